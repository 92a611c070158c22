/*
 * Click handler for a popup menu entry that first dismisses the popup and then reports the entry
 * index to selectCallback. Kinds 0 and 1 report themselves and any other kind reports 2, the same
 * as the inline handlers in RecordAddPopupWindow.
 */
package com.evtalio.ai.home

import android.view.View

class PopupItemClickAction(
        private val popup: RecordAddPopupWindow,
        private val kind: Int
) : Function1<View, Unit> {
        override fun invoke(p1: View) {
                when (kind) {
                        0 -> {
                                popup.dismiss()
                                popup.selectCallback.invoke(0)
                        }
                        1 -> {
                                popup.dismiss()
                                popup.selectCallback.invoke(1)
                        }
                        else -> {
                                popup.dismiss()
                                popup.selectCallback.invoke(2)
                        }
                }
        }
}
