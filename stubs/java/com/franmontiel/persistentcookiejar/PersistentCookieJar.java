// Stand-in for PersistentCookieJar: an OkHttp CookieJar that keeps cookies in memory (a) and stores the
// persistent ones in SharedPreferences (b).
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    public SetCookieCache a;
    public SharedPrefsCookiePersistor b;

    /**
     * The library's PersistentCookieJar has no no-argument constructor; this one leaves the cache
     * and the persistor null, and every method below reads them.
     */
    public PersistentCookieJar() {
    }

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        a = cache;
        b = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        a.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        b.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = a.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        b.removeAll(expired);
        return valid;
    }

    public synchronized void clear() {
        a.clear();
        b.clear();
    }
}
