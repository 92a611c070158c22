/*
 * Bottom dialog with a weight picker preset from the cached UserInfo, where confirm and close each
 * get a PeekWeightClickListener with its own code.
 */
package com.evtalio.ai.feature.profile.view.peek_weight

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtalio.ai.databinding.DialogPeekWeightBinding
import com.evtalio.ai.feature.profile.UserInfoUpdater
import com.evtalio.ai.widget.weight_picker.AppWeightPickerView
import com.th.android.widget.dialog.BottomDialog
import app.core2.UserCache
import app.profile.PeekWeightClickListener
import app.threading.MainThreadPoster

class PeekWeightDialog(context: Context) : BottomDialog(context) {
    val binding = DialogPeekWeightBinding.inflate(LayoutInflater.from(context))
    val weightPicker: AppWeightPickerView = binding.pickerView

    var callback: UserInfoUpdater? = null

    init {
        setContentView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        binding.btConfirm.setOnClickListener(PeekWeightClickListener(this, 0))
        // Deferred to a later main-thread turn. The cached weight string is passed through
        // unchanged, a null weight becomes an empty string, and no call is made when nothing is
        // cached.
        MainThreadPoster.postToMainThread {
            // 用缓存的体重初始化选择器
            UserCache.getUserInfo()?.let { weightPicker.setValue(it.weight ?: "") }
        }
        binding.closeContainer.setOnClickListener(PeekWeightClickListener(this, 1))
    }
}
