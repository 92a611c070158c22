package coil3.network

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Small helpers of the payment SDK, merged by R8 under this name: text checks of its log upload
 * (AppHelper's log trimming, app.pay.util.AppUtils) and the triple-DES pair of its stored
 * preferences (app.util3.SecureUtils).
 */
object g_2 {
    /** True for null or empty text. */
    @JvmStatic
    fun c(text: String?): Boolean = text.isNullOrEmpty()

    /** The log text as BugTrackMessageService.logCollect takes it. */
    @JvmStatic
    fun o(text: String): String = text

    /** Encrypts data with the 24-character package key (name is the preference key). */
    @JvmStatic
    fun k(key: String?, name: String?, data: ByteArray): ByteArray = triDes(Cipher.ENCRYPT_MODE, key, data)

    /** Decrypts data stored by k with the same key. */
    @JvmStatic
    fun f(key: String?, name: String?, data: ByteArray?): ByteArray = triDes(Cipher.DECRYPT_MODE, key, data!!)

    private fun triDes(mode: Int, key: String?, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(key!!.toByteArray(), "DESede"))
        return cipher.doFinal(data)
    }
}
