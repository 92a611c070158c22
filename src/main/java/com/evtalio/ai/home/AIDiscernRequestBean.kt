/*
 * Upload payload pairing one of the companion's three content-type strings with the user content
 * and an optional record date.
 */
package com.evtalio.ai.home

import androidx.annotation.Keep

/**
 * 类 描 述： 上传的bean
 */
@Keep
data class AIDiscernRequestBean (
    val contentType: String,
    val userContent : String,
    val recordDate: String?
){
    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_TEXT = "text"
        const val VOICE_TEXT = "voice"
    }
}
