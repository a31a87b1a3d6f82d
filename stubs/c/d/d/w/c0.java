// Stand-in for Firestore's SetOptions: a overwrites the document, b merges into it.
package c.d.d.w;

public class c0 {
    public static final c0 a = new c0(false);
    public static final c0 b = new c0(true);

    final boolean merge;

    private c0(boolean merge) {
        this.merge = merge;
    }
}
