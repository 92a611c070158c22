/*
 * Creates a plain View whose background is bg_normal_progress_26, for code that expects a factory
 * from a Context to a View.
 */
package com.evtalio.ai.component.progress

import android.content.Context
import android.view.View
import com.evtalio.ai.R

class AppCommonProgress26ViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        val progressBar = View(context)
        progressBar.setBackgroundResource(R.drawable.bg_normal_progress_26)
        return progressBar
    }
}
