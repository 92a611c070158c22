/*
 * Groups a role's settings as six required non-null Strings, none with a default.
 */
package com.evtalio.ai.feature.ai_partner_choice

import androidx.annotation.Keep

@Keep
data class CommitAIRoleReq(
    val sex: String,
    val aiName: String,
    val userName: String,
    val aiRelationship: String,
    val extend: String,
    val personality: String,
) {
    companion object
}
