/*
 * A bottom-anchored dialog that spans the screen width and offers continue and close actions for a
 * recorded text passed in the "record" argument. bindContent runs first and dismisses the dialog
 * when that text is missing. Otherwise it enlarges both buttons' touch areas and sends their
 * clicks to CallbackDispatcher and DispatchLambda. onCreate applies the dialog theme, and onStart,
 * once the window exists, sets its animation, gravity and size.
 */
package com.evtalio.ai.home

import android.os.Bundle
import android.view.Gravity
import app.core2.AudioConstants
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.HomeAiDiscernHintDialogBinding
import com.evtalio.ai.feature.nutrient.view.ball2.DispatchLambda
import com.evtalio.ai.feature.photo.CallbackDispatcher
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class AIDiscernHintDialog: DataBindingVMDialogFragment<HomeAiDiscernHintDialogBinding>() {
    override fun bindContent(binding: HomeAiDiscernHintDialogBinding) {
        binding.apply {
            val mText = arguments?.getString("record")
            // Missing or empty text dismisses the dialog; return@apply leaves only the apply
            // block, and since nothing follows it, no click listeners are wired.
            if(mText.isNullOrEmpty()){
                dismissAllowingStateLoss()
                return@apply
            }
            val mDsensity = AudioConstants.iconSize
            tvContinue.also {
                // Grows the tappable area around each button by AudioConstants.iconSize without
                // changing its drawn size.
                ClickUtils.expandClickArea(it, mDsensity)
                // The record text is handed to the dispatcher along with this dialog, so continue
                // can act on what was recorded.
                it.clickNoRepeat { v -> CallbackDispatcher(6, mText, this@AIDiscernHintDialog).invoke(v) }
            }
            ivClose.also {
                ClickUtils.expandClickArea(it, mDsensity)
                it.clickNoRepeat { v -> DispatchLambda(this@AIDiscernHintDialog, 9).invoke(v) }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Aspirin_Dialog)
    }
    
    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Tapping outside the dialog does not dismiss it; only the close button or code does.
            setCanceledOnTouchOutside(false)
            window?.also {
                val mParam = it.attributes
                mParam.windowAnimations = R.style.DialogAnimation
                it.setGravity(Gravity.BOTTOM)
                mParam.apply {
                    width = ScreenUtils.getScreenWidth()
                    height = AudioConstants.hintDialogHeight
                }
                // Assigning the attributes back to the window is what applies the changed
                // animation, width and height.
                it.attributes = mParam
                
            }
        }
    }
}
