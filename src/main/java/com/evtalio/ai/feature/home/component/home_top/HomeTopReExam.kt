/*
 * Opens ExamActivity from the given context as a re-exam, with the re-exam extra true and HomePage
 * as tracking source.
 */
package com.evtalio.ai.feature.home.component.home_top

import android.content.Context
import android.content.Intent
import com.evtalio.ai.feature.exam.ExamActivity

internal class HomeTopReExam(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, ExamActivity::class.java)
        intent.putExtra("extra_is_reexam", true)
        intent.putExtra("extra_event_track_source", "HomePage")
        context.startActivity(intent)
    }
}
