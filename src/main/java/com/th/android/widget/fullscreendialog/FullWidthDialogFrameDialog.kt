/*
 * A DialogFragment with default styling whose window background becomes transparent once its view
 * is created. This step is skipped when there is no dialog or window.
 */
package com.th.android.widget.fullscreendialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

open class FullWidthDialogFrameDialog : DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the dialog window's background is made transparent.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        super.onViewCreated(view, savedInstanceState)
    }
}
