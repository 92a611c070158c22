/*
 * On click, closes the RecordAddPopupWindow first, then reports option 2 through its
 * selectCallback.
 */
package com.evtalio.ai.home

import android.view.View

class RecordAddOption2Click(private val callbacks: RecordAddPopupWindow) : Function1<View, Unit> {
    override fun invoke(it: View) {
        callbacks.dismiss()
        callbacks.selectCallback.invoke(2)
    }
}
