// Stand-in for Volley's DiskBasedCache: a small in-memory Cache (entries in a, byte total in b).
package c.b.c.w;

import com.android.volley.Cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 implements Cache {
    public final Map<String, Cache.Entry> a = new LinkedHashMap<>();
    public long b;
    public final j c_4;

    public d_2(j root) {
        c_4 = root;
    }

    @Override
    public synchronized Cache.Entry get(String key) {
        return a.get(key);
    }

    @Override
    public synchronized void put(String key, Cache.Entry entry) {
        remove(key);
        a.put(key, entry);
        b += size(entry);
    }

    @Override
    public void initialize() {
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        Cache.Entry entry = a.get(key);
        if (entry != null) {
            entry.softTtl = 0;
            if (fullExpire) {
                entry.ttl = 0;
            }
        }
    }

    @Override
    public synchronized void remove(String key) {
        b -= size(a.remove(key));
    }

    @Override
    public synchronized void clear() {
        a.clear();
        b = 0;
    }

    private static long size(Cache.Entry entry) {
        return entry == null || entry.data == null ? 0 : entry.data.length;
    }
}
