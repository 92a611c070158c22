/*
 * Cache entry pairing a coil3 Image with string extras, snapshotted with toMap; two values are
 * equal only when the images are equal and the extras match.
 */
package app.cache.key

import coil3.Image

class CacheValue(
    val image: Image,
    extras: Map<String, String>
) {

    val extras = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheValue) return false
        return image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
