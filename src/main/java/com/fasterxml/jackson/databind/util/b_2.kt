/*
 * Packs unrelated behaviours into one Consumer. Each constructor decides how the owner, index and
 * values slots are read. accept writes a wrapped nutrient detail into one slot of a MultiVM item
 * list. checkPublicKey reads owner as package info and values as the expected key. append extends
 * a chain of five-slot arrays started by the no-argument constructor, and type 0 makes equals
 * compare arrays reflectively. Every method casts the slots itself, so each one fits only
 * instances built for its role.
 */
package com.fasterxml.jackson.databind.util

import android.content.pm.PackageInfo
import android.text.TextUtils
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.SubNutrientDetail
import com.evtalio.ai.feature.nutrient.common.SubNutrientDetailWrapper
import com.evtalio.ai.feature.nutrient.feature.multi.MultiVM
import io.reactivex.rxjava3.functions.Consumer
import callback.MealActionCallback as PayRequest
import security.ResourceDimens
import app.pay.util.PayHelper

class b_2 : Consumer<Any> {

    @JvmField
    val type: Int

    @JvmField
    var owner: Any? = null

    @JvmField
    var index = 0

    @JvmField
    var values: Any? = null

    constructor(owner: Any?, index: Int, values: Any?, type: Int) {
        this.type = type
        this.owner = owner
        this.index = index
        this.values = values
    }

    /**
     * Returns true when the public key of a signature differs from the expected one.
     */
    fun checkPublicKey(request: PayRequest): Boolean {
        // Returns true at the first signature whose key is non-null and differs from values; null
        // keys are skipped, and a null or empty signature array gives false.
        owner.let { pkgInfo ->
            (pkgInfo as PackageInfo).signatures.let {
                if (it != null && it.isNotEmpty()) {
                    for (sig in it) {
                        val pubKey: String? =
                            ResourceDimens.getPublicKey(request, sig.toByteArray())
                        if (pubKey != null && !TextUtils.equals(pubKey, values as String?)) {
                            val newPubKey = pubKey
                            PayHelper.logInfo(
                                request,
                                "biz",
                                "PublicKeyUnmatch",
                                StringBuilder().append("Got ").append(newPubKey).append(", ")
                                    .append("expected ").append((values as String?).toString())
                                    .toString()
                            )
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    override fun accept(t: Any) {
        val response = t as ApiResponse<*>
        // A copy is edited and assigned back, so observers of themeItems see a new list; if the
        // current value is null, the list stays null and an empty list is stored instead.
        var list = (owner as MultiVM).themeItems.value?.toMutableList()

        list = list?.apply {
            val value = response.requireSuccess() as SubNutrientDetail
            this[index] = SubNutrientDetailWrapper(values as String, value)
        }

        (owner as MultiVM).themeItems.value = list ?: emptyList()
    }

    // Values are stored in chunks of five slots; the last slot links to the next chunk.
    fun append(subKey: Any?) {
        // Example: after four appends index is 4, so the fifth value gets a fresh chunk linked
        // from slot 4, lands in its slot 0 and leaves index at 1; owner still points at the first
        // chunk.
        var type = index
        if (type == 4) {
            val arr = arrayOfNulls<Any?>(5)
            (values as Array<Any?>)[4] = arr
            values = arr
            type = 0
        }

        (values as Array<Any?>)[type] = subKey
        index = type + 1
    }

    // Equal to another array of the same class with the same elements.
    override fun equals(other: Any?): Boolean {
        when (type) {
            0 -> {
                if (other === this) return true
                // owner holds the element class and index the expected length, so an array of
                // another length is never equal.
                if (ClassUtil.hasClass(other, owner as Class<*>) && java.lang.reflect.Array.getLength(other) == index) {
                    var e = 0
                    while (e < index) {
                        val first = java.lang.reflect.Array.get(values, e)
                        val second = java.lang.reflect.Array.get(other, e)
                        // Elements match when they are the same reference or equal by ==, so two
                        // nulls also match.
                        if (first !== second && (first == null || first != second)) {
                            return false
                        }
                        ++e
                    }

                    return true
                }

                return false
            }
        }

        return super.equals(other)
    }

    /**
     * The head chunk goes into both owner and values: values moves on as chunks fill, while owner
     * keeps the start of the chain.
     */
    constructor() {
        type = 3
        val chunk = arrayOfNulls<Any?>(5)
        owner = chunk
        values = chunk
    }

    constructor(values: Any?, index: Int) {
        this.type = 1
        this.values = values
        this.index = index
    }
}
