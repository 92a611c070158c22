/*
 * Category name plus the typeId that StoreVM uses to request its goods.
 */
package com.evtalio.ai.feature.store

import androidx.annotation.Keep

@Keep
data class StoreCategory(val name: String, val typeId: String)
