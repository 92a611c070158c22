package app.feature.confirm

import androidx.compose.runtime.Composable
import com.evtalio.ai.base.PromptEvaluationDialog

/**
 * The home page's prompt, shown while the user has not filled the questionnaire (evaluationFlag not true): the
 * evaluation prompt dialog; onDismiss ends it.
 */
@Composable
fun BannerComponent(onDismiss: () -> Unit) {
    PromptEvaluationDialog(onDismiss)
}
