/*
 * Shows the first-run consent sheet: an app title, body text with two tappable links to the
 * privacy policy and user agreement, an agree button and a disagree text button. The body is an
 * annotated string whose inline-content ids are resolved by the inlineContent map. The map turns
 * each id into a fixed-size box that opens CommonWebActivity with a URL and a title. The sheet
 * decides nothing itself; it forwards the two answers to onAgreeClick and onDisagree.
 */
package com.evtalio.ai.splash

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.ActivityUtils
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.AppBottomDialog
import com.evtalio.ai.web.CommonWebActivity
import app.core2.ApiUrlUtils
import com.th.android.widget.VerticalSpacer

/**
 * ModalBottomSheetProperties is an experimental Material3 API, so this opt-in is needed for the
 * properties argument below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SplashAgreePrivacyDialog(
    onDismissRequest: () -> Unit,
    onDisagree: () -> Unit,
    onAgreeClick: () -> Unit
) {
    // Turning off dismiss-on-back means the system back key does not close this sheet.
    AppBottomDialog(
        {},
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)) {

        // A white card with 8dp rounded corners, 36dp horizontal and 40dp vertical padding, and
        // children centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = Color(0xFFFFFFFF), shape = RoundedCornerShape(8.dp))
                .padding(36.dp, 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box(Modifier.Companion.wrapContentSize()) {
                // The app name, drawn by TextWithGradient at 28sp SemiBold, serves as the sheet
                // heading.
                TextWithGradient(
                    text = stringResource(R.string.app_name),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            VerticalSpacer(24.dp)

            // The string is built from four spans: the two intro strings, each followed by a blank
            // line, then the privacy link placeholder, a connecting string, and the user agreement
            // placeholder. All spans use the grey 14sp style, with the link spans in SemiBold, but
            // each placeholder draws its own Text with its own style.
            val agreementText = buildAnnotatedString {

                withStyle(
                    SpanStyle(
                        color = Color(0xFF979797), fontSize = 14.sp
                    )
                ) {
                    // stringResource can be called here because buildAnnotatedString runs its
                    // block inline inside this composable.
                    append(
                        stringResource(R.string.agree_privacy_dialog_first_text) + "\n\n" + stringResource(
                            R.string.agree_privacy_dialog_second_text
                        ) + "\n\n"
                    )
                }

                withStyle(
                    SpanStyle(
                        color = Color(0xFF979797),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    // The id is only a key: it must equal a key of inlineContent, or the link box
                    // will not replace this placeholder.
                    this.appendInlineContent(id = "《隐私政策》")
                }

                withStyle(
                    SpanStyle(
                        color = Color(0xFF979797), fontSize = 14.sp
                    )
                ) {
                    append(stringResource(R.string.agree_privacy_dialog_first_agreement_described_two))
                }

                withStyle(
                    SpanStyle(
                        color = Color(0xFF979797),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    this.appendInlineContent(id = "《用户协议》")
                }
            }

            // Each entry reserves an 82sp by 20sp slot centred on the text line. The slot size is
            // fixed and does not follow the width of the link text inside it.
            val inlineContent = mapOf<String, InlineTextContent>(
                Pair("《隐私政策》", InlineTextContent(
                    Placeholder(width = 82.sp, height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // The box fills the placeholder, so the whole slot is the tap target.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .appClickable {

                            // The top activity is looked up at tap time and used both as the
                            // caller and as the Intent context. CommonWebActivity receives the URL
                            // from ApiUrlUtils.buildUrl under startUrl and the page title under
                            // title.
                            ActivityUtils.getTopActivity()
                                .startActivity(
                                    Intent(
                                        ActivityUtils.getTopActivity(),
                                        CommonWebActivity::class.java
                                    ).putExtra("startUrl", ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/privacy"))
                                        .putExtra("title", "隐私政策")
                                )

                        }) {
                        Text(
                            text = "《隐私政策》",
                            style = TextStyle(
                                fontSize = 14.sp, color = Color(0xFF7223A3)
                            )
                        )
                    }
                }), Pair("《用户协议》", InlineTextContent(
                    Placeholder(width = 82.sp, height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // This works like the privacy link, but with the user agreement path and
                    // title.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .appClickable {

                            ActivityUtils.getTopActivity()
                                .startActivity(
                                    Intent(
                                        ActivityUtils.getTopActivity(),
                                        CommonWebActivity::class.java
                                    ).putExtra("startUrl", ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/user"))
                                        .putExtra("title", "用户协议")
                                )

                        }) {
                        Text(
                            text = "《用户协议》", style = TextStyle(
                                fontSize = 14.sp, color = Color(0xFF7223A3)
                            )
                        )
                    }
                })
            )

            //协议内容
            androidx.compose.material3.Text(
                modifier = Modifier.fillMaxWidth(),
                text = agreementText,
                inlineContent = inlineContent,
                textAlign = TextAlign.Start,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall
            )

            VerticalSpacer(60.dp)

            // 同意按钮
            AppBlockButton2(
                text = "同意并继续",
                textColor = Color.White,
                brush = brushOf(Color(0xFF642D97),Color(0xFF4911A0)),
                onClick = onAgreeClick
            )

            VerticalSpacer(16.dp)

            // The disagree button only forwards to onDisagree, so the caller decides what
            // declining means.
            AppTextButton(text = stringResource(R.string.agree_privacy_dialog_disagree)) {
                onDisagree()
            }
        }

    }
}
