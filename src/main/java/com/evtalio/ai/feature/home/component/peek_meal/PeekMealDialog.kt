/*
 * Bottom sheet dialog built from DialogPeekMealBinding: the constructor inflates it, sets it full
 * width with wrap-content height, wires the confirm button and close area to PeekMealClickListener
 * with kinds 0 and 1, and posts a MealActionCallback through MainThreadPoster.
 */
package com.evtalio.ai.feature.home.component.peek_meal

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtalio.ai.databinding.DialogPeekMealBinding
import com.evtalio.ai.feature.home.CallbackForwarder
import com.th.android.widget.dialog.BottomDialog
import app.meal.PeekMealClickListener
import mealaction.MealActionCallback
import app.threading.MainThreadPoster

class PeekMealDialog(context: Context) : BottomDialog(context) {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    var permissionChecker: CallbackForwarder? = null
    val binding: DialogPeekMealBinding

    init {

        binding = DialogPeekMealBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.getRoot(), FrameLayout.LayoutParams(-1, -2))
        binding.confirmButton.setOnClickListener(PeekMealClickListener(this, 0))
        MainThreadPoster.postToMainThread(MealActionCallback(this, 1))
        binding.closeContainer.setOnClickListener(PeekMealClickListener(this, 1))
    }
}
