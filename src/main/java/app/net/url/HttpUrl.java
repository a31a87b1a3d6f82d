/*
 * Holds an immutable URL built from a Builder. The constructor copies the host, replaces a port of
 * -1 with the scheme's default, percent-decodes each encoded path segment into an unmodifiable
 * list, and stores the builder's rendered text as url. Equality and hashing use only that text, so
 * two instances with the same rendered string are equal. The Builder must have scheme and host set
 * before an HttpUrl is made from it, because defaultPort and toString dereference both.
 */
package app.net.url;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;

/** A URL. */
public final class HttpUrl {
    /** The host name, taken from the Builder. */
    public final String host;

    /** The HTTP server's port. */
    public final int port;

    /** The URL's decoded path segments. Never empty. */
    public final List<String> pathSegments;

    /** The canonical form of the URL (for example `https://google.com/search`). */
    public final String url;

    public HttpUrl(Builder builder) {
        this.host = builder.host;
        // A builder port of -1 means none was given: "https" then yields 443, "http" yields 80,
        // and any other scheme leaves -1.
        this.port = builder.port != -1 ? builder.port : defaultPort(builder.scheme);
        this.pathSegments = decodeAll(builder.encodedPathSegments, false);
        this.url = builder.toString();
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP" gets -1, as does every scheme other than
     * these two.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        }
        return scheme.equals("https") ? 443 : -1;
    }

    /**
     * Decodes encoded from pos up to limit: "%XX" becomes one byte and, when plusIsSpace is true,
     * '+' becomes a space. With neither in the range, the substring is returned as is.
     */
    public static String percentDecode(String encoded, int pos, int limit, boolean plusIsSpace) {
        // This first loop only looks for the first '%' or, when plusIsSpace is set, '+'. Text with
        // neither is returned by substring and no buffer is created.
        int i = pos;
        while (true) {
            if (i < limit) {
                char c = encoded.charAt(i);
                if (c == '%' || (c == '+' && plusIsSpace)) {
                    Buffer buffer = new Buffer();
                    // Everything before the first special character needs no decoding, so it is
                    // copied in one call and decoding resumes at i.
                    buffer.writeUtf8(encoded, pos, i);
                    while (i<limit){
                        int codePointAt = encoded.codePointAt(i);
                        // A '%' is decoded only when two more characters lie before limit and both
                        // are hex digits. Otherwise it falls through and is written as a literal
                        // '%'.
                        if (codePointAt == '%' && i + 2 < limit) {
                            int hexDigitToInt = hexDigitToInt(encoded.charAt(i + 1));
                            int hexDigitToInt2 = hexDigitToInt(encoded.charAt(i + 2));
                            if (!(hexDigitToInt == -1 || hexDigitToInt2 == -1)) {
                                // For "%2F", 2 shifted left by 4 is 32, and adding 15 gives 47,
                                // the byte for '/'.
                                buffer.writeByte((hexDigitToInt << 4) + hexDigitToInt2);
                                i += 3;
                                continue;
                            }
                        } else if (codePointAt == '+' && plusIsSpace) {
                            buffer.writeByte(' ');
                            i++;
                            continue;
                        }
                        // Unescaped characters are re-encoded to UTF-8 by hand so they share one
                        // byte stream with the decoded escapes. For 'é' (233) the bytes are 3|192
                        // = 195 and 41|128 = 169.
                        if (codePointAt < 128) {
                            buffer.writeByte(codePointAt);
                        } else if (codePointAt < 2048) {
                            buffer.writeByte((codePointAt >> 6) | 192);
                            buffer.writeByte((codePointAt & 63) | 128);
                        } else if (codePointAt < 65536) {
                            // Unpaired surrogates in 55296–57343 become '?'.
                            if (codePointAt < 55296 || codePointAt > 57343) {
                                buffer.writeByte((codePointAt >> 12) | 224);
                                buffer.writeByte(((codePointAt >> 6) & 63) | 128);
                                buffer.writeByte((codePointAt & 63) | 128);
                            } else {
                                buffer.writeByte('?');
                            }
                        } else if (codePointAt <= 1114111) {
                            buffer.writeByte((codePointAt >> 18) | 240);
                            buffer.writeByte(((codePointAt >> 12) & 63) | 128);
                            buffer.writeByte(((codePointAt >> 6) & 63) | 128);
                            buffer.writeByte((codePointAt & 63) | 128);
                        } else {
                            throw new IllegalArgumentException("Unexpected code point: " + Integer.toHexString(codePointAt));
                        }
                        // Supplementary code points occupy two chars, so i advances by 2 for them
                        // and by 1 otherwise.
                        i += Character.charCount(codePointAt);
                    }
                    // The collected bytes are read back as UTF-8, so an escape pair such as
                    // "%C3%A9" becomes one character.
                    return buffer.readUtf8();
                }else {
                    i++;
                }
            }else {
                return encoded.substring(pos, limit);
            }
        }
    }

    public final List<String> decodeAll(List<String> list, boolean plusIsSpace) {
        // Null entries stay null at the same index, and the returned list cannot be modified.
        List<String> result = new ArrayList<>(list.size());
        for (String str : list) {
            result.add(str != null ? percentDecode(str, 0, str.length(), plusIsSpace) : null);
        }
        return Collections.unmodifiableList(result);
    }

    public boolean equals(Object obj) {
        return (obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return this.url;
    }

    public static int hexDigitToInt(char c) {
        // Accepts digits and both letter cases: '7' gives 7, 'b' and 'B' give 11, and anything
        // else gives -1.
        return c >= '0' && c <= '9' ? c - '0' : (c < 'a' || c > 'f') ? (c < 'A' || c > 'F') ? -1 : (c - 'A') + 10 : (c - 'a') + 10;
    }

    public static final class Builder {
        /** The scheme, such as http or https. */
        public String scheme;

        /** The HTTP server's host name. */
        public String host;

        /** The HTTP server's port; -1 when it is not given explicitly. */
        public int port = -1;

        /** The live list of this URL's encoded path segments. */
        public final List<String> encodedPathSegments = new ArrayList();

        public Builder() {
            // Seeding one empty segment keeps the path non-empty, so a builder with nothing added
            // renders with a trailing "/".
            this.encodedPathSegments.add("");
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.scheme);
            sb.append("://");
            // A host containing ':' is wrapped in brackets, as URL syntax requires for IPv6
            // literals, so "::1" renders as "[::1]".
            if (this.host.indexOf(':') != -1) {
                sb.append('[');
                sb.append(this.host);
                sb.append(']');
            } else {
                sb.append(this.host);
            }
            int i = this.port;
            if (i == -1) {
                i = HttpUrl.defaultPort(this.scheme);
            }
            // The port is written only when it differs from the scheme's default. For https, a
            // port of 443 or -1 prints nothing, while 8443 prints ":8443".
            if (i != HttpUrl.defaultPort(this.scheme)) {
                sb.append(':');
                sb.append(i);
            }
            List<String> list = this.encodedPathSegments;
            int size = list.size();
            // Each segment is prefixed with '/', so ["a", "b"] renders as "/a/b" and the seeded
            // [""] renders as "/".
            for (int i2 = 0; i2 < size; i2++) {
                sb.append('/');
                sb.append(list.get(i2));
            }
            return sb.toString();
        }
    }
}
