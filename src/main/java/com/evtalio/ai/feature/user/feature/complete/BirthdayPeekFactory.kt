/*
 * Returns the AppBirthdayPickerView given at construction instead of building a new one.
 */
package com.evtalio.ai.feature.user.feature.complete

import android.content.Context
import com.evtalio.ai.widget.birthday_picker.AppBirthdayPickerView

internal class BirthdayPeekFactory(private val birthdayPeekView: AppBirthdayPickerView) :
    (Context) -> AppBirthdayPickerView {

    override fun invoke(context: Context): AppBirthdayPickerView {
        // The context is ignored, so every call returns the same shared picker instance.
        return birthdayPeekView
    }

}
