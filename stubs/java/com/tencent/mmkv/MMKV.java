// Stand-in for Tencent MMKV (com.tencent:mmkv): its store lives in a native library that can't load on the JVM
// host (Robolectric), so this keeps each MMKV instance as a properties file under the root directory given to
// initialize(), with the members the app calls.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String initialize(String dir) {
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return instances.computeIfAbsent(rootDir + "/" + id, path -> new MMKV(new File(path)));
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private synchronized boolean put(String key, Object value) {
        // Each value is stored as its String.valueOf text, so decodeString on a key written by
        // encode(key, 5) gives "5"; the library keeps encoded bytes instead.
        values.setProperty(key, String.valueOf(value));
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public String decodeString(String key) { return values.getProperty(key); }
    public String decodeString(String key, String defaultValue) { return values.getProperty(key, defaultValue); }

    public int decodeInt(String key, int defaultValue) {
        String v = values.getProperty(key);
        // A text stored under another type, such as "true", makes parseInt throw
        // NumberFormatException; the library does not throw on a mismatched type.
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    // The SharedPreferences-style members that the app calls.
    public boolean getBoolean(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }
}
