/*
 * Bottom dialog for choosing a gender through a female icon and a male icon. Each of the four
 * clickable views gets a PeekGenderClickListener with its own code. updateGenderSelection keeps
 * selectedGender and the icon images in step, both for the cached value at start and whenever it
 * is called later.
 */
package com.evtalio.ai.feature.profile.view.peek_gender

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.R
import com.evtalio.ai.databinding.DialogPeekGenderBinding
import com.evtalio.ai.feature.profile.UserInfoUpdater
import com.th.android.widget.dialog.BottomDialog
import app.core2.UserCache
import peekgender.PeekGenderClickListener
import app.threading.MainThreadPoster

class PeekGenderDialog(context: Context) : BottomDialog(context) {
    val binding = DialogPeekGenderBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the last gender passed to updateGenderSelection, and stays null until the posted
     * initialisation runs.
     */
    var selectedGender: Int? = null

    var callback: UserInfoUpdater? = null

    init {
        setContentView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        binding.femaleIcon.setOnClickListener(PeekGenderClickListener(this, 0))
        binding.maleIcon.setOnClickListener(PeekGenderClickListener(this, 1))
        binding.confirmButton.setOnClickListener(PeekGenderClickListener(this, 2))

        MainThreadPoster.postToMainThread {
            // 用缓存的性别初始化选中状态
            updateGenderSelection(UserCache.getUserInfo()?.sex)
        }
        binding.closeContainer.setOnClickListener(PeekGenderClickListener(this, 3))
    }

    fun updateGenderSelection(gender: Int?) {
        selectedGender = gender
        // Both icons are reset first, so a null or unrecognised gender is still stored but leaves
        // neither icon shown as selected.
        binding.femaleIcon.setImageResource(R.drawable.ic_peek_gender_female_unsel)
        binding.maleIcon.setImageResource(R.drawable.ic_peek_gender_male_unsel)
        if (UserInfo.isFemale(gender)){
            binding.femaleIcon.setImageResource(R.drawable.ic_peek_gender_female_sel)
        }
        if (UserInfo.isMale(gender)){
            binding.maleIcon.setImageResource(R.drawable.ic_peek_gender_male_sel)
        }
    }

}
