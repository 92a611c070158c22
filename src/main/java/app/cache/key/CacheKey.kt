/*
 * Cache lookup key made of a string and string extras; the extras are snapshotted with toMap, so
 * later changes to the caller's map do not show, and equality and hashing cover both parts.
 */
package app.cache.key


class CacheKey(
    val key: String,
    extras: Map<String, String>
) {

    val extras = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
