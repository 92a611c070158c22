// Stand-in for PersistentCookieJar's SerializableCookie: turns an OkHttp cookie into a text string and back.
package com.franmontiel.persistentcookiejar.persistence;

import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import okhttp3.Cookie;

public class SerializableCookie {
    private static final long NON_VALID_EXPIRES_AT = -1L;

    /**
     * The stored format differs from the library's: here the fields are written with
     * DataOutputStream and the bytes Base64-encoded, while the library hex-encodes a
     * Java-serialized object, so strings written by one are not in the other's format.
     */
    public String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(cookie.name());
            out.writeUTF(cookie.value());
            out.writeLong(cookie.persistent() ? cookie.expiresAt() : NON_VALID_EXPIRES_AT);
            out.writeUTF(cookie.domain());
            out.writeUTF(cookie.path());
            out.writeBoolean(cookie.secure());
            out.writeBoolean(cookie.httpOnly());
            out.writeBoolean(cookie.hostOnly());
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** The cookie in the string, or null for a string that is not an encoded cookie. */
    public Cookie decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            Cookie.Builder builder = new Cookie.Builder().name(in.readUTF()).value(in.readUTF());
            long expiresAt = in.readLong();
            if (expiresAt != NON_VALID_EXPIRES_AT) {
                builder.expiresAt(expiresAt);
            }
            String domain = in.readUTF();
            builder.path(in.readUTF());
            if (in.readBoolean()) {
                builder.secure();
            }
            if (in.readBoolean()) {
                builder.httpOnly();
            }
            if (in.readBoolean()) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            return builder.build();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
