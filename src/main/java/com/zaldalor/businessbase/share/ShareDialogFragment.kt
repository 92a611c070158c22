/*
 * Share dialog shown full width at the bottom of the screen. bindContent gives the cancel,
 * session, moments and save-image rows each their own ShareMenuClickListener holding this fragment
 * and an index from 0 to 3. onCreate picks the no-title theme before the dialog exists, and
 * onStart then positions and sizes its window.
 */
package com.zaldalor.businessbase.share

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.databinding.BaseCommonShareDialogBinding
import com.zaldalor.sanjcore.ext.clickNoRepeat
import app.share.click.ShareMenuClickListener
import com.blankj.utilcode.util.ScreenUtils

class ShareDialogFragment  : DataBindingVMDialogFragment<BaseCommonShareDialogBinding>() {
    var shareHelper: ShareHelper? = null

    override fun bindContent(binding: BaseCommonShareDialogBinding) {

        binding.llShareDialogCancel.clickNoRepeat(action = ShareMenuClickListener(this, 0))
        binding.llWxSessionShare.clickNoRepeat(action = ShareMenuClickListener(this, 1))
        binding.llMomentsShare.clickNoRepeat(action = ShareMenuClickListener(this, 2))
        // Hidden, yet still wired, so showing it again needs only a visibility change.
        binding.llSaveImage.visibility = View.GONE
        binding.llSaveImage.clickNoRepeat(action = ShareMenuClickListener(this, 3))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must stay in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Aspirin_Dialog)
    }


    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            // Tapping outside the dialog area cancels it.
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            window?.let {
                val wlp = window.attributes
                wlp.windowAnimations = R.style.DialogAnimation
                window.setGravity(Gravity.BOTTOM)
                // Width is the full screen width in pixels, while height wraps the content.
                wlp.width = ScreenUtils.getScreenWidth()
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Reassigning attributes makes the window apply the edited animation, width and
                // height.
                it.attributes = wlp
            }
        }
    }

}
