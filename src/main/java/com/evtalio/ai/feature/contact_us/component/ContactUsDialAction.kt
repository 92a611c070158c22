/*
 * Opens the dialer with the stored phone number filled in when invoked.
 */
package com.evtalio.ai.feature.contact_us.component

import android.content.Context
import android.content.Intent
import android.net.Uri

class ContactUsDialAction(private val phone: String, private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            // ACTION_DIAL only fills in the number, and the user still places the call. Any
            // failure to start the activity is silently ignored.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (e: Exception) {
            // 捕获可能的异常，如无拨号应用或权限问题
        }
    }
}
