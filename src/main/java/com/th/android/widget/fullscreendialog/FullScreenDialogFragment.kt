/*
 * A DialogFragment that applies FullScreenDialogTheme and clears its window background, so only
 * the fragment's own view shows.
 */
package com.th.android.widget.fullscreendialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.th.android.widget.R

open class FullScreenDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle runs in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This clears the dialog window's background.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        super.onViewCreated(view, savedInstanceState)
    }
}
