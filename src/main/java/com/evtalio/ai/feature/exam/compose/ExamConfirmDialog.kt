package com.evtalio.ai.feature.exam.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dialog2.AppConfirmDialog

/** Asks the user to fill in the exam first; confirming opens ExamActivity. */
@Composable
fun ExamConfirmDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AppConfirmDialog({ ExamConfirmDialogMessage() }, onDismiss, remember(context) { ExamStartAction(context) }, "确定")
}
