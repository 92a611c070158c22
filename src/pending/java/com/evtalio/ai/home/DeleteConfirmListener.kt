/*
 * Confirms deletion from the popup: it closes the popup first, then runs the onDelete callback.
 */
package com.evtalio.ai.home

import android.view.View

internal class DeleteConfirmListener(
    private val popup: RecordDeletePopupWindow
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        popup.dismiss()
        popup.onDelete.invoke()
    }
}
