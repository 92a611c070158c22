/*
 * Opens ExamActivity from the given context as a first exam, with the re-exam extra false and
 * HomePage as tracking source.
 */
package com.evtalio.ai.feature.home.component.home_top

import android.content.Context
import android.content.Intent
import com.evtalio.ai.feature.exam.ExamActivity

internal class HomeTopFirstExam(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, ExamActivity::class.java)
        intent.putExtra("extra_is_reexam", false)
        intent.putExtra("extra_event_track_source", "HomePage")
        context.startActivity(intent)
    }
}
