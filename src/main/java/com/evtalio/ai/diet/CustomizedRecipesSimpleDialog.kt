/*
 * Shows a full-screen, non-cancelable dialog that has no callbacks; tapping its image or anywhere
 * on its root view dismisses it.
 */
package com.evtalio.ai.diet

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.inflater
import com.evtalio.ai.databinding.CustomeizedRecipesFinishDialog2Binding
import dialog.LoadingBaseDialog

class CustomizedRecipesSimpleDialog(private val activity: FragmentActivity) : LoadingBaseDialog(activity) {

    override fun canCancel(): Boolean {
        return false
    }

    override fun adjustLayout() {
        (mOnCreateView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Both dimensions match the parent, so the root covers the whole container and its
            // click handler below acts as tap-anywhere-to-close.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            mOnCreateView.layoutParams = this
        }
    }


    override fun createContentView(): View {
        setCanceledOnTouchOutside(false)
        return CustomeizedRecipesFinishDialog2Binding.inflate(activity.inflater, container, false)
            .apply {
                imageView.clickNoRepeat {
                    dismiss()
                }
                root.clickNoRepeat {
                    dismiss()
                }
            }.root
    }



}
