package com.evtalio.ai.feature.profile

import com.evtalio.ai.widget.weight_picker.AppWeightPickerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The weight wheel of the profile pages (22 to 200 kg): a stored weight it can't show starts the wheel at the default. */
@RunWith(RobolectricTestRunner::class)
class ProfilePickerRangesTest {
    @Test
    fun aWeightBelowTheWheelStartsAtTheDefault() {
        val picker = AppWeightPickerView(RuntimeEnvironment.getApplication())
        picker.setValue("21.5")
        assertEquals("60.5", picker.value)
        picker.setValue("22.5")
        assertEquals("22.5", picker.value)
    }
}
