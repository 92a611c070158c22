/*
 * Copies a response body into an in-memory okio Buffer and closes the body afterwards.
 */
package coil3.network.internal

import coil3.network.NetworkResponseBody
import okio.Buffer

internal suspend fun NetworkResponseBody.readBuffer(): Buffer = use { source ->
    Buffer().apply { source.writeTo(this) }
}
