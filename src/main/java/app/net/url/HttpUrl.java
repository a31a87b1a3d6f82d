package app.net.url;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;

/** 定义一个URL */
public final class HttpUrl {
    /** 取自 Builder 的主机名 */
    public final String scheme;

    /** HTTP服务器端口号 */
    public final int port;

    /** URL的路径段。 不得为空。  */
    public final List<String> encodedPathSegments;

    /** URL的标准形式（例如`https://google.com/search`）。  */
    public final String url;

    /**
     * Takes a snapshot of the builder: url is rendered now, so later builder changes do not reach
     * this object.
     */
    public HttpUrl(Builder builder) {
        String str = percentEncode("", 0, 0, false);
        String str2 = percentEncode("", 0, 0, false);
        this.scheme = builder.host;
        int i = builder.port;
        // A port of -1 resolves to the scheme default; for schemes other than http and https it
        // stays -1.
        this.port = i != -1 ? i : defaultPort(builder.scheme);
        // The segments are copied into a new unmodifiable list, so the builder's live list can
        // change without affecting this one.
        this.encodedPathSegments = encodeAll(builder.encodedPathSegments, false);
        this.url = builder.toString();
    }

    /**
     * The match is exact and case-sensitive, so "HTTP" gives -1; a null scheme throws
     * NullPointerException.
     */
    public static int defaultPort(String str) {
        if (str.equals("http")) {
            return 80;
        }
        return str.equals("https") ? 443 : -1;
    }

    /**
     * Despite the name, this decodes str from i up to i2: "%XX" becomes one byte and, when z is
     * true, '+' becomes a space. With neither in the range, the substring is returned as is.
     */
    public static String percentEncode(String str, int i, int i2, boolean z) {
        int i3 = i;
        while (true) {
            if (i3 < i2) {
                char charAt = str.charAt(i3);
                if (charAt == '%' || (charAt == '+' && z)) {
                    Buffer buffer = new Buffer();
                    buffer.writeUtf8(str, i, i3);
                    while (i3<i2){
                        int codePointAt = str.codePointAt(i3);
                        // This needs two chars after '%' inside the range, both valid hex;
                        // otherwise the '%' is kept literally. For example, "%41" gives (4 << 4) +
                        // 1 = 65.
                        if (codePointAt == 37 && i3 + 2 < i2) {
                            int hexDigitToInt = hexDigitToInt(str.charAt(i3 + 1));
                            int hexDigitToInt2 = hexDigitToInt(str.charAt(i3 + 2));
                            if (!(hexDigitToInt == -1 || hexDigitToInt2 == -1)) {
                                buffer.writeByte((hexDigitToInt << 4) + hexDigitToInt2);
                                i3 += 3;
                                continue;
                            }
                        } else if (codePointAt == 43 && z) {
                            buffer.writeByte(32);
                            i3++;
                            continue;
                        }
                        // Other code points are written as UTF-8 bytes; for example, 233 gives
                        // (233 >> 6) | 192 = 0xC3, then (233 & 63) | 128 = 0xA9.
                        if (codePointAt < 128) {
                            buffer.writeByte(codePointAt);
                        } else if (codePointAt < 2048) {
                            buffer.writeByte((codePointAt >> 6) | 192);
                            buffer.writeByte((codePointAt & 63) | 128);
                        } else if (codePointAt < 65536) {
                            // Unpaired surrogates in 55296–57343 become 63 ('?').
                            if (codePointAt < 55296 || codePointAt > 57343) {
                                buffer.writeByte((codePointAt >> 12) | 224);
                                buffer.writeByte(((codePointAt >> 6) & 63) | 128);
                                buffer.writeByte((codePointAt & 63) | 128);
                            } else {
                                buffer.writeByte(63);
                            }
                        } else if (codePointAt <= 1114111) {
                            buffer.writeByte((codePointAt >> 18) | 240);
                            buffer.writeByte(((codePointAt >> 12) & 63) | 128);
                            buffer.writeByte(((codePointAt >> 6) & 63) | 128);
                            buffer.writeByte((codePointAt & 63) | 128);
                        } else {
                            throw new IllegalArgumentException("Unexpected code point: " + Integer.toHexString(codePointAt));
                        }
                        i3 += Character.charCount(codePointAt);
                    }
                    return buffer.readUtf8();
                }else {
                    i3++;
                }
            }else {
                return str.substring(i, i2);
            }
        }
    }

    /**
     * Size and order are kept, and null segments stay null.
     */
    public final List<String> encodeAll(List<String> list, boolean z) {
        ArrayList arrayList = new ArrayList(list.size());
        for (String str : list) {
            arrayList.add(str != null ? percentEncode(str, 0, str.length(), z) : null);
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Equality and hash rest only on url, so two instances match exactly when their rendered
     * strings do.
     */
    public boolean equals(Object obj) {
        return (obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return this.url;
    }

    /**
     * Returns 0–15 for 0-9, a-f and A-F, and -1 for any other char.
     */
    public static int hexDigitToInt(char c2) {
        return c2 >= '0' && c2 <= '9' ? c2 - '0' : (c2 < 'a' || c2 > 'f') ? (c2 < 'A' || c2 > 'F') ? -1 : (c2 - 'A') + 10 : (c2 - 'a') + 10;
    }

    public static final class Builder {
        /** 请求协议类型 */
        public String scheme;

        /** HTTP服务器主机名。 */
        public String host;

        /** HTTP服务器端口号。 如果这不是显式指定的，那就必须是 -1  */
        public int port = -1;

        /** 该URL的路径段的实时列表。 */
        public final List<String> encodedPathSegments = new ArrayList();

        /**
         * The path starts with one empty segment, so an untouched path renders as a single
         * trailing '/'.
         */
        public Builder() {
            this.encodedPathSegments.add("");
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.scheme);
            sb.append("://");
            // A host containing ':' is treated as an IPv6 literal and bracketed.
            if (this.host.indexOf(58) != -1) {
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
            // The port is printed only when it differs from the default: https with 443 prints
            // none, with 8080 prints ":8080". An unknown scheme with -1 also prints none.
            if (i != HttpUrl.defaultPort(this.scheme)) {
                sb.append(':');
                sb.append(i);
            }
            List<String> list = this.encodedPathSegments;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                sb.append('/');
                sb.append(list.get(i2));
            }
            return sb.toString();
        }
    }
}
