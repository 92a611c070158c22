/*
 * Renders the profile screen as one composable tree. Top to bottom it shows a header with avatar,
 * name, gender icon and body figures, two shortcut icons, a referral summary, an order row with
 * four order-status shortcuts, a list of menu entries and, when a user is present, a logout
 * button. MineView gets all data and callbacks from its caller and keeps no state of its own. It
 * reads the Android Context once during composition and uses it in click handlers to start
 * activities, while other entries open web pages through WebLauncher with URLs built by
 * BusinessHelper.buildUrl. ShareInfo and ShareInfoItem lay out the four referral figures in
 * equal-width columns, and the share link reaches onShareClick only when it is not null or blank.
 */
package com.evtalio.ai.feature.mine

import android.content.Intent
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.util.BusinessHelper
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.AppFonts.mediumFont as appFontFamily
import androidx.compose.foundation.clickable
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.evtalio.ai.feature.about.AboutActivity
import com.evtalio.ai.feature.common_setting.CommonSettingActivity
import com.evtalio.ai.feature.message.MessageActivity
import feature.mine.component.MineMenuItem as MineItem
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity
import com.evtalio.ai.feature.profile.MyProfileActivity
import com.evtalio.ai.feature.user.LoginGuardAction
import com.evtalio.ai.feature.user.component.UserAvatar
import com.evtalio.ai.feature.vip.ShareInfo
import com.evtalio.ai.web.WebLauncher
import com.th.android.widget.HorizontalSpacer
import com.th.android.compose.safe_area.SafeArea
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.WeightSpacer

/**
 * Stateless entry point: the user-specific values come from userInfo and shareInfo, so new values
 * from the caller recompose the screen. A null userInfo is treated as logged out, which hides the
 * name column and the logout button. isPublish adds one extra menu entry near the end.
 */
