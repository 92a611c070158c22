package app.feature.confirm

/**
 * The standard Base64 alphabet tables that app.util3.SecureUtils' base64Encode/base64Decode read:
 * decodeLookupTable gives each byte's 6-bit value, -2 for the padding '=' and -1 for any other byte (skipped).
 */
object Base64Tables {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

    @JvmField
    val encodeLookupTable: ByteArray = ALPHABET.toByteArray()

    @JvmField
    val decodeLookupTable: IntArray = IntArray(256) { -1 }.also { table ->
        ALPHABET.forEachIndexed { index, c -> table[c.code] = index }
        table['='.code] = -2
    }
}
