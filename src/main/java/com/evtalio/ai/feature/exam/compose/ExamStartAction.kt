/*
 * Opens ExamActivity with the re-exam flag set to false and the tracking source set to the
 * registration page. Because it implements Function0, it can be passed wherever a no-argument
 * callback is expected.
 */
package com.evtalio.ai.feature.exam.compose

import android.content.Context
import android.content.Intent
import com.evtalio.ai.feature.exam.ExamActivity

class ExamStartAction(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(context, ExamActivity::class.java).apply {
            putExtra("extra_is_reexam", false)
            putExtra("extra_event_track_source","RegistrationPage")
        }
        context.startActivity(intent)
    }
}
