/*
 * Carries the editable AI role fields, each defaulting to empty so an instance needs no arguments.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.annotation.Keep

@Keep
data class AiEditInfo(
    val aiName: String = "",
    val aiRelationship: String = "",
    val userName: String = "",
    val personality: String = "",
    val extend: String = ""
)
