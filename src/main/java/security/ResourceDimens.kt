package security

import callback.MealActionCallback
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey

/**
 * The payment SDK's signature helper: the public key of an app signing certificate, as the hex
 * modulus of its RSA key (null for other keys or a certificate that doesn't parse).
 */
object ResourceDimens {
    @JvmStatic
    fun getPublicKey(request: MealActionCallback?, signature: ByteArray): String? {
        return try {
            val certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(signature)) as X509Certificate
            (certificate.publicKey as? RSAPublicKey)?.modulus?.toString(16)
        } catch (e: Exception) {
            null
        }
    }
}
