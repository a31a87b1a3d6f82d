// Stand-in for AppCompatActivity under its obfuscated name.
package b.b.c;

public class j extends androidx.appcompat.app.AppCompatActivity {
}
