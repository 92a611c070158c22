package com.evtalio.ai

import app.address.AddressApiDelegate
import app.address.AddressDefaultMapper
import android.content.Context
import android.content.SharedPreferences
import com.evtalio.ai.feature.address.IAddressApi
import com.evtalio.ai.feature.chat.ChatErrorHandler
import com.evtalio.ai.feature.order.OrderInfoErrorHandler
import com.evtalio.ai.feature.store.ErrorLogConsumer
import com.evtalio.ai.feature.user.UserErrorLogConsumer
import com.evtalio.ai.feature.vip.ErrorLogger
import com.tencent.smtt.sdk.a0_2
import com.th.android.http.internel.cookie.persistence.SerializableCookie
import cookiejar.CookieJarImpl
import cookiestore.CookiePrefs
import app.core2.ApiUrlUtils
import app.http.HttpLogger
import app.http.ResponseConverter
import kotlin.collections.i0_2
import message.MessageFlag
import network.HeaderInterceptor
import network.NetworkConfig
import app.network.UnauthorizedInterceptor
import okhttp3.Cookie
import okhttp3.OkHttpClient
import sync.CookieSync
import app.emergency.TbsWrapper

class AppComponent(
    addressMapper: AddressDefaultMapper,
    val contextHolder: ec.a_2,
    chatErrorHandler: ChatErrorHandler,
    tbsWrapper: TbsWrapper,
    tbsConfig: com.tencent.smtt.sdk.c,
    tbsWrapper2: TbsWrapper,
    val config: NetworkConfig,
    val cookieSync: a0_2,
    cookieSyncAlt: CookieSync,
    messageFlag: MessageFlag,
    cookieSyncAlt2: CookieSync,
    orderErrorHandler: OrderInfoErrorHandler,
    cookieSyncAlt3: CookieSync,
    storeErrorLog: ErrorLogConsumer,
    userErrorLog: UserErrorLogConsumer,
    vipErrorLogger: ErrorLogger
) : AIApplicationComponent, Marker, ac.a_2, dc.d_2, fc.a_2 {

    val self = this@AppComponent

    // 单例作用域的依赖提供者
    val chatApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 0))

    val orderApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 2))

    val storeApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 1))

    val userApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 4))

    val vipApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 3))

    val healthApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 6))

    val addressApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 5))

    val extraApiLazy = gc.a_2.a(SwitchingProvider<Any>(this, 7))

    /**
     * Each call builds a new HTTP client and API instance; nothing is reused between calls.
     */
    fun getAddressApi(): AddressApiDelegate {
        val api = i0_2.h(
            createHttpClient(),
            IAddressApi::class.java,
            ApiUrlUtils.getBaseUrl()
        ) as IAddressApi
        b.a_2.f(api)
        return AddressApiDelegate(api)
    }

    fun createHttpClient(): ResponseConverter {
        val context: Context = contextHolder.a
        val unauthorizedInterceptor = UnauthorizedInterceptor()

        ResponseConverter.buildConfig = "ml"
        if (kotlin.text.p.S("ml")) {
            ResponseConverter.buildConfig = "thyi"
        }
        ResponseConverter.debug = false

        // OkHttp runs application interceptors in the order added, so headers are set before the
        // unauthorized interceptor sees the response.
        val build = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context)).addInterceptor(unauthorizedInterceptor)
            .build()


        val building = ResponseConverter()
        building.httpClient = build
        // newBuilder keeps the interceptors already added, so HttpLogger runs after both.
        building.httpClient = build.newBuilder()
            .addInterceptor(HttpLogger()).build()
        // Built from the client with the logger, so the final client keeps all three interceptors.
        val cookieClientBuilder = building.httpClient.newBuilder()

        // 从 SharedPreferences 恢复已持久化的 Cookie
        val cookieCache = com.fasterxml.jackson.databind.introspect.j(2)
        cookieCache.b = HashSet<Cookie>()
        val cookiePrefs = CookiePrefs(context)
        val cookieJar = CookieJarImpl(20, false)
        cookieJar.cache = cookieCache
        cookieJar.persistor = cookiePrefs
        val prefs = cookiePrefs.prefs as SharedPreferences
        // Every preference value is read as an encoded cookie; a non-String value throws
        // ClassCastException, and entries that decode to null are skipped.
        val cookies = ArrayList<Cookie>(prefs.all.size)
        for (entry in prefs.all.entries) {
            val cookie = SerializableCookie().decode(entry.value as String?)
            if (cookie != null) {
                cookies.add(cookie)
            }
        }
        // The cache is filled before the jar is attached, so the first request already sends the
        // restored cookies.
        cookieCache.a(cookies)
        building.httpClient = cookieClientBuilder.cookieJar(cookieJar).build()
        return building
    }
}
