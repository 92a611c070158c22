/*
 * Shows a bottom-sheet list of files, supplied through the files property, and lets the user mark
 * one. The inner adapter remembers the marked item and its position. On each tap it redraws the
 * old and new rows, so only the marked row shows its icon as selected. Upload sends the marked
 * file, or null if none was marked, through onSelectFile. The other-file button always sends null,
 * and both buttons then close the dialog.
 */
package com.evtalio.ai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.data.PickFileVO
import com.evtalio.ai.databinding.ManagerDataFilePickerItemBinding
import com.evtalio.ai.databinding.SelectPdfFileDialogBinding
import app.core2.AudioConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class SelectPdfFileDialog : DataBindingVMDialogFragment<SelectPdfFileDialogBinding>() {

    var onSelectFile: ((PickFileVO?) -> Unit)? = null

    /**
     * Read once in bindContent, so it must be set before binding; assigning a new list afterwards
     * does not change what is shown.
     */
    var files : List<PickFileVO>? = null

    /**
     * The same lazily created adapter backs the list and is read by the upload button, so both see
     * one selection.
     */
    val adapter: FilePickerAdapter by lazy { FilePickerAdapter() }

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
            params.height = (ScreenUtils.getScreenHeight() / 812.0f * 700).toInt()
            window.attributes = params
        }
    }

    override fun bindContent(binding: SelectPdfFileDialogBinding) {
        val ivClose = binding.ivClose
        ClickUtils.expandClickArea(ivClose, AudioConstants.clickAreaSize)
        ivClose.clickNoRepeat { dismissAllowingStateLoss() }


        binding.tvOtherFile.clickNoRepeat {
            // Sends null whatever row is marked in the list.
            onSelectFile?.invoke(null)
            dismissAllowingStateLoss()
        }
        binding.ivUpload.clickNoRepeat {
            onSelectFile?.invoke(adapter.selectedFile)
            dismissAllowingStateLoss()
        }

        val rvFile = binding.rvFile
        rvFile.layoutManager = LinearLayoutManager(rvFile.context)
        rvFile.adapter = adapter
        adapter.setList(files)
    }

    inner class FilePickerAdapter : BaseDataBindingAdapter<PickFileVO, ViewDataBinding>() {
        /**
         * -1 means no row has been tapped yet, so there is no earlier row to redraw.
         */
        var selectedPosition = -1
        var selectedFile: PickFileVO? = null

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
            return ManagerDataFilePickerItemBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: BaseViewHolder, item: PickFileVO) {
            val binding = (holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as ManagerDataFilePickerItemBinding
            // Selection is checked with == against the stored item each time a row binds, so a
            // redrawn row picks up the new state.
            binding.ivIcon.isSelected = selectedFile == item
            binding.tvDate.text = item.fileName
            binding.tvFileName.text = item.fileTip
            binding.root.clickNoRepeat {
                val oldPosition = selectedPosition
                selectedFile = item
                // layoutPosition is read at tap time, not at bind time, so it matches the row's
                // current place in the list.
                selectedPosition = holder.layoutPosition
                // Redrawing the old row clears its icon. Tapping the row that is already marked
                // notifies the same position twice.
                if (oldPosition != -1) {
                    notifyItemChanged(oldPosition)
                }
                notifyItemChanged(selectedPosition)
            }
        }
    }
}
