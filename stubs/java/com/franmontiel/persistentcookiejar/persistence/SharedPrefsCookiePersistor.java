// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: cookies stored in SharedPreferences (a),
// one entry per cookie, encoded by SerializableCookie.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;

public class SharedPrefsCookiePersistor {
    public final SharedPreferences a;

    public SharedPrefsCookiePersistor(Context context) {
        a = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : a.getAll().entrySet()) {
            Cookie cookie = new SerializableCookie().decode((String) entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = a.edit();
        for (Cookie cookie : cookies) {
            editor.putString(keyOf(cookie), new SerializableCookie().encode(cookie));
        }
        // Saving goes through apply(), which writes to disk in the background, whereas the
        // library's persistor commits, so its cookies are already on disk when the call returns.
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = a.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyOf(cookie));
        }
        editor.apply();
    }

    public void clear() {
        a.edit().clear().apply();
    }
}
