package com.evtalio.ai.home

import android.content.Context
import android.view.View
import com.evtalio.ai.R

internal class AIDiscernAndroidJSCallbackImplKtEditFood11 : Function1<Context, View> {
  override fun invoke(it: Context): View {
    // Builds the view for this context, then gives it the drawer background
    val view by lazy { View(it) }
    view.apply { setBackgroundResource(R.drawable.bg_drawer) }
    return@invoke view
  }
}
