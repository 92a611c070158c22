/*
 * Rejects primitive classes in a type array, failing through checkArgument with the type and its
 * use.
 */
package com.google.common.reflect

import com.google.common.base.Preconditions
import java.lang.reflect.Type

/** Guava's Types.disallowPrimitiveType, merged by R8. */
object y_2 {
    @JvmStatic
    fun b(types: Array<Type>, usedAs: String) {
        for (type in types) {
            // Only a plain Class can be primitive, so other kinds of Type are not checked.
            if (type is Class<*>) {
                Preconditions.checkArgument(!type.isPrimitive, "Primitive type '%s' used as %s", type, usedAs)
            }
        }
    }
}
