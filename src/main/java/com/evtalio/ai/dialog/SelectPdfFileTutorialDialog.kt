/*
 * Shows a bottom dialog that pages through four tutorial images, each with a caption and a
 * "current/total" counter. bindContent wires the close, previous and next buttons to the pager's
 * current item. A page-change callback keeps the counter, caption and buttons in step with the
 * page shown. The inner adapter loads each drawable id into its item's ImageView through Coil.
 * onCreate sets the no-title style before the dialog is built, and onStart sizes the window and
 * anchors it to the bottom each time the dialog starts.
 */
package com.evtalio.ai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.databinding.SelectPdfFileTutorialDialogBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.core2.AudioConstants
import app.recipe.listener.StepTwoPdfCallback
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class SelectPdfFileTutorialDialog : DataBindingVMDialogFragment<SelectPdfFileTutorialDialogBinding>() {

    private val uploadAdapter: UploadCourseAdapter by lazy {
        UploadCourseAdapter()
    }

    var helper: StepTwoPdfCallback? = null


    override fun bindContent(binding: SelectPdfFileTutorialDialogBinding) {
        // Drawable ids in page order; the last-page checks in the next handler and in the page
        // callback both come from this list's size.
        val imgList = arrayListOf<Int>().apply {
            add(R.drawable.manager_data_course_1)
            add(R.drawable.manager_data_course_2)
            add(R.drawable.manager_data_course_3)
            add(R.drawable.manager_data_course_4)
        }

        // One caption per image, read by page position, so this array must stay as long as imgList
        // or titleArray[position] will throw.
        val titleArray = arrayOf(
            "在微信中打开要上传的文件",
            "点击右上角“···”按钮",
            "选择：保存到手机",
            "上传文件时选择刚刚存储到文件即可"
        )
        ClickUtils.expandClickArea(binding.closeButton, AudioConstants.touchExpandSize)
        binding.closeButton.clickNoRepeat {

            dismiss()
        }


        binding.previewImage.clickNoRepeat {
            val index = binding.viewPager.currentItem
            // On the first page (index 0), previous does nothing.
            if (index > 0) {
                binding.viewPager.setCurrentItem(index - 1)
            }
        }

        binding.ivNext.clickNoRepeat {
            val index = binding.viewPager.currentItem
            // With four images, next on index 3 dismisses instead of moving on; on any other page
            // it moves to index + 1.
            if (index == imgList.size - 1) {
                dismiss()
            } else {
                binding.viewPager.setCurrentItem(index + 1)
            }
        }

        // Set here because the page callback has not run yet; with four images this reads "1/4".
        binding.hintCountText.text = "1/" + imgList.size
        binding.titleText.text = titleArray[0]

        binding.viewPager.apply {
            setAdapter(uploadAdapter)

            lifecycle.addObserver(this)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == imgList.size - 1) {
                        binding.previewImage.visibility = View.GONE
                        binding.ivNext.visibility = View.VISIBLE
                    } else {
                        binding.previewImage.visibility = View.VISIBLE
                        binding.previewImage.visibility = View.VISIBLE
                    }
                    // Position is zero-based, so page index 2 shows "3/4".
                    binding.hintCountText.text = (position + 1).toString() + "/${imgList.size}"
                    binding.titleText.text = titleArray[position]
                }

            })
            // banner options: no looping or auto play, indicator hidden
            f.a().b = false
            f.a().c = false
            f.a().i = View.GONE
            b(imgList)
        }
        binding.viewPager.setCurrentItem(0)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = DialogFragment.STYLE_NO_TITLE
        val theme = com.zaldalor.businessbase.R.style.Theme_Aspirin_Dialog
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
                params.windowAnimations = com.zaldalor.businessbase.R.style.DialogAnimation
                window.setGravity(Gravity.BOTTOM)
                params.width = ScreenUtils.getScreenWidth()
                // Scales the screen height by 700/812; a 1624-pixel screen gives 1624 / 812 × 700
                // = 1400 pixels.
                params.height = (ScreenUtils.getScreenHeight() / 812F * 700).toInt()
                window.attributes = params
            }
        }
    }



    inner class UploadCourseAdapter : BaseBannerAdapter<Int, UploadCourseViewHolder>() {
        override fun a(itemView: View): UploadCourseViewHolder {
            return UploadCourseViewHolder(itemView)
        }

        override fun b(): Int {
            return R.layout.manager_data_upload_course_item
        }

        override fun c(
            holder: UploadCourseViewHolder?,
            data: Int
        ) {

            // A null holder skips loading; the request runs asynchronously and fills the view once
            // the drawable loads.
            holder?.picture?.let {
                val imageLoader = coil.Coil.imageLoader(it.context)
                val request = coil.request.ImageRequest.Builder(it.context)
                request.data(data)
                request.target(it)
                imageLoader.enqueue(request.build())
            }

        }

    }

    inner class UploadCourseViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {

    /**
     * The !! makes holder creation throw if the item layout has no ivPic view.
     */
    val picture: ImageView = itemView.findViewById<ImageView>(R.id.ivPic)!!

}

}
