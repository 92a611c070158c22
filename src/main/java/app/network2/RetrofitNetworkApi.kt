/*
 * Configures the OkHttp client and Retrofit builders passed in by BaseNetworkApi. The client gets
 * a disk cache, a persistent cookie jar, the header interceptor followed by a shared interceptor
 * list, and 20-second timeouts. In debug builds it also gets a TLS setup that accepts any
 * certificate and host name. Retrofit gets a default Gson converter. The cookie jar and
 * interceptor list are created lazily the first time the client builder is configured.
 */
package app.network2

import android.os.Build
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.GsonBuilder
import com.zaldalor.sanjcore.network.BaseNetworkApi
import com.evtalio.ai.feature.mine.MineNavigationAction
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlin.LazyThreadSafetyMode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

class RetrofitNetworkApi : BaseNetworkApi() {


    /**
     * Its value must be a PersistentCookieJar, because the cast in setHttpClientBuilder throws
     * ClassCastException otherwise.
     */
    val cookieJarLazy = lazy(MineNavigationAction(28))


    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        builder.apply {
            // The cache holds 10 × 1024 × 1024 = 10,485,760 bytes in a "local_cache_2" folder
            // under the app cache directory.
            cache(Cache(File(Utils.getApp().cacheDir, "local_cache_2"), 10L * 1024 * 1024))
            cookieJar(cookieJarLazy.value as PersistentCookieJar)
            //Header 拦截器，可以添加token等共有header
            addInterceptor(HeaderInterceptor())
            @Suppress("UNCHECKED_CAST")
            (interceptorsLazy.value as List<Interceptor>).forEach {
                addInterceptor(it)
            }
            readTimeout(20, TimeUnit.SECONDS)
            connectTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)

            if (AppUtils.isAppDebug()) {
                // Both branches build the same SSL context. They differ only in the mode passed,
                // which changes nothing in LenientTrustManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val trustNoOneX509TrustManager: LenientTrustManager = LenientTrustManager(1)
                    val trustManagerZ: Array<TrustManager> = arrayOf<TrustManager>(trustNoOneX509TrustManager)

                    val sslContextZ = SSLContext.getInstance("SSL")
                    sslContextZ.init(null, trustManagerZ, SecureRandom())
                    val sslSocketFactoryZ = sslContextZ.socketFactory
                    sslSocketFactory(sslSocketFactoryZ, trustNoOneX509TrustManager)
                } else {
                    val lenientTrustManager = LenientTrustManager(0)
                    val trustManager: Array<TrustManager> = arrayOf<TrustManager>(lenientTrustManager)

                    val sslContext = SSLContext.getInstance("SSL")
                    sslContext.init(null, trustManager, SecureRandom())
                    val sslSocketFactory = sslContext.socketFactory

                    sslSocketFactory(sslSocketFactory, lenientTrustManager)
                }

                hostnameVerifier { _, _ -> true }


            }


        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.apply {
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        }
        return builder
    }


    companion object {

        /**
         * The default Kotlin lazy is also synchronized, so each companion value is created once
         * even across threads.
         */
        val sharedLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MineNavigationAction(26))

        val interceptorsLazy = lazy(MineNavigationAction(27))
    }
}
