/*
 * Builds the binding screen as stacked layers: a dark header with a brand image, a close icon at
 * the top right, and a fixed-height bottom panel. In that panel an inflated XML background sits
 * under the phone input and a button. The phone text lives in a MutableState owned by the caller.
 * The input writes edits into it, and the button's SendSmsAction reads it when tapped, so both
 * work on the same value.
 */
package com.evtalio.ai.feature.user.feature.bind

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.th.android.widget.VerticalSpacer
import app.user.view.PhoneInput
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component.RoleNavigationAction
import app.widget.button.AppBlackButton as blackButton

@Composable
fun PhoneBindContent(
    context: Context,
    vm: PhoneBindVM,
    accountInfo: AccountInfo?,
    sendSmsResult: (Any?) -> Unit,
    phone: MutableState<Any?>
) {
    // Box children are drawn in order, so the close icon and the bottom panel paint over the
    // header column.
    Box(Modifier.fillMaxHeight()) {
        Column(
            modifier = Modifier.background(color = Color(0xFF1E1E1E))
        ) {
            VerticalSpacer(38.dp)
            Image(
                painter = painterResource(R.drawable.ic_brand_ball),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }

        // Each tap builds a new RoleNavigationAction with context and 1 and runs it.
        Image(
            painter = painterResource(R.drawable.ic_login_close),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 20.dp)
                .width(48.dp)
                .height(34.dp)
                .appClickable { RoleNavigationAction(context, 1).invoke() },
        )

        // The panel is pinned to the bottom at a fixed 298dp height, whatever the screen size.
        Box(
            Modifier
                .align(Alignment.BottomStart)
                .height(298.dp)
                .fillMaxWidth()
        ) {
            // The factory inflates view_auth_login without a parent. matchParentSize fills the
            // panel without affecting the panel's own size.
            AndroidView(
                factory = { LayoutInflater.from(it).inflate(R.layout.view_auth_login, null) },
                modifier = Modifier.matchParentSize()
            )

            Column(
                Modifier.Companion.fillMaxWidth()
            ) {
                VerticalSpacer(53.dp)

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    // phone.value must hold a non-null String, or the cast throws. Each edit is
                    // written back to the shared state and recomposes the input with the new text.
                    PhoneInput(phone.value as String) {
                        phone.value = it
                    }
                }
                VerticalSpacer(25.dp)

                // phone is not a key because the action reads phone.value only when clicked, so a
                // remembered instance still sends the latest text. A new sendSmsResult lambda
                // rebuilds the action.
                val sendSms = remember(vm, accountInfo, sendSmsResult) {
                    SendSmsAction(vm, phone, accountInfo, sendSmsResult)
                }
                blackButton("", Modifier.padding(horizontal = 50.dp), sendSms)
                VerticalSpacer(10.dp)
            }
        }
    }
}
