// Stand-in for okio's Buffer: a growable byte buffer.
package f;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class e_2 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    // writeUtf8(s, begin, end)
    public void n0(String s, int begin, int end) {
        bytes.writeBytes(s.substring(begin, end).getBytes(StandardCharsets.UTF_8));
    }

    // writeByte
    public void c0(int b) {
        bytes.write(b);
    }

    // readUtf8: everything written so far; the buffer is left empty.
    public String r() {
        String s = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        bytes.reset();
        return s;
    }
}
