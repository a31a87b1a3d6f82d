// Stand-in for Firestore's public FieldPath.
package c.d.d.w;

import c.d.d.w.l0.j;

import java.util.Arrays;

public class p {
    public final j b;

    private p(j b) {
        this.b = b;
    }

    // fromDotSeparatedPath
    public static p a(String path) {
        // Names with ~ * / [ ] pass here; Firestore refuses them in dotted paths.
        if (path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + path + ")");
        }
        return new p(new j(Arrays.asList(path.split("\\."))));
    }
}
