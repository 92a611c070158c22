/*
 * Wraps a finishActivity call on the context given at construction as a no-argument action.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import android.content.Context
import com.evtalio.ai.base.finishActivity

internal class PhoneVerifyBySmsDismissAction(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        context.finishActivity()
    }

}
