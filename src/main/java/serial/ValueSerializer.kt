/*
 * A kotlinx serializer for values of any type, null included.
 */
package serial

import kotlinx.serialization.KSerializer

typealias ValueSerializer = KSerializer<Any?>
