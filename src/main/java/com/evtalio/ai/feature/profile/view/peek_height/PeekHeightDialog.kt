/*
 * Bottom dialog with a height picker preset from the cached UserInfo, where confirm and close each
 * get a PeekHeightClickListener with its own code.
 */
package com.evtalio.ai.feature.profile.view.peek_height

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtalio.ai.databinding.DialogChoiceHeightBinding
import com.evtalio.ai.feature.profile.UserInfoUpdater
import com.evtalio.ai.widget.height_picker.AppHeightPickerView
import com.th.android.widget.dialog.BottomDialog
import app.core2.UserCache
import peekheight.PeekHeightClickListener
import app.threading.MainThreadPoster

class PeekHeightDialog(context: Context) : BottomDialog(context) {
    val binding = DialogChoiceHeightBinding.inflate(LayoutInflater.from(context))
    val heightPicker: AppHeightPickerView = binding.pickerView

    var callback: UserInfoUpdater? = null

    init {
        setContentView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        binding.confirmButton.setOnClickListener(PeekHeightClickListener(this, 0))
        MainThreadPoster.postToMainThread {
            // 用缓存的身高初始化选择器
            UserCache.getUserInfo()?.let { heightPicker.setValue(it.height?.toFloatOrNull()?.toInt()?.toString() ?: "") }
        }
        binding.closeContainer.setOnClickListener(PeekHeightClickListener(this, 1))
    }
}
