/*
 * Handles a photo picked in the ingredients photo dialog: closes the dialog, then starts analysis
 * with a web-page opener and a failure callback.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class IngredientsPhotoAnalysisAction(
    private val ingredientsAction: IngredientsStateActions,
    private val onAnalysisIngredients: (Uri, (String) -> Unit, (Boolean) -> Unit) -> Unit,
    private val isTimeout: MutableState<Boolean>,
    private val showRetryIngredientsDialog: MutableState<Boolean>,
) : (Uri, Boolean) -> Unit {
    /**
     * fromCamera is not used here, so camera and gallery photos take the same path.
     */
    override fun invoke(uri: Uri, fromCamera: Boolean) {
        ingredientsAction.showOrHideTakePhotoDialog(false)
        // The failure callback stores the timeout flag and opens the retry dialog.
        onAnalysisIngredients(uri, OpenWebUrlObject, IngredientsPhotoAnalysisCallback(isTimeout, showRetryIngredientsDialog))
    }
}
