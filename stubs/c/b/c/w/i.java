// Stand-in for Volley's StringRequest under its obfuscated name.
package c.b.c.w;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class i extends c.b.c.n<String> {
    private final c.b.c.p.b_2<String> listener;

    public i(int method, String url, c.b.c.p.b_2<String> listener, c.b.c.p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse r) {
        String body;
        try {
            body = new String(r.data, HttpHeaderParser.parseCharset(r.headers));
        } catch (UnsupportedEncodingException e) {
            body = new String(r.data);
        }
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(r));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
