// Stand-in for Firestore's model FieldPath.
package c.d.d.w.l0;

import java.util.List;

public class j extends d_2 {
    public j(List<String> segments) {
        super(segments);
    }

    // canonical string
    public String c() {
        // Joins segments unquoted; Firestore backquotes segments that aren't plain identifiers.
        return String.join(".", s);
    }

    // is the document-id field
    public boolean v() {
        return s.size() == 1 && s.get(0).equals("__name__");
    }
}
