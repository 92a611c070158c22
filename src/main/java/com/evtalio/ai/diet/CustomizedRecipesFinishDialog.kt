/*
 * Shows a non-cancelable dialog pinned near the top of the screen with a title taken from message;
 * the look button runs the listener given to setClickListener and then dismisses, while the close
 * icon only dismisses.
 */
package com.evtalio.ai.diet

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.inflater
import com.evtalio.ai.databinding.CustomeizedRecipesFinishDialogBinding
import dialog.LoadingBaseDialog
import dimens.Dimens

class CustomizedRecipesFinishDialog(private val activity: Activity, private val message: String?) : LoadingBaseDialog(activity) {
    /**
     * The value the listener returns is ignored; only its side effects matter.
     */
    private var clickListener: (() -> Any)? = null

    /** The look button's listener, as the dialog's click classes read it. */
    val onConfirm get() = clickListener

    override fun canCancel(): Boolean {
        return false
    }

    override fun adjustLayout() {
        (mOnCreateView.layoutParams as ViewGroup.MarginLayoutParams).run {
            width = Dimens.CONTENT_WIDTH
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With top gravity set below, topMargin is the dialog's distance from the top of the
            // container.
            topMargin = Dimens.TOP_MARGIN
            mOnCreateView.layoutParams = this
        }
        container.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }


    override fun createContentView(): View {
        setCanceledOnTouchOutside(false)
        return CustomeizedRecipesFinishDialogBinding.inflate(activity.inflater, container, false)
            .apply {
                // A null or empty message falls back to a fixed default title.
                tvTitle.text = if (message.isNullOrEmpty()) "食谱定制完成啦" else message

                // 查看
                ivLook.clickNoRepeat {
                    // The listener runs before dismiss, so it still executes while the dialog is
                    // showing.
                    clickListener?.invoke()
                    dismiss()
                }

                // 关闭
                ivClose.clickNoRepeat {
                    dismiss()
                }
            }.root
    }

    fun setClickListener(listener: () -> Any){
        this.clickListener = listener
    }


}
