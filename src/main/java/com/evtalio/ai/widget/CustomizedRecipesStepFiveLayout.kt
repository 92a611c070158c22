/*
 * Offers three day options (1, 3 or 7) and writes the chosen count into a UserInfo. The 1-day view
 * starts selected, and each option's click goes to StepFiveSelectionListener with index 0, 1 or 2.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.recipe.listener.StepFiveSelectionListener
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepFiveLayoutBinding

class CustomizedRecipesStepFiveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val binding = HomeCustomizedRecipesStepFiveLayoutBinding.inflate(getInflater(), this, true)
    var userInfo: UserInfo? = null

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        binding.tvDay1.isSelected = true
        binding.tvDay1.clickNoRepeat(action = { StepFiveSelectionListener(this, 0).invoke(it) })
        binding.tvDay3.clickNoRepeat(action = { StepFiveSelectionListener(this, 1).invoke(it) })
        binding.tvDay7.clickNoRepeat(action = { StepFiveSelectionListener(this, 2).invoke(it) })
    }

    /**
     * Checks the views in the order 1, 3, 7 and returns the count of the first selected one.
     * Returns null when none is selected.
     */
    fun getSelectedDays(): Int? {
        return  when {
            binding.tvDay1.isSelected -> 1
            binding.tvDay3.isSelected -> 3
            binding.tvDay7.isSelected -> 7
            else -> null
        }
    }

    /**
     * userInfo must be assigned beforehand, or the final !! throws a NullPointerException.
     */
    fun getEditInfo(): UserInfo {
        val days = getSelectedDays()
        userInfo?.mealCustomizedDays = days
        return userInfo!!
    }
}