@Composable
fun MineView(
    userInfo: UserInfo?,
    shareInfo: ShareInfo,
    onLogoutClick: () -> Unit,
    onClickContactUs: () -> Unit,
    onShareClick: (shareUrl: String) -> Unit,
    isPublish: Boolean,
) {
    // Read here because LocalContext can only be read inside a composable, not inside the click
    // lambdas; every lambda below closes over this value to start activities.
    val context = LocalContext.current
    // One gap value shared by all menu entries so their spacing stays uniform.
    val dividerHeight = 10.dp
    SafeArea {
        // Computed once per composition and used only for the logout block at the bottom; the
        // header checks userInfo directly so Kotlin can smart-cast it.
        val hasLogin = userInfo != null
        // TopContainer is a ColumnScope extension, so this lambda's receiver is a column and
        // everything below stacks vertically inside it.
        TopContainer {
            Spacer(modifier = Modifier.height(36.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The avatar stays tappable when userInfo is null, so the avatar screen can open
                // in the logged-out state too.
                UserAvatar(userInfo, 60.dp) {
                    context.startActivity(Intent(context, MyAvatarActivity::class.java))
                }
                HorizontalSpacer(10.dp)
                // Inside this branch userInfo is smart-cast to non-null, which allows the plain
                // property reads below.
                if (userInfo != null) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                userInfo.userName,
                                color = Color.White,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                            )
                            // The gender icon appears only when hasGender is set; isMale then
                            // picks between the two drawables, and any non-male value shows the
                            // female icon.
                            if (userInfo.hasGender) {
                                HorizontalSpacer(4.dp)
                                Image(
                                    painter = painterResource(id = if (userInfo.isMale()) R.drawable.ic_mine_male else R.drawable.ic_mine_female),
                                    contentDescription = "",
                                    Modifier
                                        .size(16.dp)
                                        .clip(RoundedCornerShape(100))
                                )
                            }
                            // The 10dp spacers on both sides sit inside the clickable row, so the
                            // touch area is wider than the 16dp edit icon.
                            Row(
                                modifier = Modifier.clickable(enabled = true) {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            MyProfileActivity::class.java
                                        )
                                    )
                                },
                                verticalAlignment = Alignment.Top,
                            ) {
                                HorizontalSpacer(10.dp)
                                Image(
                                    painter = painterResource(id = R.drawable.ic_mine_edit),
                                    contentDescription = "",
                                    Modifier.size(16.dp),
                                )
                                HorizontalSpacer(10.dp)
                            }
                        }
                        VerticalSpacer(7.dp)
                        Row {
                            // Null or blank values are replaced so interpolation never prints the
                            // word null. The two parts are joined with no separator; for example
                            // height "170cm" and weight "65kg" give "170cm65kg", and a null weight
                            // gives just "170cm".
                            val height = userInfo.height.let { if (it.isNullOrBlank()) "" else it }
                            val weight = userInfo.weight.let { if (it.isNullOrBlank()) "" else it }
                            Text("$height$weight", color = Color.White, fontSize = 12.sp)
                        }
                    }
                }
            }
            VerticalSpacer(20.dp)
            Row(verticalAlignment = Alignment.Top) {
                // Web entries here and below pass the same argument shape to startWebActivity;
                // only the URL, the second flag and the last number differ between them.
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_report),
                    contentDescription = "",
                    Modifier
                        .size(56.dp, 73.dp)
                        .clickable {
                            WebLauncher.startWebActivity(BusinessHelper.buildUrl(""), false, true, false, null, 116)
                        })
                HorizontalSpacer(30.dp)
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_message),
                    contentDescription = "",
                    Modifier
                        .size(56.dp, 73.dp)
                        .clickable {
                            context.startActivity(Intent(context, MessageActivity::class.java))
                        })
            }
            VerticalSpacer(29.dp)
            // Calls the private ShareInfo composable further down. The data type of the same name
            // is its parameter type, so renaming either one needs care.
            ShareInfo(shareInfo, onShareClick)
            VerticalSpacer(31.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
                WeightSpacer()
                Row(
                    modifier = Modifier.clickable {
                        // The web launch is wrapped in LoginGuardAction, and the returned action
                        // is invoked at once on click. The four order shortcuts below use the same
                        // wrapping, while the report icon above and the menu entries launch
                        // directly.
                        LoginGuardAction(4) { WebLauncher.startWebActivity(BusinessHelper.buildUrl("/exampleh5/#/food-app/product/order/list"), false, true, false, null, 116) }.invoke()
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("", color = Color(0xFF7C7C7C), fontSize = 12.sp)
                    HorizontalSpacer(5.dp)
                    Image(
                        painter = painterResource(id = R.drawable.ic_all_order_next),
                        contentDescription = "",
                        Modifier.size(4.dp, 7.dp)
                    )
                }
            }
            VerticalSpacer(10.dp)
            // fillMaxWidth with SpaceBetween pins the first and last icons to the edges and splits
            // the rest evenly. For a 360dp-wide row, 4 × 56dp = 224dp, which leaves 136dp, or
            // about 45.3dp for each of the three gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_order_wait_pay),
                    contentDescription = "",
                    Modifier
                        .size(56.dp)
                        .clickable {
                            LoginGuardAction(4) { WebLauncher.startWebActivity(BusinessHelper.buildUrl("/exampleh5/#/food-app/product/order/list?tab=tab"), false, true, false, null, 116) }.invoke()
                        })
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_order_wait_send),
                    contentDescription = "",
                    Modifier
                        .size(56.dp)
                        .clickable {
                            LoginGuardAction(4) { WebLauncher.startWebActivity(BusinessHelper.buildUrl("/exampleh5/#/food-app/product/order/list?tab=tab"), false, true, false, null, 116) }.invoke()
                        })
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_order_wait_receive),
                    contentDescription = "",
                    Modifier
                        .size(56.dp)
                        .clickable {
                            LoginGuardAction(4) { WebLauncher.startWebActivity(BusinessHelper.buildUrl("/exampleh5/#/food-app/product/order/list?tab=tab"), false, true, false, null, 116) }.invoke()
                        })
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_order_return_pay),
                    contentDescription = "",
                    Modifier
                        .size(56.dp)
                        .clickable {
                            LoginGuardAction(4) { WebLauncher.startWebActivity(BusinessHelper.buildUrl("/exampleh5/#/food-app/product/order/list?tab=tab"), false, true, false, null, 116) }.invoke()
                        })
            }
            VerticalSpacer(20.dp)
            Text(
                "",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
            Spacer(modifier = Modifier.height(15.dp))
            // Each MineItem takes a drawable id, a title and a click lambda. This entry and the
            // partner entry below both call onClickContactUs.
            MineItem(
                R.drawable.ic_mine_item_contact_us,
                ""
            ) { onClickContactUs() }
            Spacer(modifier = Modifier.height(dividerHeight))
            MineItem(
                R.drawable.ic_mine_item_report,
                ""
            ) {
                WebLauncher.startWebActivity(BusinessHelper.buildUrl("/exampleh5/#/food-app/feed-back"), false, false, false, null, 116)
            }
            Spacer(modifier = Modifier.height(dividerHeight))
            MineItem(
                R.drawable.ic_mine_item_address,
                ""
            ) { context.startActivity(Intent(context, AddressListActivity::class.java)) }
            Spacer(modifier = Modifier.height(dividerHeight))
            MineItem(
                R.drawable.ic_mine_item_abount,
                ""
            ) { context.startActivity(Intent(context, AboutActivity::class.java)) }
            Spacer(modifier = Modifier.height(dividerHeight))
            MineItem(
                R.drawable.ic_mine_item_common_setting,
                ""
            ) {
                context.startActivity(
                    Intent(
                        context,
                        CommonSettingActivity::class.java
                    )
                )
            }
            Spacer(modifier = Modifier.height(dividerHeight))
            MineItem(
                R.drawable.ic_mine_item_partner,
                ""
            ) { onClickContactUs() }
            Spacer(modifier = Modifier.height(dividerHeight))
            MineItem(
                R.drawable.ic_mine_item_safe,
                ""
            ) {
                WebLauncher.startWebActivity(BusinessHelper.buildUrl("/exampleh5/#/food-app/user/account"), false, false, false, null, 124)
            }
            // The spacer sits inside the condition, so hiding the entry leaves no extra gap after
            // the previous item.
            if (isPublish) {
                Spacer(modifier = Modifier.height(dividerHeight))
                MineItem(
                    R.drawable.ic_mine_item_report,
                    ""
                ) {
                    WebLauncher.startWebActivity(BusinessHelper.buildUrl("https://api.example/appsuggest/#/"), false, true, false, null, 116)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Shown only when userInfo is non-null. The block includes its own 35dp bottom spacer,
            // so the logged-out layout ends at the 20dp spacer above.
            if (hasLogin) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clickable { onLogoutClick() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The background comes from a plain Android View that is given the drawable
                    // resource. matchParentSize sizes it to the 44dp Box without taking part in
                    // the Box's measurement. The factory runs when the View is created, and with
                    // no update lambda the background is not set again on recomposition. The
                    // AppText after it draws on top because later Box children draw above earlier
                    // ones.
                    AndroidView(
                        factory = { context ->
                            View(context).apply {
                                setBackgroundResource(R.drawable.bg_mine_logout)
                            }
                        },
                        modifier = Modifier.matchParentSize()
                    )
                    AppText(
                        "",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White, fontSize = 17.sp,
                    )
                }
                Spacer(modifier = Modifier.height(35.dp))
            }
        }
    }
}

