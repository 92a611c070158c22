/*
 * Shows a purchase-confirmation bottom sheet for a VipInfo offer, lets the user pick one of two
 * pay channels, and reports the chosen channel string back. showConfirmBuyDialog wraps
 * showConfirmBuyView in a modal sheet. The view keeps the selected channel in local Compose state
 * and draws each pay method with showPayMethodChecked or showPayMethodNotChecked, depending on
 * whether its channel equals that state. Clicking either kind of row writes its channel into the
 * state, which recomposes the list so exactly one row shows as checked. The confirm button hands
 * the current state to onConfirm, and the close icon calls onCancelClick.
 */
@file:JvmName("ConfirmBuyComponents")

package app.ui.callbacks

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.th.android.widget.HorizontalSpacer
import app.widget.button.AppSolidBlackButton44 as solidBlackButton44
import com.evtalio.ai.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.vip.VipInfo
import com.evtalio.ai.feature.vip.component.confirm.PayMethodInfo
import com.th.android.widget.VerticalSpacer
import coil3.compose.AsyncImage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showConfirmBuyDialog(
    info: VipInfo,
    onDismissRequest: () -> Unit,
    onConfirmBuy: (payChannel: String) -> Unit
) {
    // Passing true skips the partially expanded stop, so the sheet moves straight between hidden
    // and fully expanded.
    val sheetState = rememberModalBottomSheetState(true)
    // Container and content colors are transparent and the drag handle is removed, so everything
    // visible, including the rounded top, comes from the gradient View drawn inside
    // showConfirmBuyView.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        dragHandle = null
    ) {
        // The sheet's dismiss callback is also used as the close-icon action, so dismissing the
        // sheet and tapping the close icon both end in onDismissRequest.
        showConfirmBuyView(info, onConfirmBuy, onDismissRequest)
    }
}

@Composable
fun showConfirmBuyView(
    info: VipInfo,
    onConfirm: (payChannel: String) -> Unit,
    onCancelClick: () -> Unit) {
    // The channel strings here are the values onConfirm receives. The third argument is the width
    // each logo gets at its fixed 31dp height.
    val items = listOf(
        PayMethodInfo("ALIPAY", R.drawable.ic_pay_alipay, 86.dp),
        PayMethodInfo("WXPAY", R.drawable.ic_pay_wechat, 69.dp))
    // Holds the selected channel, starting at "ALIPAY". remember keeps it across recompositions,
    // but it resets when the view leaves composition.
    var state by remember { mutableStateOf("ALIPAY") }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
        // A classic View draws the background because it uses a GradientDrawable. matchParentSize
        // stretches it to the Box, whose size comes from the Column, without taking part in
        // measurement.
        AndroidView(
            factory = { context ->
                View(context).apply {
                    background = GradientDrawable().apply {
                        // The eight values are x/y radius pairs for top-left, top-right,
                        // bottom-right and bottom-left, so only the two top corners are rounded.
                        // GradientDrawable reads these values as pixels, not dp.
                        cornerRadii = floatArrayOf(16f, 16f, 16f, 16f, 0f, 0f, 0f, 0f)
                        colors = intArrayOf(
                            context.resources.getColor(R.color.ShowProFontText),
                            context.resources.getColor(R.color.ShowProItem)
                        )
                        // The colors run from ShowProFontText on the left to ShowProItem on the
                        // right.
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    }
                }
            },
            modifier = Modifier.matchParentSize()
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 25.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(23.dp)
            AppMediumText("购买会员",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 20.sp)
            VerticalSpacer(23.dp)
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AsyncImage(
                    model = info.icon,
                    contentDescription = "",
                    modifier = Modifier
                        .size(80.dp),
                    contentScale = ContentScale.Crop
                )
                HorizontalSpacer(10.dp)
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AppText(info.name, color = Color.White, fontSize = 18.sp)
                    VerticalSpacer(2.dp)
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The row aligns its children to the bottom, and the -2dp offset shifts
                        // the 15sp currency sign up relative to the 26sp price beside it.
                        AppText("¥",
                            modifier = Modifier.offset(0.dp, (-2).dp),
                            color = Color(0xFFED5555),
                            fontSize = 15.sp)
                        HorizontalSpacer(2.dp)
                        AppText(info.price, color = Color(0xFFED5555), fontSize = 26.sp)
                    }
                }
            }
            VerticalSpacer(30.dp)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Example: with state "WXPAY", the ALIPAY row renders unchecked and the WXPAY row
                // renders checked. Tapping ALIPAY sets state to "ALIPAY", and the two rows swap on
                // recomposition.
                items.forEach { item ->
                    if (item.payChannel == state) {
                        // Clicking a row that is already checked writes the same value, so nothing
                        // changes.
                        showPayMethodChecked(item) {
                            state = item.payChannel
                        }
                    } else {
                        showPayMethodNotChecked(item) {
                            state = item.payChannel
                        }
                    }
                }
            }
            VerticalSpacer(50.dp)
            solidBlackButton44(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .appClickable {
                        // state is read at click time, so the most recently selected channel is
                        // sent. Nothing here closes the sheet.
                        onConfirm(state)
                    }
            ) {
                // info.price is inserted as given, with no formatting.
                AppMediumText("确认支付 ¥ ${info.price}", color = Color.White, fontSize = 18.sp)
            }
            VerticalSpacer(50.dp)
        }

        // Declared after the Column, so it draws on top of it. TopEnd plus the offset places the
        // icon 30dp in from the right edge and 20dp down.
        Image(
            painter = painterResource(R.drawable.ic_normal_close),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.TopEnd)
                .offset((-30).dp, 20.dp)
                .appClickable { onCancelClick() }
        )
    }
}

