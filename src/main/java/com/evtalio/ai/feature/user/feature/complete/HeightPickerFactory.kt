/*
 * Returns the AppHeightPickerView given at construction and ignores the context, so every call
 * returns that same view.
 */
package com.evtalio.ai.feature.user.feature.complete

import android.content.Context
import com.evtalio.ai.widget.height_picker.AppHeightPickerView

internal class HeightPickerFactory(private val pickerView: AppHeightPickerView) :
    (Context) -> AppHeightPickerView {

    override fun invoke(context: Context): AppHeightPickerView {
        return pickerView
    }

}
