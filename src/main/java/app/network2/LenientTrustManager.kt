/*
 * Implements an X509 trust manager whose client and server checks return without throwing for any
 * chain, and which reports no accepted issuers. The HTTP client setup installs it in debug builds.
 */
package app.network2

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * mode only selects a branch in getAcceptedIssuers, and all branches return an empty array, so
 * instances built with 0 or 1 behave alike.
 */
class LenientTrustManager(val mode: Int) : X509TrustManager {
    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // Every chain is accepted without validation
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // Every chain is accepted without validation
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return when (mode) {
            0 -> arrayOf<X509Certificate>()
            1 -> arrayOf<X509Certificate>()
            else -> arrayOf<X509Certificate>()
        }
    }

    private fun checkChainA(chain: Array<X509Certificate>?, authType: String?) {}
    private fun checkChainB(chain: Array<X509Certificate>?, authType: String?) {}
    private fun checkChainC(chain: Array<X509Certificate>?, authType: String?) {}
    private fun checkChainD(chain: Array<X509Certificate>?, authType: String?) {}
}