@Composable
fun showPayMethodChecked(info: PayMethodInfo, onClick: () -> Unit) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // The gradient runs the reverse way from the sheet's, ShowProItem to ShowProFontText. The
        // update block sets the drawable alpha to 25 (0.1 × 255 = 25.5, truncated by toInt), so it
        // shows at about 10% opacity.
        AndroidView(
            factory = { context ->
                View(context).apply {
                    background = GradientDrawable().apply {
                        colors = intArrayOf(
                            context.resources.getColor(R.color.ShowProItem),
                            context.resources.getColor(R.color.ShowProFontText)
                        )
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    }
                }
            },
            modifier = Modifier.matchParentSize(),
            update = {
                it.background?.alpha = (0.1f * 255).toInt()
            }
        )
        // Uses the same 49dp height, 10dp clip and click handling as the unchecked row, so
        // swapping rows on selection keeps the list height steady.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .height(49.dp)
                .appClickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            HorizontalSpacer(40.dp)
            // The 2dp padding around the 16dp ring makes a 20dp slot. The ring is a 1dp white
            // circular border with a 10dp filled white dot centered inside it.
            Box(modifier = Modifier.padding(2.dp),
                contentAlignment = Alignment.TopStart) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .border(1.dp, Color.White, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Box(modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(Color.White))
                }
            }
            // Uses the same 40dp and 65dp spacers as the unchecked row, so the logos line up
            // whichever row is selected.
            HorizontalSpacer(65.dp)
            Image(
                painter = painterResource(info.icon),
                contentDescription = "",
                modifier = Modifier.size(info.iconWidth, 31.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun showPayMethodNotChecked(info: PayMethodInfo, onClick: () -> Unit) {
    // clip comes before background, so the 0xFF2E2E2E fill gets the 10dp rounded corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .height(49.dp)
            .background(Color(0xFF2E2E2E))
            .appClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        HorizontalSpacer(40.dp)
        // The unselected indicator is a 21dp drawable rather than the ring drawn in the checked
        // row.
        Image(painter = painterResource(R.drawable.ic_choice_pay),
            contentDescription = "未选中", modifier = Modifier.size(21.dp))
        HorizontalSpacer(65.dp)
        // The width comes from PayMethodInfo (86dp and 69dp for the two entries built in
        // showConfirmBuyView) with a fixed 31dp height. Fit scales the logo into that box without
        // cropping.
        Image(
            painter = painterResource(info.icon),
            contentDescription = "",
            modifier = Modifier.size( info.iconWidth, 31.dp),
            contentScale = ContentScale.Fit
        )
    }
}
