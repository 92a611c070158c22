/*
 * Shows one tip at a time in contentText, cycling through a list given to setTagList or falling
 * back to a fixed default tip. The companion functions show the next tip. showTipAndSchedule also
 * posts a StepFourRunnable after 5 seconds, but only when more than one tip is held.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.recipe.listener.StepFourRunnable
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepFourLayoutBinding

class CustomizedRecipesStepFourLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    val binding = HomeCustomizedRecipesStepFourLayoutBinding.inflate(getInflater(), this, true)
    private val tagList by lazy { mutableListOf<String>() }
    private val defaultTip = "胡萝卜含胡萝卜素，可转化为维生素 A，有助于维持皮肤细胞的正常代谢"
    private var tipIndex = 0

    /**
     * Null or empty input appends the default tip and keeps any earlier entries. A non-empty list
     * replaces the contents.
     */
    fun setTagList(list : List<String>?) {
        if (list.isNullOrEmpty()) {
            tagList.add(defaultTip)
        } else {
            tagList.clear()
            tagList.addAll(list)
        }
    }

    private fun getTip() : String {
        if (tagList.isEmpty()) {
            return defaultTip
        }
        // Returns the entry at tipIndex and advances the index. Once tipIndex reaches the list
        // size, it is reset to 0 and the first entry is returned without advancing.
        if (tipIndex < tagList.size) {
            return tagList[tipIndex++]
        } else {
            tipIndex = 0
            return tagList[0]
        }
    }

    companion object {
        @JvmStatic
        fun showTip(root: CustomizedRecipesStepFourLayout) {
            root.binding.contentText.text = root.getTip()
        }

        @JvmStatic
        fun showTipAndSchedule(root: CustomizedRecipesStepFourLayout) {
            root.binding.contentText.text = root.getTip()
            root.scheduleTipRotation()
        }
    }

    fun scheduleTipRotation() {
        if (tagList.size > 1) {
            postDelayed(StepFourRunnable(this, 1), 5000)
        }
    }

}
