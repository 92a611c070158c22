/*
 * Adapts photo-capture callbacks of type (Uri, Boolean) -> Unit, and one (String, Function1)
 * sender, into the calls the home and login screens need. The two photo handlers first close their
 * dialog, then forward the uri with values held in constructor fields. The home handler adds the
 * current brief-info value, and the ingredients handler wraps two shared MutableStates in fresh
 * per-call objects.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.b_2
import com.zaldalor.businessbase.base.ResultMapper
import com.evtalio.ai.component.rolling_digit.RollingDigitStateHandler
import com.evtalio.ai.feature.home.component.brief_info.DefaultIntState
import com.evtalio.ai.feature.login.LoginVM
import com.evtalio.ai.widget.LoginLayout

class HomePhotoHandler<T>(
    private val onDismiss: (Boolean) -> Unit,
    private val onPick: (
        Uri,
        Boolean,
        Int?,
        (T) -> Unit
    ) -> Unit,
    private val briefInfoState: DefaultIntState,
    private val onResult: (T) -> Unit
) : (Uri, Boolean) -> Unit {
    override fun invoke(uri: Uri, fromCamera: Boolean) {
        // The dialog is dismissed before forwarding, so it is already closed even if onPick
        // throws.
        onDismiss(false)
        // Read on each call rather than at construction, so the pick uses whatever value the state
        // holds when the photo arrives.
        val type = briefInfoState.currentValue()
        onPick(
            uri,
            fromCamera,
            type,
            onResult
        )
    }
}

class IngredientsPhotoHandler(
    private val actions: IngredientsStateActions,
    private val onAnalyze: (Uri, ResultMapper, RollingDigitStateHandler) -> Unit,
    private val rollingState: MutableState<Any?>,
    private val resultState: MutableState<Boolean>
) : (Uri, Boolean) -> Unit {
    // The boolean flag is not used for ingredient photos
    override fun invoke(uri: Uri, fromCamera: Boolean) {
        actions.showOrHideTakePhotoDialog(false)
        onAnalyze(
            uri,
            ResultMapper(21),
            RollingDigitStateHandler(rollingState, resultState, 2)
        )
    }
}

class LoginCodeSender(
    private val viewModel: LoginVM,
    private val smsParam: String,
    private val layout: LoginLayout,
    private val loginSource: String
) : (String, Function1<*, *>) -> Unit {
    override fun invoke(phoneNumber: String, callback: Function1<*, *>) {
        viewModel.requestSmsCode(
            phoneNumber,
            4,
            smsParam,
            { LoginLayout.showBindCodeInput(layout, callback as (Boolean) -> Unit, phoneNumber, viewModel, loginSource, smsParam) },
            b_2(callback, 19)
        )
    }
}
