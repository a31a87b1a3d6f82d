// Stand-in for Volley's DiskBasedCache root-directory supplier.
package c.b.c.w;

import java.io.File;

public class j {
    private final File root;

    public j(File root) {
        this.root = root;
    }

    public File a() {
        return root;
    }
}
