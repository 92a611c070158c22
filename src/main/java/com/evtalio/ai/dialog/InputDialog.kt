/*
 * Shows a bottom sheet that either fills food name, count and unit fields from its arguments and
 * returns their edited text through onConfirm, or shows an ingredient layout whose confirm button
 * only closes the dialog. onCreate sets a style with no title. onStart places the window at the
 * bottom, full screen width and a fixed height. bindContent picks the layout from the "type"
 * argument and wires the buttons. Every button ends in dismissAllowingStateLoss, so the dialog
 * closes even after the host has saved its state.
 */
package com.evtalio.ai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.InputInfoDialogBinding
import app.core2.AudioConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class InputDialog : DataBindingVMDialogFragment<InputInfoDialogBinding>() {

    /**
     * Receives name, count and unit in that order. If it is null the tap sends nothing, but the
     * dialog still closes.
     */
    var onConfirm: ((String, String, String) -> Unit)? = null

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
            params.height = AudioConstants.dialogHeight
            // The attributes object has to be assigned back to the window for the new size,
            // gravity and animation to apply.
            window.attributes = params
        }
    }

    override fun bindContent(binding: InputInfoDialogBinding) {

        // Type 0 edits a food, any other type edits an ingredient
        val isAdd : Boolean = (arguments?.getInt("type", 0) ?: 0 )== 0

        val ivClose = binding.closeButton
        // Enlarges the close icon's touch area without changing its drawn size.
        ClickUtils.expandClickArea(ivClose, AudioConstants.clickAreaSize)
        ivClose.clickNoRepeat {
            dismissAllowingStateLoss()
        }
        val clConfirm = binding.confirmButton
        val clFood = binding.foodLayout
        val clIngredient = binding.ingredientLayout
        val tvTitle = binding.titleView

        if (isAdd) {
            tvTitle.text = "增加食物"
            clFood.visibility = View.VISIBLE
            clIngredient.visibility = View.GONE


            // A missing argument leaves the field empty rather than failing.
            val countStr = arguments?.getString("count") ?: ""
            binding.sumInput.setText(countStr)
            val unitStr = arguments?.getString("unit") ?: ""
            binding.unitInput.setText(unitStr)
            val nameStr = arguments?.getString("foodName") ?: ""
            binding.nameInput.setText(nameStr)
            // The fields are read at tap time, so the callback gets whatever the user typed after
            // the dialog opened.
            clConfirm.clickNoRepeat {
                onConfirm?.invoke(
                    binding.nameInput.text.toString(),
                    binding.sumInput.text.toString(),
                    binding.unitInput.text.toString()
                )
                dismissAllowingStateLoss()
            }
        } else {
            tvTitle.text = "增加食材"
            clFood.visibility = View.GONE
            clIngredient.visibility = View.VISIBLE
            // The ingredient branch sends nothing back; its confirm button only closes the dialog.
            clConfirm.clickNoRepeat {
                dismissAllowingStateLoss()
            }
        }
    }
}