/**
 * Pass-through wrapper: runs content in the caller's ColumnScope and adds no layout, padding or
 * state of its own.
 */
@Composable
private fun ColumnScope.TopContainer(content: @Composable ColumnScope.() -> Unit) {
    content()
}

/**
 * Four referral figures in one row above a share action. Titles and units are read from string
 * resources on each composition, and the counts are passed through from shareInfo.
 */
@Composable
private fun ShareInfo(shareInfo: ShareInfo, onShareClick: (shareUrl: String) -> Unit) {
    Column {
        Row(
            modifier = Modifier.clickable { },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Columns appear in the order first-level invitations, first-level reward,
            // second-level invitations, second-level reward, with people and yuan units
            // alternating.
            ShareInfoItem(title = stringResource(R.string.text_mine_item_first),
                count = shareInfo.firstinvitations,
                unit = stringResource(R.string.text_people))
            ShareInfoItem(title = stringResource(R.string.text_mine_item_first_cash),
                count = shareInfo.firstreward,
                unit = stringResource(R.string.text_yuan))
            ShareInfoItem(title = stringResource(R.string.text_mine_item_secord),
                count = shareInfo.secondinvitations,
                unit = stringResource(R.string.text_people))
            ShareInfoItem(title = stringResource(R.string.text_mine_item_second_cash),
                count = shareInfo.secondreward,
                unit = stringResource(R.string.text_yuan))
        }
        AppText(
            "",
            modifier = Modifier.clickable {
                // Only share when a share link is available
                val shareUrl = shareInfo.shareUrl
                // Copying the property into a local lets the isNullOrBlank contract smart-cast it
                // to String for onShareClick's parameter, which a var or a custom getter would not
                // allow. A link made only of spaces is ignored the same as null.
                if (!shareUrl.isNullOrBlank()) {
                    onShareClick(shareUrl)
                }
            },
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}

/**
 * weight(1f) gives each of the four items an equal share of the row; in a 320dp row, each column
 * is 80dp wide.
 */
@Composable
private fun RowScope.ShareInfoItem(
    title: String, count: Int?, unit: String
) {
    Column(
        modifier = Modifier
            .weight(1f),
        horizontalAlignment = Alignment.Start
    ) {
        AppText(title, color = Color(0xFF9AA9BC), fontSize = 12.sp)
        VerticalSpacer(6.dp)
        // A null count skips the whole value row, so only the title shows and that column is
        // shorter. Inside, "$count" refers to the parameter, already known non-null; for example 3
        // renders as "3" followed by the unit.
        count?.run {
            Row(verticalAlignment = Alignment.Bottom) {
                AppText(
                    "$count",
                    color = Color.White,
                    fontSize = 24.sp,
                    fontFamily = appFontFamily
                )
                // With bottom alignment, the 3dp bottom padding lifts the 12sp unit slightly off
                // the row's bottom edge next to the taller 24sp number.
                Text(
                    unit, color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(bottom = 3.dp)
                )
            }
        }
    }
}
