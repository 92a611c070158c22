/*
 * Draws the content of the terms-and-privacy consent sheet. A background image view sits behind a
 * column that holds a title, a text block with two tappable URL links, and two buttons side by
 * side. A close icon is drawn over everything in the top-end corner. The cancel button and the
 * close icon both call the same remembered dismiss wrapper. The agree button calls a wrapper that
 * runs the agree callback first and then dismisses. Callers supply both callbacks, and this
 * composable only routes clicks to them.
 */
package com.evtalio.ai.feature.user

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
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
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldalor.businessbase.util.BusinessHelper
import com.evtalio.ai.R

@Composable
fun ColumnScope.PrivacyDialogSheetContent(
    onDismissRequest: () -> Unit,
    onAgreeClickListener: () -> Unit,
) {
        // The context is taken from composition so that the classic Android view can be built
        // inside Compose.
        val context = LocalContext.current
        // Remembering the view keeps one ImageView instance across recompositions, so the factory
        // in AndroidView below always hands back the same view instead of creating a new one.
        val imageView = remember {
            ImageView(context)
                .apply {
                    setBackgroundResource(R.drawable.bg_drawer)
                }
        }
        // Plain text runs use this color, while both link runs use white, so the links stand out
        // without an underline.
        val primaryColor = Color(0xFF7C7C7C)
        val whiteColor = Color.White
        // This is rebuilt on every recomposition, but the remember calls inside it keep the two
        // link listeners stable between passes.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = primaryColor,
                    fontSize = 12.sp
                ),
            ) {
                append("为保障您的合法权益，请先阅读并同意")
            }
            // The URL returned by BusinessHelper.buildUrl for this path becomes the link target,
            // and the text inside this block is the tappable region.
            withLink(
                LinkAnnotation.Url(
                    url = BusinessHelper.buildUrl("/lingtuoh5/#/food-app/agreement/user"),
                    linkInteractionListener = remember { UrlLinkClickListener(0) },
                ),
            ) {
                withStyle(
                    style = SpanStyle(
                        color = whiteColor,
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.None
                    ),
                ) {
                    append("《服务协议》")
                }
            }
            withStyle(
                style = SpanStyle(
                    color = primaryColor,
                    fontSize = 12.sp
                ),
            ) {
                append("、")
            }
            // The second link has the same structure as the first; only the path and the listener
            // argument differ.
            withLink(
                LinkAnnotation.Url(
                    url = BusinessHelper.buildUrl("/lingtuoh5/#/food-app/agreement/privacy"),
                    linkInteractionListener = remember { UrlLinkClickListener(1) },
                ),
            ) {
                withStyle(
                    style = SpanStyle(
                        color = whiteColor,
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.None
                    ),
                ) {
                    append("《隐私政策》")
                }
            }
            withStyle(
                style = SpanStyle(
                    color = primaryColor,
                    fontSize = 12.sp
                ),
            ) {
                append("，未注册绑定的手机号码绑定成功后将自动注册。")
            }
        }
        // Keyed on the callback, so passing a new dismiss lambda produces a new wrapper instead of
        // one that still calls the old lambda.
        val dismissAction = remember(onDismissRequest) { CloseDismissAction(onDismissRequest) }
        // Keyed on both callbacks, because the wrapper calls both of them, agree first and then
        // dismiss.
        val agreeNext = remember(onAgreeClickListener, onDismissRequest) {
            PrivacyDialogUpdate(onDismissRequest, onAgreeClickListener)
        }
        // Box children stack in declaration order: the background view is at the bottom, the
        // column is over it, and the close icon is on top.
        Box(
            modifier = Modifier,
        ) {
            // Fixed at 250.dp high and full width, this view draws the sheet background behind the
            // column.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp),
                factory = { imageView },
            )
            // Chained paddings add together, giving 35.dp on each side, 25.dp on top and 30.dp at
            // the bottom.
            Column(
                modifier = Modifier
                    .padding(horizontal = 35.dp)
                    .padding(start = 0.dp, top = 25.dp, end = 0.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The font comes from the businessbase module's resources and is applied only to
                // the title.
                val colorFamily = FontFamily(
                    Font(
                        resId = com.zaldalor.businessbase.R.font.source_han_sans_cn_medium,
                    ),
                )
                Text(
                    text = "用户协议与隐私政策",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = colorFamily,
                )
                // The outer padding gives 25.dp above and 30.dp below the text, and the inner
                // padding adds 5.dp on each side.
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 25.dp, end = 0.dp, bottom = 30.dp)
                        .padding(horizontal = 5.dp),
                )
                // With a 15.dp spacer between them, the two buttons have equal weights of 1, so
                // they split the remaining row width evenly.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This cancel button only dismisses the sheet and does not call the agree
                    // callback.
                    Button(
                        modifier = Modifier
                            .weight(1.0f)
                            .height(46.dp),
                        content = { with(PrivacyDialogLambda1.instance) { Content() } },
                        onClick = dismissAction::invoke,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF454545)
                        ),
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    // The agree button runs the agree callback and then dismisses, in that order,
                    // through the wrapper.
                    Button(
                        modifier = Modifier
                            .weight(1.0f)
                            .height(46.dp),
                        content = { with(PrivacyDialogLambda2.instance) { Content() } },
                        onClick = agreeNext::invoke,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White
                        ),
                    )
                }
            }
            // Padding is applied before size and clickable, so the clickable area is only the
            // 30.dp icon itself and not its margins, and tapping it dismisses just like the cancel
            // button.
            Image(
                modifier = Modifier
                    .padding(start = 0.dp, top = 20.dp, end = 30.dp, bottom = 0.dp)
                    .size(30.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = dismissAction::invoke),
                painter = painterResource(
                    id = R.drawable.ic_normal_close,
                ),
                contentScale = ContentScale.FillBounds,
                contentDescription = "关闭按钮",
            )
        }
}
