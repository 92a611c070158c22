/*
 * Bottom dialog that shows a birthday picker preset from the cached UserInfo. Confirm and close
 * clicks are handled by PeekBirthdayClickListener, which receives the dialog and a code that tells
 * the two buttons apart.
 */
package com.evtalio.ai.feature.profile.view.peek_birthday

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtalio.ai.databinding.DialogPeekBirthdayBinding
import com.evtalio.ai.feature.profile.UserInfoUpdater
import com.evtalio.ai.widget.birthday_picker.AppBirthdayPickerView
import com.th.android.widget.dialog.BottomDialog
import app.core2.UserCache
import peekbirthday.PeekBirthdayClickListener
import app.threading.MainThreadPoster

class PeekBirthdayDialog(context: Context) : BottomDialog(context) {
    val binding = DialogPeekBirthdayBinding.inflate(LayoutInflater.from(context))
    val birthdayPicker: AppBirthdayPickerView = binding.pickerView

    var callback: UserInfoUpdater? = null


    init {
        setContentView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        binding.confirmButton.setOnClickListener(PeekBirthdayClickListener(this, 0))
        // Posted to the main thread so the picker is filled after construction. With no cached
        // UserInfo the picker keeps its default, and a null birthDate is passed as an empty
        // string.
        MainThreadPoster.postToMainThread {
            // 用缓存的生日初始化选择器
            UserCache.getUserInfo()?.let { birthdayPicker.setValue(it.birthDate ?: "") }
        }
        binding.closeContainer.setOnClickListener(PeekBirthdayClickListener(this, 1))
    }
}
