/*
 * Finishes the Activity that findActivity resolves from the given Context; when the result is not
 * an Activity, the as? cast yields null and invoke does nothing.
 */
package com.evtalio.ai.feature.message

import android.app.Activity
import android.content.Context
import util.findActivity

private class FinishActivityAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        (findActivity(context) as? Activity)?.finish()
    }
}
