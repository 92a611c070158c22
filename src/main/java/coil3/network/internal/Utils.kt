package coil3.network.internal

import coil3.network.p
import okio.Buffer

/**
 * Drains the source fully into memory; use closes it even when reading throws.
 */
internal suspend fun p.readBuffer(): Buffer = use { source ->
    Buffer().apply { source.a.readAll(this) }
}
