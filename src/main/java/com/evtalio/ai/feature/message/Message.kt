/*
 * Immutable message record; desc only returns subTitle, and id and createTime may be null.
 */
package com.evtalio.ai.feature.message

import androidx.annotation.Keep

@Keep
data class Message(
    val id: Int?,
    val icon: String,
    val title: String,
    val subTitle: String,
    val content: String,
    val createTime: String?
) {
    val desc: String get() = subTitle

    companion object
}
