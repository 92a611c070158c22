/*
 * Renders one of three dialog bodies, chosen by an integer type, and routes two caller-supplied
 * callbacks into whichever body is shown. The agreement body layers a cached Android background
 * view, a title, styled text with two clickable links, and a pair of buttons under a close icon,
 * all inside one Box. Every way out of that body ends by calling primaryAction, so callers can
 * treat it as the dismiss hook.
 */
package com.evtalio.ai.feature.share

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtalio.ai.R
import com.evtalio.ai.feature.user.UrlLinkClickListener
import actions.BottomMenu
import app.core2.ApiUrlUtils

// dialogType 0: share sheet, 1: user agreement and privacy policy, other: take-photo content inside a BoxScope
@Composable
fun ShareDialogContent(
    scope: Any,
    dialogType: Int,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    // Any type other than 0 or 1 casts scope to BoxScope, so callers must pass a real BoxScope
    // there or the cast throws ClassCastException.
    when (dialogType) {
        0 -> ShareView(primaryAction, secondaryAction)
        1 -> {
            val context = LocalContext.current
            // remember has no keys, so the same ImageView instance survives recompositions and is
            // handed to AndroidView's factory, which only runs when the view is first created.
            val imageView =
                remember {
                    val res =
                        R.drawable.bg_drawer
                    return@remember ImageView(context).apply {
                        setBackgroundResource(res)
                    }
                }
            
            // These colour and size values are shared by every span, so the plain text is grey and
            // the link text is white at the same 12sp size.
            val hintColor = Color(0xFF7C7C7C)
            val whiteColor = Color(0xFFFFFFFF)
            val fontSize = 12.sp
            // The string is rebuilt on each recomposition in a fixed order: grey lead-in, first
            // link, grey separator, second link, grey closing sentence. Reordering the appends
            // changes the sentence the user reads.
            val annotatedString = buildAnnotatedString {
                withStyle(style = SpanStyle(color = hintColor, fontSize = fontSize)) {
                    append("为保障您的合法权益，请先阅读并同意")
                }

                // The link target comes from ApiUrlUtils.buildUrl applied to a relative path, so
                // the final address depends on that helper's base.
                val userAgreementUrl = ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/user")
                // The remember calls work here because buildAnnotatedString is inline and runs
                // inside the composable. Because a listener is supplied, Compose calls it on tap
                // instead of opening the URL itself.
                val userAgreementListener = remember { UrlLinkClickListener(2) }
                withLink(
                    LinkAnnotation.Url(
                        url = userAgreementUrl,
                        linkInteractionListener = userAgreementListener
                    )
                ) {
                    // TextDecoration.None removes the underline, so the links stand out from the
                    // surrounding text only by their white colour.
                    withStyle(
                        style = SpanStyle(color = whiteColor, textDecoration = TextDecoration.None, fontSize = fontSize)
                    ) {
                        append("《服务协议》")
                    }
                }
                
                withStyle(style = SpanStyle(color = hintColor, fontSize = fontSize)) {
                    append("、")
                }
                
                val privacyUrl = ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/privacy")
                val privacyListener = remember { UrlLinkClickListener(3) }
                withLink(
                    LinkAnnotation.Url(
                        url = privacyUrl,
                        linkInteractionListener = privacyListener
                    )
                ) {
                    withStyle(
                        style = SpanStyle(color = whiteColor, textDecoration = TextDecoration.None, fontSize = fontSize)
                    ) {
                        append("《隐私政策》")
                    }
                }
                
                // This 12.sp matches fontSize above, so the last span is the same size as the
                // rest.
                withStyle(style = SpanStyle(color = hintColor, fontSize = 12.sp)) {
                    append("，未注册绑定的手机号码绑定成功后将自动注册。")
                }
            }
            
            // Box children stack in call order: the 250dp background first, the content column
            // over it, and the close icon last, so the icon is drawn on top and gets the touch.
            Box {
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp),
                    factory = { imageView }
                )
                
                Column(
                    modifier = Modifier
                        .padding(horizontal = 35.dp)
                        .padding(top = 25.dp, bottom = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "用户协议与隐私政策",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(com.zaldalor.businessbase.R.font.source_han_sans_cn_medium))
                    )
                    Text(
                        text = annotatedString,
                        modifier = Modifier
                            .padding(top = 25.dp, bottom = 30.dp)
                            .padding(horizontal = 5.dp)
                    )
                    // Both buttons use weight(1f), so they split the row width left after the 15dp
                    // spacer equally.
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Button(
                            onClick = {
                                primaryAction()
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xFF454545)
                            ),
                            modifier = Modifier
                                .weight(1f)
                                .height(46.dp)
                        ) {
                            Text("同意")
                        }
                        Spacer(modifier = Modifier.width(15.dp))
                        // The disagree button calls secondaryAction first and then primaryAction,
                        // so the caller can react to the refusal before the shared dismiss step
                        // runs.
                        Button(
                            onClick = {
                                secondaryAction()
                                primaryAction()
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White
                            ),
                            modifier = Modifier
                                .weight(1f)
                                .height(46.dp)
                        ) {
                            Text("不同意")
                        }
                    }
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_normal_close),
                    contentDescription = "关闭按钮",
                    modifier = Modifier
                        .padding(top = 20.dp, end = 30.dp)
                        .size(30.dp)
                        .align(Alignment.TopEnd)
                        .clickable {
                            // Closing calls only primaryAction, the same callback the agree button
                            // uses, so callers cannot tell a close from an agree.
                            primaryAction()
                        },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        else -> with(scope as BoxScope) {
            BottomMenu(primaryAction, secondaryAction)
        }
    }
}
