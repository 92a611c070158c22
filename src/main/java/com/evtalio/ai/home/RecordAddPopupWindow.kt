/*
 * Shows a three-item add menu as a drop-down; each item dismisses the popup and reports index 0, 1
 * or 2 to selectCallback. The constructor builds the content and touch behaviour. showAsDropDown
 * adds a dimming layer to the activity window and hands it, with the popup, to a
 * PopupDismissListener. The companion flag is shared by every instance and is set when a drop-down
 * is shown.
 */
package com.evtalio.ai.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.diet.HistoryItemActionListener
import app.core2.AudioConstants

class RecordAddPopupWindow(
    val activity: FragmentActivity,
    val selectCallback: HistoryItemActionListener
) : PopupWindow() {
    companion object {
        @JvmField
        var isDropDownShowing: Boolean = false
    }

    init {
        contentView = LayoutInflater.from(activity)
            .inflate(R.layout.record_add_popup_window_layout, null, false)
        // The same constant sizes the popup and places the arrow below, so the two stay in step.
        width = AudioConstants.popupWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        contentView?.let {
            it.findViewById<View?>(R.id.iv_arrow)?.let { iv ->
                val lp = (iv.layoutParams as ViewGroup.MarginLayoutParams)
                // Puts the arrow's end edge half the popup width from the end; for a 600 px popup
                // that is 300 px, the horizontal middle.
                lp.marginEnd = AudioConstants.popupWidth / 2
                iv.layoutParams = lp
            }
        }

        contentView.apply {
            // Each item dismisses before calling back, so the callback runs with the popup already
            // closing.
            this.findViewById<View>(R.id.item_1)?.clickNoRepeat { dismiss(); selectCallback.invoke(0) }
            this.findViewById<View>(R.id.item_2)?.clickNoRepeat { dismiss(); selectCallback.invoke(1) }
            this.findViewById<View>(R.id.item_3)?.clickNoRepeat { dismiss(); selectCallback.invoke(2) }
        }

        isTouchable = true
        isOutsideTouchable = true
        // Any action other than ACTION_OUTSIDE returns false, so touches inside still reach the
        // item views.
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                return@setTouchInterceptor true  // 消费事件，阻止分发到其他窗口
            }
            return@setTouchInterceptor false
        }
        // Colour 0 is fully transparent ARGB, so the window gets a background without painting
        // anything.
        setBackgroundDrawable(ColorDrawable(0))
    }


    /**
     * PopupWindow's shorter showAsDropDown overloads forward to this four-argument one, so the dim
     * layer is added however the drop-down is shown.
     */
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        isDropDownShowing = true
        // 半透明黑色蒙层
        val blackView = View(activity).apply {
            // The dim view goes into the activity's decor view. That view lies in a window below
            // the popup, so the dim view covers the screen but not the menu. If the decor view is
            // not a ViewGroup, nothing is added.
            activity.window.decorView.let { rootView ->
                (rootView as? ViewGroup)?.let {
                    setBackgroundColor(Color.parseColor("#000000"))
                    alpha = 0.7f
                    it.addView(
                        this,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
        }
        // Replaces any earlier dismiss listener with one holding this popup and the dim view made
        // for this showing.
        setOnDismissListener(PopupDismissListener(this, blackView))
    }
}
