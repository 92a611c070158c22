/*
 * A singleton callback that does nothing when it is invoked.
 */
package com.evtalio.ai.feature.user

object PrivacyDialogNoOp1 : () -> Unit {
    override fun invoke() {
    }
}
