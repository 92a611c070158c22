package com.google.common.reflect

import com.google.common.collect.ImmutableList
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Guava's Types.TypeVariableInvocationHandler, merged by R8: a TypeVariable proxy whose calls are
 * answered by the type-0 w in a (name, declaration, bounds, equals, hashCode, toString).
 */
class x_2(@JvmField val a: w) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        return when (method.name) {
            "getName", "getTypeName", "toString" -> a.values as String
            "getGenericDeclaration" -> a.owner
            "getBounds" -> (a.index as ImmutableList<*>).toArray(arrayOf<Type>())
            "equals" -> a == args!![0]
            "hashCode" -> a.hashCode()
            else -> throw UnsupportedOperationException(method.name)
        }
    }
}
