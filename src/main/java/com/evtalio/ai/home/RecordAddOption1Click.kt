/*
 * On click, closes the RecordAddPopupWindow first, then reports option 1 through its
 * selectCallback.
 */
package com.evtalio.ai.home

import android.view.View

class RecordAddOption1Click(private val callbacks: RecordAddPopupWindow) : Function1<View, Unit> {
    override fun invoke(it: View) {
        callbacks.dismiss()
        callbacks.selectCallback.invoke(1)
    }
}
