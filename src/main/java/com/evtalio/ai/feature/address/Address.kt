/*
 * A serializable address record with province, city and area parts and a 0/1 default flag exposed
 * as a Boolean property. It also offers two formatted area strings, which are empty when
 * provinceName has no text.
 */
package com.evtalio.ai.feature.address

import androidx.annotation.Keep
import java.io.Serializable
import util.StringUtils

@Keep
data class Address(
    val id: Int? = null,
    val detail: String = "",
    val phoneNo: String = "",
    val cityName: String = "", ///市
    val provinceName: String = "", ///省
    val areaName: String = "",//区
    val username: String = "",
    var defaultAddress: Int = 0,
) : Serializable {

    companion object {
        /** A new, empty address (nothing filled in, not default). */
        fun empty() = Address()
    }

    /**
     * Any defaultAddress other than 1 reads as false. Setting the property writes back 1 or 0.
     */
    var isDefault: Boolean
        get() = defaultAddress == 1
        set(default) {
            defaultAddress = if(default){1}else{0}
        }

    fun areaBriefDesc(): String {
        return if (StringUtils.hasText(provinceName)) "${provinceName}${cityName}${areaName}" else ""
    }

    fun areaDesc(): String {
        return if (StringUtils.hasText(provinceName)) "$provinceName、${cityName}、${areaName}" else ""
    }
}
