/*
 * Lets the user pick one of two sex icons in a bottom dialog, starting from the "sex" argument,
 * and hands the choice to photoCallback on confirm. The choice lives only in the icons' selected
 * state. Each icon's click selects itself and clears the other, so at most one is ever selected.
 * Confirm reads that state back into a number before dismissing.
 */
package com.evtalio.ai.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.SelectSexDialogBinding
import app.core2.AudioConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class SelectSexDialog : DataBindingVMDialogFragment<SelectSexDialogBinding>() {


    /**
     * -1 未选中
     * 1 男
     * 0 女
     */
    var photoCallback: ((Int) -> Unit)? = null



    override fun bindContent(binding: SelectSexDialogBinding) {
        // A missing arguments bundle or missing key gives -1, which leaves both icons unselected.
        val index = arguments?.getInt("sex", -1) ?: -1
        ClickUtils.expandClickArea(binding.closeIcon, AudioConstants.touchExpandSize)
        binding.closeIcon.clickNoRepeat {

            dismiss()
        }

        binding.confirmIcon.clickNoRepeat {
            // Man is checked first; with neither selected the result is -1, for example when
            // confirming right after opening with no "sex" argument.
            val sex = when {
                binding.manIcon.isSelected -> 1
                binding.womenIcon.isSelected -> 0
                else -> -1
            }
            // With no callback set, confirm only dismisses.
            photoCallback?.invoke(sex)
            dismiss()
        }
        binding.manIcon.isSelected = index == 1
        binding.womenIcon.isSelected = index == 0

        binding.manIcon.clickNoRepeat {
            binding.manIcon.isSelected = true
            binding.womenIcon.isSelected = false
        }

        binding.womenIcon.clickNoRepeat {
            binding.womenIcon.isSelected = true
            binding.manIcon.isSelected = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = DialogFragment.STYLE_NO_TITLE
        val theme = R.style.Theme_Aspirin_Dialog
        setStyle(style, theme)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.windowAnimations = R.style.DialogAnimation
                window.setGravity(Gravity.BOTTOM)
                params.width = ScreenUtils.getScreenWidth()
                // The height comes from a fixed constant, while the width follows the screen.
                params.height = AudioConstants.selectSexDialogHeight
                window.attributes = params
            }
        }
    }

}
