/*
 * Builds a new plain Android View with the phone background drawable each time it is given a
 * Context.
 */
package com.evtalio.ai.feature.contact_us.component

import android.content.Context
import android.view.View
import com.evtalio.ai.R

object ContactUsPhoneFactory : Function1<Context, View> {
    override fun invoke(it: Context): View = View(it).apply {
        setBackgroundResource(R.drawable.ic_phone_background)
    }
}
