package versioncheck

import com.allenliu.versionchecklib.core.http.HttpRequestMethod
import shared.MultiHolder

/** The version request of an update run: how and where it is sent, and who hears the answer. */
class RequestVersionBuilder {
    @JvmField
    var requestMethod: HttpRequestMethod = HttpRequestMethod.GET

    @JvmField
    var requestUrl: String? = null

    /** The update run's version and failure callback, handed on with the answer. */
    @JvmField
    var requestVersionListener: MultiHolder? = null
}
