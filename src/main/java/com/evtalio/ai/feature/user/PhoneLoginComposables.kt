/*
 * Builds the state for a phone-login screen and hands it to PhoneLoginContent2 inside a SafeArea.
 * The state includes the phone number, the agreement checkbox, two dialog flags and the agreement
 * sentence, whose two titles are links opened through UrlLinkClickListener. A view-scoped
 * dispatcher writes the keyboard's bottom inset into imeBottomState. That inset, minus a 60dp
 * allowance, is animated into the offset the content uses to move above the keyboard.
 * WechatLoginButton only forwards clicks to a 48-height white button.
 */
package com.evtalio.ai.feature.user

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget.button.AppWhiteButton48 as whiteButton48
import com.th.android.compose.safe_area.SafeArea
import com.evtalio.ai.feature.photo.CallbackDispatcher

@Composable
fun PhoneLogin(
    showAgreementRow: Boolean,
    serviceUrl: String,
    privacyUrl: String,
    onClickGetSms: (String) -> Unit,
    onSecondaryAction: () -> Unit = {},
) {
    val context = LocalContext.current
    val isShowDialog2 = remember { mutableStateOf(false) }
    val phone = remember { mutableStateOf("") }
    val agreementF = 12.sp
    val colorText7C7C7C = Color(0xFF7C7C7C)
    val colorText1E1E1E = Color(0xFF1E1E1E)
    val showErrorDialog = remember { mutableStateOf(false) }
    val isAgreed = remember { mutableStateOf(false) }
    // In Compose previews the number is prefilled so the field is not empty; this assignment runs
    // again on every recomposition there.
    if (LocalInspectionMode.current) {
        phone.value = "132"
    }
    // remember keeps one listener per link across recompositions; variants 0 and 1 take the same
    // branch in UrlLinkClickListener.
    val urlClick0 = remember { UrlLinkClickListener(0) }
    val urlClick1 = remember { UrlLinkClickListener(1) }
    // Rebuilt on every recomposition, so the links always carry the current serviceUrl and
    // privacyUrl.
    val text = buildAnnotatedString {
        withStyle(style = SpanStyle(color = colorText7C7C7C, fontSize = agreementF)) {
            append("我已阅读并同意")
        }
        withLink(LinkAnnotation.Url(url = serviceUrl, linkInteractionListener = urlClick0)) {
            withStyle(style = SpanStyle(color = colorText1E1E1E, fontSize = agreementF, textDecoration = TextDecoration.None)) {
                append("《服务协议》")
            }
        }
        withStyle(style = SpanStyle(color = colorText7C7C7C, fontSize = agreementF)) {
            append("、")
        }
        withLink(LinkAnnotation.Url(url = privacyUrl, linkInteractionListener = urlClick1)) {
            withStyle(style = SpanStyle(color = colorText1E1E1E, fontSize = agreementF, textDecoration = TextDecoration.None)) {
                val start = length
                append("《隐私政策》")
                // The start offset is read before appending, so this extra "URL" tag spans exactly
                // the privacy title; it is separate from the link annotation around it.
                addStringAnnotation(tag = "URL", annotation = "privacy", start = start, end = length)
            }
        }
    }
    // Keyboard bottom inset in pixels, written by the dispatcher registered below; it stays 0
    // until that dispatcher writes it.
    val imeBottomState = remember { mutableIntStateOf(0) }
    val composeView = LocalView.current
    // Keyed on the view, so the dispatcher is registered again if the view changes; the cast
    // requires invoke to return a DisposableEffectResult, otherwise it throws.
    DisposableEffect(composeView) { CallbackDispatcher(4, composeView, imeBottomState).invoke(this) as DisposableEffectResult }
    // Only the part of the keyboard height beyond 60dp is used as animated padding.
    val loginButtonHeight = with(LocalDensity.current) { 60.dp.toPx().toInt() }
    // Example: a 900 px keyboard at density 3 gives 60dp = 180 px and a target of 720; any
    // keyboard under 180 px gives 0, and each change eases over 250 ms.
    val paddingTargetState = animateIntAsState(
        targetValue = (imeBottomState.intValue - loginButtonHeight).coerceAtLeast(0),
        animationSpec = tween(durationMillis = 250, easing = LinearOutSlowInEasing),
    )
    // The empty top and bottom slots leave only the login content in the safe area.
    SafeArea(
        top = {},
        bottom = {},
        content = {
            PhoneLoginContent2(
                privacyDialogShown = isShowDialog2,
                onPrivacyConfirm = onClickGetSms,
                showErrorDialog = showErrorDialog,
                onSecondaryAction = onSecondaryAction,
                keyboardOffsetState = paddingTargetState,
                context = context,
                showAgreementRow = showAgreementRow,
                phoneNumber = phone,
                agreed = isAgreed,
                agreementText = text,
            )
        },
    )
}

@Composable
fun WechatLoginButton(onClick: () -> Unit) {
    whiteButton48(onClick = { onClick() })
}
