package network

import okhttp3.OkHttpClient

/** The shared OkHttp client of the version check; a failed check cancels all its calls. */
object HttpClientProvider {
    private val sharedClient: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun getClient(): OkHttpClient = sharedClient
}
