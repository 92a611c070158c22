/*
 * Three Compose screens show a payment state: failed with a retry button, succeeded with two
 * action buttons, and in progress with no action. Each stacks a 65dp gap, a 60dp icon, a 29dp gap
 * and a white 15sp caption. Because each column aligns to the start, the icon and caption are
 * centred one by one. The two result screens add another 65dp gap and a button row. The screens
 * keep no state and only pass clicks on to the lambdas supplied, so the caller chooses which
 * screen to show.
 */
package com.evtalio.ai.feature.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.HorizontalSpacer

@Composable
fun PayFailed(onRetryClick: () -> Unit) {
    // Filling the width lets the centred icon and caption centre across the parent; a wrapping
    // column would shrink to its widest child.
    Column(
        modifier = Modifier
            .fillMaxWidth(), // 宽度铺满
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(65.dp)
        Image(
            painter = painterResource(R.drawable.ic_pay_failed),
            contentDescription = "支付异常",
            modifier = Modifier
                .width(60.dp)
                .align(Alignment.CenterHorizontally)
                .height(60.dp), // 图片大小
            contentScale = ContentScale.FillBounds,
        )
        VerticalSpacer(29.dp)
        Text(
            "支付异常", modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 15.sp,
            color = Color.White,
        )
        VerticalSpacer(65.dp)
        // The row centres itself and holds one fixed 132dp button, so the retry button sits
        // mid-screen, with 42dp padding on each side outside it.
        Row(
            Modifier.padding(horizontal = 42.dp).align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = { onRetryClick() },
                Modifier
                    .width(132.dp)
                    .height(44.dp)
                    .padding(0.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF333333))
            ) {
                Text(
                    "重新尝试支付",
                    fontSize = 15.sp,
                    color = Color.White
                )
            }
        }
    }
}

@Composable
fun PaySuccess(onLeftClick: () -> Unit, onRightClick: () -> Unit) {
    // This column has no fillMaxWidth, so centred children centre within the width the column
    // takes from its content, mostly the button row.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(65.dp)
        Image(
            painter = painterResource(R.drawable.ic_pay_success),
            contentDescription = "支付成功",
            modifier = Modifier
                .width(60.dp)
                .align(Alignment.CenterHorizontally)
                .height(60.dp), // 图片大小
            contentScale = ContentScale.FillBounds,
        )
        VerticalSpacer(29.dp)
        Text(
            "支付成功", modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 15.sp,
            color = Color.White,
        )
        VerticalSpacer(65.dp)
        // The row is not centred; its two weight(1f) buttons split what is left after 42dp padding
        // on each side and the 27dp spacer, e.g. a 384dp row leaves 384-84-27 = 273dp, so each
        // button is 136.5dp.
        Row(
            Modifier.padding(horizontal = 42.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = { onLeftClick() },
                Modifier
                    .weight(1f)
                    .height(44.dp)
                    .padding(0.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White)
            ) {
                Text(
                    "查看订单",
                    fontSize = 15.sp,
                    color = Color(0xFF333333)
                )
            }
            HorizontalSpacer(27.dp)
            Button(
                onClick = { onRightClick() },
                Modifier
                    .weight(1f)
                    .height(44.dp)
                    .padding(0.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF333333))
            ) {
                Text(
                    "启航",
                    fontSize = 15.sp,
                    color = Color.White
                )
            }
        }
    }
}

@Composable
fun Paying() {
    // Paying takes no callbacks, so this screen offers no way out; the caller must swap it for a
    // result screen.
    Column(
        modifier = Modifier
            .fillMaxWidth(), // 宽度铺满
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(65.dp)
        Image(
            painter = painterResource(R.drawable.ic_paying),
            contentDescription = "支付中",
            modifier = Modifier
                .width(60.dp)
                .align(Alignment.CenterHorizontally)
                .height(60.dp), // 图片大小
            contentScale = ContentScale.FillBounds,
        )
        VerticalSpacer(29.dp)
        Text(
            "支付中", modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 15.sp,
            color = Color.White,
        )
    }
}
