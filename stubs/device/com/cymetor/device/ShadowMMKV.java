// Shadow of MMKV's native part for Robolectric (part of the device stand-in, not of the app).
package com.cymetor.device;

import android.content.Context;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * In-memory MMKV for Robolectric: MMKV's libmmkv.so is built for Android and cannot load on a desktop JVM.
 * Enable with robolectric.properties: shadows=...ShadowMMKV and instrumentedPackages=com.tencent.mmkv
 * (MMKV is not an android.* class, so Robolectric only instruments it when told to).
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    private static final Map<String, Long> handles = new ConcurrentHashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong(1);

    @RealObject private MMKV real;

    /** Empties every store but keeps the handles, so an MMKV object an app singleton kept from an earlier test still reads the same values. */
    @Resetter
    public static void reset() {
        stores.values().forEach(Map::clear);
    }

    /** The values by MMKV id, for the device stand-in to keep between runs. */
    public static HashMap<String, HashMap<String, Object>> snapshot() {
        HashMap<String, HashMap<String, Object>> all = new HashMap<>();
        handles.forEach((id, h) -> all.put(id, new HashMap<>(store(h))));
        return all;
    }

    public static void restore(Map<String, HashMap<String, Object>> all) {
        all.forEach((id, values) -> store(handleFor(id)).putAll(values));
    }

    @Implementation
    protected static String initialize(Context context, String rootDir, MMKV.LibLoader loader, MMKVLogLevel level) {
        // Only stores the root directory in MMKV's static field and returns it; unlike MMKV's own
        // initialize, no native library is loaded, so the loader and log level are ignored.
        String root = rootDir != null ? rootDir : context.getFilesDir().getAbsolutePath() + "/mmkv";
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", root);
        return root;
    }

    @Implementation
    protected static String initialize(String rootDir, MMKV.LibLoader loader, MMKVLogLevel level) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    private static long handleFor(String id) {
        return handles.computeIfAbsent(id, k -> {
            long h = next.getAndIncrement();
            stores.put(h, new HashMap<>());
            return h;
        });
    }

    /**
     * The mode, encryption key and root path are ignored, and each id maps to one plain in-memory
     * map, unlike MMKV, which encrypts with a given key and keeps the data in a file under the
     * root path.
     */
    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath) {
        return handleFor(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handleFor(id);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handleFor("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Always true in this shadow; the mode passed when opening an instance is never stored, so
        // there is nothing to compare.
        return true;
    }

    private static Map<String, Object> store(long h) {
        return stores.computeIfAbsent(h, k -> new HashMap<>());
    }

    private long self() {
        return ReflectionHelpers.getField(real, "nativeHandle");
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long h, String key, T def) {
        Object v = store(h).get(key);
        return v == null ? def : (T) v;
    }

    private static boolean put(long h, String key, Object value) {
        if (value == null) store(h).remove(key); else store(h).put(key, value);
        return true;
    }

    @Implementation protected boolean encodeBool(long h, String k, boolean v) { return put(h, k, v); }
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { return get(h, k, d); }
    @Implementation protected boolean encodeInt(long h, String k, int v) { return put(h, k, v); }
    @Implementation protected int decodeInt(long h, String k, int d) { return get(h, k, d); }
    @Implementation protected boolean encodeLong(long h, String k, long v) { return put(h, k, v); }
    @Implementation protected long decodeLong(long h, String k, long d) { return get(h, k, d); }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { return put(h, k, v); }
    @Implementation protected float decodeFloat(long h, String k, float d) { return get(h, k, d); }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { return put(h, k, v); }
    @Implementation protected double decodeDouble(long h, String k, double d) { return get(h, k, d); }
    @Implementation protected boolean encodeString(long h, String k, String v) { return put(h, k, v); }
    @Implementation protected String decodeString(long h, String k, String d) { return get(h, k, d); }
    @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { return put(h, k, v == null ? null : v.clone()); }
    @Implementation protected byte[] decodeBytes(long h, String k) { return get(h, k, (byte[]) null); }
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { return put(h, k, v == null ? null : v.clone()); }
    @Implementation protected String[] decodeStringSet(long h, String k) { return get(h, k, (String[]) null); }
    @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
    @Implementation protected long count(long h) { return store(h).size(); }
    @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
    @Implementation protected String[] allKeys() { return store(self()).keySet().toArray(new String[0]); }
    @Implementation protected void removeValuesForKeys(String[] keys) { for (String k : keys) store(self()).remove(k); }
    @Implementation protected void clearAll() { store(self()).clear(); }
    @Implementation protected String mmapID() {
        long h = self();
        for (Map.Entry<String, Long> e : handles.entrySet()) if (e.getValue() == h) return e.getKey();
        return null;
    }
}
