/*
 * Names a group of health tags whose list can be edited.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class HealthTagGroupBean(val groupName: String, val tags: MutableList<HealthTagBean>)
