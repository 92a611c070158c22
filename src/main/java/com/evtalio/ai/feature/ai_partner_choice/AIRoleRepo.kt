package com.evtalio.ai.feature.ai_partner_choice

import androidx.annotation.Keep

/**
 * 伴侣
 */
@Keep
class AIRoleRepo(api: IAIRoleApi) : IAIRoleApi by api
