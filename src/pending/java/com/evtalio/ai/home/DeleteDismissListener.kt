/*
 * Cancels from the delete popup: it only closes the popup and runs no callback.
 */
package com.evtalio.ai.home

import android.view.View

internal class DeleteDismissListener(
    private val popup: RecordDeletePopupWindow
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        popup.dismiss()
    }
}
