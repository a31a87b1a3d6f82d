// Stand-in for Firestore's BasePath: a list of segments.
package c.d.d.w.l0;

import java.util.List;

public class d_2 {
    public final List<String> s;

    public d_2(List<String> segments) {
        s = segments;
    }

    // last segment
    public String k() {
        return s.get(s.size() - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && s.equals(((d_2) o).s);
    }

    @Override
    public int hashCode() {
        return s.hashCode();
    }
}
