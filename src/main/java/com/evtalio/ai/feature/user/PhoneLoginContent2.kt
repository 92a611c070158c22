/*
 * Draws a dark full-screen phone login screen inside a column. A scrollable stack holds the top
 * artwork and logo, then a fixed-height panel over a particle view. The panel holds the phone
 * input, the main button, an optional secondary button and the agreement toggle. A close image and
 * two dialogs are drawn on top of it. The caller owns all state through MutableState parameters,
 * which this code only reads and writes. Both action paths check agreed first and, if it is false,
 * raise a dialog whose confirm callback sets agreed and then runs the same action.
 */
package com.evtalio.ai.feature.user

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.user.view.PhoneInput
import app.widget.button.AppBlackButton as blackButton
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.th.android.compose.safe_area.safeAreaTop
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.WeightSpacer

/**
 * Recomposes whenever any passed state it reads changes: phoneNumber, agreed and the two dialog
 * flags. The keyboard offset is the exception, because it is read only in the layout phase.
 */
@Composable
fun ColumnScope.PhoneLoginContent2(
    privacyDialogShown: MutableState<Boolean>,
    onPrivacyConfirm: (String) -> Unit,
    showErrorDialog: MutableState<Boolean>,
    onSecondaryAction: () -> Unit,
    keyboardOffsetState: State<Int>,
    context: Context,
    showAgreementRow: Boolean,
    phoneNumber: MutableState<String>,
    agreed: MutableState<Boolean>,
    agreementText: AnnotatedString,
) {


    // The same colour is used by the outer Box and the header column, so the header matches the
    // page behind it.
    val bgColor = Color(0xFF1E1E1E)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor),
        contentAlignment = Alignment.TopStart,
    )
    {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .offset {
                    // Moves the scrolled content vertically by keyboardOffsetState pixels. The
                    // state is read inside this lambda, so a change only re-runs placement, not
                    // composition. A value of 0 leaves the content in place.
                    IntOffset(0, keyboardOffsetState.value)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .background(bgColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bg_login_top),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_login_logo),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(242.dp, 255.dp),
                    contentScale = ContentScale.FillWidth
                )
            }

            WeightSpacer()

            // The fixed 298dp height sizes the panel. The particle view uses matchParentSize, so
            // it fills this box behind the column without affecting its size.
            Box(
                modifier = Modifier.height(298.dp).fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The factory builds the Android view once, with the view context. Nothing is
                // passed to it on later recompositions.
                AndroidView(factory = {
                    ParticleView(it)
                }, modifier = Modifier.matchParentSize())

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VerticalSpacer(53.dp)

                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The input is controlled: it shows phoneNumber and writes every change
                        // back into it. The value is not checked or trimmed here.
                        PhoneInput(
                            phoneNumber.value,
                            onPhoneChange = {
                                phoneNumber.value = it
                            }
                        )
                    }


                    VerticalSpacer(25.dp)

                    blackButton(
                        text = "", modifier = Modifier.padding(horizontal = 50.dp
                        )
                    ) {
                        // If the user has not agreed, the privacy dialog is shown and
                        // onPrivacyConfirm is not called. Once agreed is true, the current
                        // phoneNumber value is forwarded as typed.
                        if (!agreed.value) {
                            privacyDialogShown.value = true
                        } else {
                            onPrivacyConfirm(phoneNumber.value)
                        }
                    }
                    VerticalSpacer(10.dp)

                    // When the row is hidden, a 48dp gap takes its place, so the agreement toggle
                    // below stays separated from the main button.
                    if (showAgreementRow) {
                        Row(
                            modifier = Modifier.padding(horizontal = 50.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // This uses the same agreement gate as the main button, but it raises
                            // the showErrorDialog flag instead of privacyDialogShown.
                            WechatLoginButton {
                                if (agreed.value) {
                                    onSecondaryAction()
                                } else {
                                    showErrorDialog.value = true
                                }
                            }
                        }
                    } else {
                        VerticalSpacer(48.dp)
                    }

                    VerticalSpacer(21.dp)
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {


                        // 点击切换是否同意协议
                        Box(
                            modifier = Modifier.size(55.dp, 36.dp).offset(y = 1.dp)
                                .appClickable {
                                    // Tapping anywhere in the 55 by 36dp box flips agreed. That
                                    // area is much larger than the 12dp icon inside it.
                                    agreed.value = !agreed.value
                                },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The drawable follows agreed, so the icon switches between the
                            // selected and unselected images on the next recomposition.
                            Image(
                                painter = painterResource(
                                    id = if (agreed.value) R.drawable.ic_login_agree_sel
                                    else R.drawable.ic_login_agree_unsel
                                ),
                                contentDescription = "是否同意协议，目前为：" + agreed.value,
                                modifier = Modifier.padding(start = 0.dp, end = 3.dp)
                                    .align(Alignment.TopEnd)
                                    .size(12.dp),
                                contentScale = ContentScale.Fit
                            )
                        }

                        Text(text = agreementText)
                    }
                }
            }
        }


        // 右上角关闭按钮
        Image(
            painter = painterResource(id = R.drawable.ic_login_close),
            contentDescription = "",
            modifier =
                Modifier.align(Alignment.TopEnd)
                    .padding(top = safeAreaTop() + 20.dp, end = 20.dp)
                    .size(48.dp, 34.dp)
                    .clickable {
                        (context as? Activity)?.finish()
                    },
            contentScale = ContentScale.Fit
        )


        // The dialogs are composed after the content and the close image in the same Box, so they
        // are drawn above them. The first lambda only hides this dialog.
        if (privacyDialogShown.value) {
            PrivacyDialog(
                {
                    privacyDialogShown.value = false
                },
                {
                    // Setting agreed before the call leaves the toggle checked. The phone number
                    // is forwarded exactly as in the main-button path.
                    agreed.value = true
                    onPrivacyConfirm(phoneNumber.value)
                }
            )
        }

        // This reuses the same dialog for the secondary path. Dismissing clears only
        // showErrorDialog. Confirming sets agreed and calls onSecondaryAction without a phone
        // number.
        if (showErrorDialog.value) {
            PrivacyDialog(
                {
                    showErrorDialog.value = false
                },
                {
                    agreed.value = true
                    onSecondaryAction()
                }
            )
        }
    }
}
