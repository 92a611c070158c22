/*
 * Shows a centered, fixed-size dialog that the user cannot dismiss by back or outside touch, and
 * reports the choice through resultCallback: false for the cancel button, true for the continue
 * button, and nothing when the close icon is used.
 */
package com.evtalio.ai.diet

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.inflater
import com.evtalio.ai.databinding.CustomeizedRecipesCancelDialogBinding
import dialog.LoadingBaseDialog
import dimens.Dimens

class CustomizedRecipesCancelDialog(private val activity: Activity) : LoadingBaseDialog(activity) {
    /**
     * Stays null until set; a null callback means a button tap only dismisses the dialog.
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun canCancel(): Boolean {
        return false
    }

    override fun adjustLayout() {
        (mOnCreateView.layoutParams as ViewGroup.MarginLayoutParams).run {
            width = Dimens.CANCEL_WIDTH
            height = Dimens.CANCEL_HEIGHT
            // The modified params are assigned back so the view picks up the new width and height.
            mOnCreateView.layoutParams = this
        }
        container.gravity = Gravity.CENTER
    }


    override fun createContentView(): View {
        setCanceledOnTouchOutside(false)
        return CustomeizedRecipesCancelDialogBinding.inflate(activity.inflater, container, false)
            .apply {
                // Closing dismisses without calling resultCallback, so a caller cannot tell
                // closing from never answering.
                ivClose.clickNoRepeat {
                    dismiss()
                }

                // 取消
                ivCancel.clickNoRepeat {
                    resultCallback?.invoke(false)
                    dismiss()
                }

                // 继续
                ivBackground.clickNoRepeat {
                    resultCallback?.invoke(true)
                    dismiss()
                }
            }.root
    }

    /**
     * The JvmName keeps this method from clashing with the setter generated for the public var
     * resultCallback, which has the same JVM signature.
     */
    @JvmName("setResultCallbackFn")
    fun setResultCallback(callback:(Boolean) -> Unit){
        this.resultCallback = callback
    }


} // end of CustomizedRecipesCancelDialog
