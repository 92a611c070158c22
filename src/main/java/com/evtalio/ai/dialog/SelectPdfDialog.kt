/*
 * Offers a bottom-sheet choice between two actions. It reports the tapped one through onSelectFile
 * as a Boolean and then closes. The window spans the screen width and wraps its content height.
 */
package com.evtalio.ai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.SelectPdfDialogBinding
import app.core2.AudioConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class SelectPdfDialog : DataBindingVMDialogFragment<SelectPdfDialogBinding>() {

    /**
     * true comes from the upload button and false from the detail button. If it is null, either
     * button still closes the dialog.
     */
    var onSelectFile: ((Boolean) -> Unit)? = null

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
            // WRAP_CONTENT sizes the sheet to its layout instead of to a fixed height.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    override fun bindContent(binding: SelectPdfDialogBinding) {
        val ivClose = binding.ivClose
        ClickUtils.expandClickArea(ivClose, AudioConstants.clickAreaSize)
        ivClose.clickNoRepeat {
            dismissAllowingStateLoss()
        }
        // The upload button sends true.
        binding.ivUploadFile.clickNoRepeat {
            onSelectFile?.invoke(true)
            dismissAllowingStateLoss()
        }
        // false asks the same callback for the upload tutorial instead of the file list.
        binding.ivLookDetail.clickNoRepeat {
            onSelectFile?.invoke(false)
            dismissAllowingStateLoss()
        }
    }
}
