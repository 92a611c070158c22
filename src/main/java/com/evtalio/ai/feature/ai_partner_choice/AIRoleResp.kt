/*
 * Pairs a show flag with the returned roles; both this class and AiRole are Serializable.
 */
package com.evtalio.ai.feature.ai_partner_choice

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AIRoleResp(
    val showFlag: Boolean,
    val aiBaseInformationList: List<AiRole>
): Serializable
