/*
 * Submits the current user info through CompleteStep3VM when invoked, then runs SwitchInvoker with
 * the activity and 27 on success.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.runtime.MutableState
import com.zaldalor.businessbase.data.bean.UserInfo
import app.dispatch.SwitchInvoker

class CompleteStep3SubmitAction(
    private val viewModel: CompleteStep3VM,
    private val userInfoState: MutableState<UserInfo>,
    private val activity: CompleteStep3Activity,
) : () -> Unit {
    override fun invoke() {
        // userInfoState.value is read at click time, so the latest edits are submitted.
        viewModel.submit(userInfoState.value).subscribe({ SwitchInvoker(activity, 27)() }, { })
    }
}
