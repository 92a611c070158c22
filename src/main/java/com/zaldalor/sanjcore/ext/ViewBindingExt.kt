/*
 * Inflates ViewBinding classes by reflection. The binding class is found among the type arguments
 * of an owner's generic superclasses, and then its static inflate method is called. That call uses
 * either the one-argument form or the (inflater, parent, attach) form.
 */
package com.zaldalor.sanjcore.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Finds the first ViewBinding type argument along the generic superclasses of [genericOwner].
 */
@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> bindingClassOf(genericOwner: Any): Class<VB> {
    // Walks up from the owner's own class. For Sub : Page where Page : BasePage<PageBinding>, the
    // first step sees Sub's plain superclass Page, and the second step finds PageBinding.
    var clazz: Class<*>? = genericOwner.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                // Only arguments that are concrete classes count, so type variables and nested
                // parameterized types are skipped. Among several binding arguments, the first one
                // wins.
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) {
                    return it as Class<VB>
                }
            }
        }
        clazz = clazz.superclass
    }
    // Reached when no superclass, up to Object, has a binding class among its type arguments.
    throw IllegalArgumentException("There is no generic of ViewBinding in ${genericOwner.javaClass}")
}

/**
 * Inflates the binding class with its static inflate(LayoutInflater).
 */
@JvmName("b")
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater, bindingClass: Class<*>): VB =
    bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB

fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
    inflateBinding(layoutInflater, bindingClassOf<VB>(genericOwner))

/**
 * The Boolean is looked up as the primitive boolean so that it matches the three-argument static
 * inflate signature.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(
    genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): VB = bindingClassOf<VB>(genericOwner)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, layoutInflater, parent, attachToParent) as VB

/**
 * The receiver is the owner whose generic superclass names the binding.
 */
@JvmName("inflateWithGenericOwner")
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): VB = inflateWithGeneric(this, layoutInflater, parent, attachToParent)
