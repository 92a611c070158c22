/*
 * Each call creates a fresh View with the bg_login_content drawable as its background.
 */
package com.evtalio.ai.feature.user.feature.bind

import android.content.Context
import android.view.View
import com.evtalio.ai.R

object PhoneBindBackgroundFactory : (Context) -> View {
    override fun invoke(ctx: Context): View = View(ctx).apply {
        setBackgroundResource(R.drawable.bg_login_content)
    }
}
