package com.evtalio.ai.feature.user

// Agrees first, then closes the dialog.
class PrivacyDialogUpdate(
    private val onDismissRequest: () -> Unit,
    private val onAgreeClickListener: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // An exception thrown by the agree callback skips the dismiss call.
        onAgreeClickListener()
        onDismissRequest()
    }
}
