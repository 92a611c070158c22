/*
 * Wraps a click callback so that it runs only when AppSettings reports a logged-in user; otherwise
 * LoginHelper opens the login page.
 */
package com.evtalio.ai.feature.user

import com.zaldalor.businessbase.util.AppSettings
import com.evtalio.ai.feature.login.LoginHelper

class ClickableWithLoginAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!AppSettings.isLoggedIn()) {
            LoginHelper.openLoginPage()
        } else {
            onClick.invoke()
        }
    }
}
