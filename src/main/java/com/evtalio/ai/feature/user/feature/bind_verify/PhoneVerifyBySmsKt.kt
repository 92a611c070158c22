/*
 * Draws the SMS verification screen: a dark full-height box with top artwork and logo, a close
 * button, and a bottom panel holding the error hint, the code input, the sent-to notice and a
 * resend button. All data arrives as parameters: the caller supplies the phone number, error text
 * and remaining countdown, and receives entered codes through onSmsComplete and resend taps
 * through onReGetClick. The panel background and the code input are Android views embedded with
 * AndroidView, so their behaviour comes from the created views rather than from Compose state
 * here.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import android.view.View
import app.widget.button.AppBlackButton as blackButton
import com.evtalio.ai.R
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component.RoleNavigationAction
import com.evtalio.ai.feature.login.CommonActionHandler
import com.th.android.compose.safe_area.getStatusBarHeightInDp
import com.th.android.widget.VerticalSpacer

/**
 * 验证码验证
 */
@Composable
fun PhoneVerifyBySms(
    phone: String,
    onSmsComplete: (String) -> Unit,
    onReGetClick: () -> Unit,
    countdownS: Int,
    errorHint: String,
) {
    // The context keys the remembered close action, so a new RoleNavigationAction is built only
    // when the context changes.
    val context = LocalContext.current
    Column {

        // Filling the height lets the BottomStart alignment below pin the panel to the bottom
        // edge, while the dark fill covers any gap between artwork and panel.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(Color(0xFF1E1E1E))
        ) {
            // 顶部背景图
            Column(modifier = Modifier.background(Color(0xFF1E1E1E))) {
                // FillWidth scales the artwork to the full width, so its height follows the
                // image's aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.bg_login_top),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth()
                )
                //顶部Logo
                Image(
                    contentScale = ContentScale.FillWidth,
                    painter = painterResource(id = R.drawable.ic_login_logo),
                    contentDescription = "品牌背景图",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(242.dp, 255.dp)
                )
            }
            //右侧关闭按钮
            Image(
                painter = painterResource(id = com.evtalio.ai.R.drawable.ic_login_close),
                contentDescription = "关闭按钮",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 20.dp, top = 20.dp + getStatusBarHeightInDp())
                    .size(48.dp, 34.dp)
                    .clickable(onClick = remember(context) { RoleNavigationAction(context, 3) }::invoke)
            )
            // A fixed 298dp panel at the bottom; its background view and content column share this
            // box, and the column is drawn over the background because it comes later.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .height(298.dp)
                    .fillMaxWidth()
            ) {
                // matchParentSize sizes this view to the panel after the column is measured, so
                // the background never changes the panel's own size.
                AndroidView(
                    factory = { CommonActionHandler(19)(it) as View },
                    modifier = Modifier
                        .matchParentSize(),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // The column stacks, top to bottom, the error hint, the 246dp code input, the
                    // sent-to notice and the resend button, separated by fixed spacers.
                    VerticalSpacer(34.dp)
                    // 错误信息
                    Text(
                        text = errorHint,
                        color = Color(0xFFFF6868),
                        fontSize = 12.sp,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    VerticalSpacer(5.dp)
                    // 验证码组件
                    AndroidView(
                        factory = remember(onSmsComplete) {
                            // Keyed on onSmsComplete so the factory object is rebuilt only when
                            // the callback changes; the update block runs after the view is
                            // created and again on recomposition.
                            SmsInputFactory(onSmsComplete)
                        },
                        update = { CommonActionHandler(20)(it) },
                        modifier = Modifier
                            .width(246.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    VerticalSpacer(10.dp)
                    // 验证码提示
                    Text(
                        text = "已发送验证码至$phone",
                        color = Color(0xFF7C7C7C),
                        fontSize = 16.sp,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    // The resend label appends the remaining seconds, so countdownS 42 shows a 42s
                    // suffix, while 0 or less shows the bare label.
                    VerticalSpacer(28.dp)
                    // 重新获取按钮
                    blackButton(
                        text = "重新获取" + if (countdownS > 0) " ${countdownS}s" else "",
                        onClick = remember(countdownS, onReGetClick) {
                            // Keyed on both countdownS and onReGetClick, so each countdown tick
                            // produces a new action that sees the current seconds rather than a
                            // stale value.
                            ReGetCountdownAction(
                                countdownS,
                                onReGetClick
                            )
                        },
                        modifier = Modifier.padding(horizontal = 50.dp)
                    )
                    // A trailing 10dp gap keeps the button off the panel's bottom edge inside the
                    // fixed 298dp height.
                    VerticalSpacer(10.dp)
                }
            }
        }
    }
}
