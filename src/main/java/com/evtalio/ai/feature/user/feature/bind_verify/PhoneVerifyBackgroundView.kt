/*
 * Builds a plain View with the bg_login_content drawable as its background, for use wherever a
 * (Context) -> View factory is expected.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import android.content.Context
import android.view.View
import com.evtalio.ai.R

internal object PhoneVerifyBackgroundView : (Context) -> View {

    override fun invoke(context: Context): View {
        // Each call creates a new View, so callers never share one instance.
        return View(context).apply {
            setBackgroundResource(R.drawable.bg_login_content)
        }
    }

}
