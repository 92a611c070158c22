package com.google.common.reflect

import java.lang.reflect.Proxy
import java.lang.reflect.TypeVariable

/**
 * Guava's Types.NativeTypeVariableEquals, merged by R8: a is true when the runtime's own
 * TypeVariable.equals accepts only its own type variables, so w's artificial ones (proxies backed
 * by x_2) then equal only each other.
 */
object u {
    @JvmField
    val a: Boolean = run {
        val native = java.util.List::class.java.typeParameters[0]
        val artificial = Proxy.newProxyInstance(
            w::class.java.classLoader,
            arrayOf(TypeVariable::class.java),
            x_2(w(java.util.List::class.java, native.name, arrayOf())),
        )
        !native.equals(artificial)
    }
}
