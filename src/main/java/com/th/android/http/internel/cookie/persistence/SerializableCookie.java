/*
 * Stores OkHttp cookies as text. encode puts the cookie in a transient field, writes this wrapper
 * with Java serialization, and turns the bytes into lowercase hex. The custom writeObject writes
 * the cookie's fields in a fixed order. decode turns the hex back into bytes, and readObject reads
 * the same fields in the same order to rebuild a Cookie. The two field orders must match exactly,
 * and changing either makes strings stored before the change unreadable.
 */
package com.th.android.http.internel.cookie.persistence;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Turns a cookie into a hex string for SharedPreferences and back, so cookies outlive the process.
 */
public class SerializableCookie implements Serializable {
    private static final String TAG = SerializableCookie.class.getSimpleName();
    /**
     * A fixed serialVersionUID keeps strings written earlier readable after the class changes, as
     * long as the written fields stay the same.
     */
    private static final long serialVersionUID = -8594045714036645534L;
    private static final long NON_VALID_EXPIRES_AT = -1L;

    /**
     * The field is transient because the cookie is written field by field in writeObject, not by
     * default serialization.
     */
    private transient Cookie cookie;

    /** The cookie as a hex string, or null when it can't be written. */
    public String encode(Cookie cookie) {
        // encode keeps the cookie in this instance's field while writing, so one instance should
        // not encode on two threads at the same time.
        this.cookie = cookie;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream)) {
            objectOutputStream.writeObject(this);
        } catch (IOException e) {
            Log.d(TAG, "IOException in encodeCookie", e);
            return null;
        }
        // Each byte becomes two hex characters, so the string is twice as long as the byte count.
        return byteArrayToHexString(byteArrayOutputStream.toByteArray());
    }

    /** The cookie from a hex string of encode, or null when it can't be read. */
    public Cookie decode(String encodedCookie) {
        if (encodedCookie == null) return null;
        // The string must have an even length and contain only hex digits, as encode produces.
        byte[] bytes = hexStringToByteArray(encodedCookie);
        try (ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return ((SerializableCookie) objectInputStream.readObject()).cookie;
        } catch (IOException e) {
            Log.d(TAG, "IOException in decodeCookie", e);
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "ClassNotFoundException in decodeCookie", e);
        }
        return null;
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // Masking with 0xff turns the signed byte into 0 to 255: -1 becomes 255, which gives
            // "ff". Values under 16 get a leading 0, so 10 gives "0a" and the
            // two-characters-per-byte rule holds.
            int v = element & 0xff;
            if (v < 16) sb.append('0');
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    private static byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // The high digit is shifted left by four and added to the low digit: "0a" gives 0 + 10
            // = 10, and "ff" gives 240 + 15 = 255, which the byte cast stores as -1.
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        // A session cookie is stored without an expiry.
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : NON_VALID_EXPIRES_AT);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name((String) in.readObject());
        builder.value((String) in.readObject());
        long expiresAt = in.readLong();
        // With no expiresAt, the builder makes a session cookie. This matches the -1 that
        // writeObject stores for cookies that are not persistent.
        if (expiresAt != NON_VALID_EXPIRES_AT) builder.expiresAt(expiresAt);
        String domain = (String) in.readObject();
        builder.domain(domain);
        builder.path((String) in.readObject());
        if (in.readBoolean()) builder.secure();
        if (in.readBoolean()) builder.httpOnly();
        // Calling hostOnlyDomain after domain replaces the plain domain setting with a host-only
        // one for the same domain.
        if (in.readBoolean()) builder.hostOnlyDomain(domain);
        cookie = builder.build();
    }
}
