package com.evtalio.ai.home

import android.view.View

class RecordAddOption1Click(private val callbacks: RecordAddPopupWindowCallbacks) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Same order as option 0: dismiss first, then report index 1.
        callbacks.dismiss()
        callbacks.onOptionSelected.invoke(1)
    }
}
