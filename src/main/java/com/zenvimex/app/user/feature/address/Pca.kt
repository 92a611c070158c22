/*
 * Holds the province, city and area names of an address, each defaulting to empty.
 */
package com.zenvimex.app.user.feature.address

import androidx.annotation.Keep

@Keep
data class Pca(
    var provinceName: String = "",
    var cityName: String = "",
    var areaName: String = ""
)
