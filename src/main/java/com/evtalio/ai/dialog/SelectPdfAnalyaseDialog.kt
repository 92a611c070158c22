/*
 * Shows a bottom sheet with a text field. On confirm, the field's text goes to the viewModel
 * callback and the dialog closes. The close button only dismisses.
 */
package com.evtalio.ai.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.SelectPdfFileAnalyaseDialogBinding
import app.core2.AudioConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class SelectPdfAnalyaseDialog : DataBindingVMDialogFragment<SelectPdfFileAnalyaseDialogBinding>() {

    /**
     * Receives the entered text as a String on confirm; whatever it returns is ignored.
     */
    var viewModel: ((Any?) -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Aspirin_Dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            val window = it.window ?: return
            val params = window.attributes
            params.windowAnimations = R.style.DialogAnimation
            window.setGravity(Gravity.BOTTOM)
            params.width = ScreenUtils.getScreenWidth()
            // Takes 700/812 of the screen height, so a 1624-pixel-tall screen gives 1400 pixels.
            params.height = (ScreenUtils.getScreenHeight() / 812.0f * 700).toInt()
            window.attributes = params
        }
    }

    override fun bindContent(binding: SelectPdfFileAnalyaseDialogBinding) {
        val ivClose = binding.ivCloseButton
        ClickUtils.expandClickArea(ivClose, AudioConstants.clickAreaSize)
        ivClose.clickNoRepeat {
            dismissAllowingStateLoss()
        }
        binding.ivConfirm.clickNoRepeat {
            viewModel?.invoke(binding.etResult.text.toString())
            dismissAllowingStateLoss()
        }
    }
}
