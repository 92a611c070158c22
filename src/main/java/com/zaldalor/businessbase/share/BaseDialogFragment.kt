/*
 * Dialog fragment base whose show and dismissAllowingStateLoss swallow any exception rather than
 * crash the caller.
 */
package com.zaldalor.businessbase.share

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment() : DialogFragment() {

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    override fun show(manager: FragmentManager,  tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Committing with state loss allows showing after the host has saved its state, where
            // commit would throw.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {

        }
    }
}
