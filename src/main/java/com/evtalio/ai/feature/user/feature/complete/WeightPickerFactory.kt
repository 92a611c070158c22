/*
 * Returns the AppWeightPickerView given at construction and ignores the context, so every call
 * returns that same view.
 */
package com.evtalio.ai.feature.user.feature.complete

import android.content.Context
import com.evtalio.ai.widget.weight_picker.AppWeightPickerView

internal class WeightPickerFactory(private val pickerView: AppWeightPickerView) : (Context) -> AppWeightPickerView {

    override fun invoke(context: Context): AppWeightPickerView {
        return pickerView
    }

}
