/*
 * Holds the application-wide dependency graph: eight lazily built, cached API providers, a builder
 * for per-activity retained components, and a factory for the HTTP stack. createHttpClient builds
 * an OkHttp client in three steps, each a newBuilder copy of the last: header and unauthorized
 * handling, then logging, then a cookie jar preloaded from SharedPreferences. getAddressApi wraps
 * an IAddressApi built on that client in AddressApiDelegate.
 */
package com.evtalio.ai

import app.address.AddressApiDelegate
import app.address.AddressDefaultMapper
import android.content.Context
import android.content.SharedPreferences
import com.evtalio.ai.feature.address.IAddressApi
import com.evtalio.ai.feature.chat.ChatErrorHandler
import com.evtalio.ai.feature.order.OrderInfoErrorHandler
import com.evtalio.ai.feature.store.ErrorLogConsumer
import com.evtalio.ai.feature.user.ErrorLogConsumer as UserErrorLogConsumer
import com.evtalio.ai.feature.vip.ErrorLogger
import com.tencent.smtt.sdk.a0_2
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import app.core2.ApiUrlUtils
import app.http.HttpLogger
import app.http.ResponseConverter
import com.fasterxml.jackson.annotation.i0_2
import message.MessageFlag
import app.network.HeaderInterceptor
import network.NetworkConfig
import app.network.UnauthorizedInterceptor
import okhttp3.Cookie
import okhttp3.OkHttpClient
import sync.CookieSync
import app.emergency.TbsWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

/**
 * Only contextHolder, config and cookieSync are kept as fields; the other constructor arguments
 * are not stored.
 */
class AppComponent(
    addressMapper: AddressDefaultMapper,
    @JvmField val contextHolder: ApplicationContextModule,
    chatErrorHandler: ChatErrorHandler,
    tbsWrapper: TbsWrapper,
    tbsConfig: com.tencent.smtt.sdk.c,
    tbsWrapper2: TbsWrapper,
    @JvmField val config: NetworkConfig,
    @JvmField val cookieSync: a0_2,
    cookieSyncAlt: CookieSync,
    messageFlag: MessageFlag,
    cookieSyncAlt2: CookieSync,
    orderErrorHandler: OrderInfoErrorHandler,
    cookieSyncAlt3: CookieSync,
    storeErrorLog: ErrorLogConsumer,
    userErrorLog: UserErrorLogConsumer,
    vipErrorLogger: ErrorLogger
) : AIApplicationComponent, Marker, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    val self = this@AppComponent

    // 单例作用域的依赖提供者
    @JvmField val chatApiLazy = DoubleCheck.provider(ModuleProvider(this, 0))

    @JvmField val orderApiLazy = DoubleCheck.provider(ModuleProvider(this, 2))

    @JvmField val storeApiLazy = DoubleCheck.provider(ModuleProvider(this, 1))

    @JvmField val userApiLazy = DoubleCheck.provider(ModuleProvider(this, 4))

    @JvmField val vipApiLazy = DoubleCheck.provider(ModuleProvider(this, 3))

    @JvmField val healthApiLazy = DoubleCheck.provider(ModuleProvider(this, 6))

    @JvmField val addressApiLazy = DoubleCheck.provider(ModuleProvider(this, 5))

    @JvmField val extraApiLazy = DoubleCheck.provider(ModuleProvider(this, 7))

    /**
     * Builds a new HTTP client, and so rereads the stored cookies, on every call; nothing is
     * cached. A null api makes checkNotNullFromProvides throw before the delegate is created.
     */
    fun getAddressApi(): AddressApiDelegate {
        val api = i0_2.h(
            createHttpClient(),
            IAddressApi::class.java,
            ApiUrlUtils.getBaseUrl()
        ) as IAddressApi
        Preconditions.checkNotNullFromProvides(api)
        return AddressApiDelegate(api)
    }

    /**
     * An empty set supplies no value for this flag.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // The retained (per activity) component; its activity component builder yields AppComponentImpl.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            // The holder is ignored; returning the builder itself lets calls chain, and each
            // build() gives a new ScopedComponentImpl bound to this component.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build() = ScopedComponentImpl(self)
        }

    fun createHttpClient(): ResponseConverter {
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder)
        val unauthorizedInterceptor = UnauthorizedInterceptor()

        // TAG and logEnabled are set on ResponseConverter itself, so every call resets them for
        // all users, with logging left off.
        ResponseConverter.TAG = "ml"
        if ("ml".isBlank()) {
            ResponseConverter.TAG = "thyi"
        }
        ResponseConverter.logEnabled = false

        // Interceptors run in the order they are added, so the header interceptor changes each
        // request before the unauthorized interceptor sees it.
        val build = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context)).addInterceptor(unauthorizedInterceptor)
            .build()


        val building = ResponseConverter()
        building.httpClient = build
        // The logging client is copied from the base one, so HttpLogger runs after both earlier
        // interceptors and sees requests with their changes.
        building.httpClient = build.newBuilder()
            .addInterceptor(HttpLogger()).build()
        val cookieClientBuilder = building.httpClient!!.newBuilder()

        // 从 SharedPreferences 恢复已持久化的 Cookie
        val cookieCache = SetCookieCache()
        val cookiePrefs = SharedPrefsCookiePersistor(context)
        val cookieJar = PersistentCookieJar()
        cookieJar.a = cookieCache
        cookieJar.b = cookiePrefs
        val prefs = cookiePrefs.a as SharedPreferences
        // Only values are decoded and keys are ignored; an entry that decodes to null is skipped,
        // so with three stored entries of which one fails, two cookies reach the cache. A
        // non-string value would fail the cast.
        val cookies = ArrayList<Cookie>(prefs.all.size)
        for (entry in prefs.all.entries) {
            val cookie = SerializableCookie().decode(entry.value as String?)
            if (cookie != null) {
                cookies.add(cookie)
            }
        }
        cookieCache.addAll(cookies)
        // The returned converter holds this last client, which carries all three interceptors plus
        // the preloaded cookie jar.
        building.httpClient = cookieClientBuilder.cookieJar(cookieJar).build()
        return building
    }
}
