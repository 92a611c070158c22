/*
 * Gives short names to Kotlin reflection's class and type references.
 */
package typeinfo

import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias ClassRef = KClass<Any>
typealias TypeRef = KType
