/*
 * Binds a global config so ContactUsBaseView can be supplied wherever a parameterless composable
 * lambda is expected.
 */
package com.evtalio.ai.feature.contact_us.component

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.global.IGlobalApi
import contactus.component.ContactUsBaseView

class ContactUsBaseViewContent(private val globalConfig: IGlobalApi.GlobalConfig) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactUsBaseView(globalConfig)
    }
}
