/*
 * Builds the upper part of the "mine" screen in one composable pass: a profile header from
 * userInfo, two shortcut icons, the share block, order entries, a list of service menu items and
 * an optional logout button. MineTopContainer is constructed with all data and callbacks up front
 * and is then called like a function through invoke, so what is shown changes only when it is
 * invoked with a different instance. Taps are handled in four ways: starting activities through
 * context, calling the passed-in callbacks, handing onProfileClick to ShareInfo, or invoking
 * SwitchInitializer and MineNavigationAction with an integer. Structure depends on a few fields: a
 * null userInfo hides the name block and selects the non-distribution menu entry, while showReport
 * and showLogout add or drop whole items.
 */
package com.evtalio.ai.feature.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.appClickable
import feature.mine.component.MineMenuItem as MenuItem
import com.evtalio.ai.feature.about.AboutActivity
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.evtalio.ai.feature.common_setting.CommonSettingActivity
import com.evtalio.ai.feature.home.old.SwitchInitializer
import com.evtalio.ai.feature.message.MessageActivity
import com.evtalio.ai.feature.profile.MyProfileActivity
import com.evtalio.ai.feature.vip.ShareInfo
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.VerticalSpacer
import dimens.adaptiveSp

/**
 * Holds only read-only constructor values, all read during invoke; itemSpacing is the only gap the
 * caller controls, and it is placed between consecutive menu items.
 */
class MineTopContainer(
    val shareInfo: ShareInfo,
    val onProfileClick: (ShareInfo) -> Unit,
    val userInfo: UserInfo?,
    val itemSpacing: Dp,
    val onWithdrawClick: () -> Unit,
    val onContactClick: () -> Unit,
    val context: Context,
    val showReport: Boolean,
    val showLogout: Boolean,
    val onLogoutClick: () -> Unit
) {
    /**
     * Emits a sequence of sibling elements rather than one root, so it must be called where the
     * caller's layout stacks them vertically, such as inside a Column.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Spacer(modifier = Modifier.height(36.dp))

        // 用户信息
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is always composed, even when userInfo is null. Its edit action opens the
            // same MyProfileActivity as tapping the name.
            com.evtalio.ai.feature.user.component.UserAvatar(
                userInfo, 60.dp,
                onClick = {
                    context.startActivity(
                        Intent(
                            context,
                            MyProfileActivity::class.java
                        )
                    )
                },
            )
            HorizontalSpacer(10.dp)
            // When userInfo is null, this row contains only the avatar and the 10 dp gap, so the
            // header still keeps the 60 dp height of the avatar.
            if (userInfo != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight(1f, fill = false) here and on the name text lets unweighted
                        // siblings be measured first. A long name is ellipsized while the VIP
                        // badge keeps its width and the gender icon stays visible.
                        Row(
                            modifier = Modifier
                                .appClickable(onClick = {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            MyProfileActivity::class.java
                                        )
                                    )
                                })
                                .weight(1f, fill = false),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The font size comes from adaptiveSp with base 18 and the current
                            // composer, unlike the fixed sp sizes used elsewhere in this method.
                            AppMediumText(
                                text = userInfo.userName,
                                modifier = Modifier.weight(1f, fill = false),
                                color = Color.White,
                                fontSize = adaptiveSp(currentComposer, 18),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // The gender icon is drawn only when hasGender is true. isMale then
                            // picks the drawable, so every gendered user whose isMale() is false
                            // gets the female icon.
                            if (userInfo.hasGender) {
                                HorizontalSpacer(4.dp)
                                // RoundedCornerShape(100) is a percentage, so on this 16 dp square
                                // the corners meet and the icon is clipped to a circle.
                                Image(
                                    painter = painterResource(
                                        id = if (userInfo.isMale()) {
                                            R.drawable.ic_mine_male
                                        } else {
                                            R.drawable.ic_mine_female
                                        }
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clip(RoundedCornerShape(100))
                                )
                            }
                        }
                        HorizontalSpacer(10.dp)
                        app.mine.component.VipInfo(info = userInfo)
                    }
                    VerticalSpacer(7.dp)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each value falls back to "--" when it is null or blank. A height of
                        // "170" with a null weight renders "170cm / --kg", and a height of "  "
                        // renders as "--cm". The units are appended as literal text.
                        Text(
                            text = "${userInfo.height?.takeIf { it.isNotBlank() } ?: "--"}cm / ${userInfo.weight?.takeIf { it.isNotBlank() } ?: "--"}kg",
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
        VerticalSpacer(height = 20.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both shortcut icons have a fixed size of 56 by 73 dp. The report shortcut goes
            // through MineNavigationAction with 7, while the message shortcut starts
            // MessageActivity directly.
            Image(
                painter = painterResource(id = R.drawable.ic_menu_report),
                contentDescription = "我的报告菜单",
                modifier = Modifier
                    .size(56.dp, 73.dp)
                    .appClickable(onClick = {
                        // 导航到报告页面
                        MineNavigationAction(7).invoke()
                    })
            )
            HorizontalSpacer(30.dp)
            Image(
                painter = painterResource(id = R.drawable.ic_menu_message),
                contentDescription = "我的消息菜单",
                modifier = Modifier
                    .size(56.dp, 73.dp)
                    .appClickable(onClick = {
                        context.startActivity(Intent(context, MessageActivity::class.java))
                    })
            )
        }

        // Passes shareInfo and onProfileClick through unchanged, so the caller's callback decides
        // what a tap on the share block does.
        VerticalSpacer(height = 29.dp)
        // 分享信息
        ShareInfo(shareInfo, onProfileClick)

        // 我的订单
        VerticalSpacer(height = 31.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "我的订单",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.mediumFont
            )
            // RowWeightSpacer takes all the free width, which pushes the "view all orders" link to
            // the right edge of the header row.
            RowWeightSpacer()
            // This opens the order list without a tab, so the list starts on its own default tab.
            Row(
                modifier = Modifier.appClickable(onClick = {
                    SwitchInitializer(22).invoke()
                }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "查看全部订单",
                    color = Color(0xFF7C7C7C),
                    fontSize = 12.sp
                )
                HorizontalSpacer(5.dp)
                Image(
                    painter = painterResource(id = R.drawable.ic_all_order_next),
                    contentDescription = "",
                    modifier = Modifier.size(4.dp, 7.dp)
                )
            }
        }

        VerticalSpacer(10.dp)
        // SpaceBetween with four fixed 56 dp icons splits the leftover width evenly into the three
        // gaps between them. The first and last icons touch the row edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each status icon opens the same order list on its own tab (tab=1 to tab=4).
            Image(
                painter = painterResource(id = R.drawable.ic_menu_order_wait_pay),
                contentDescription = "待付款",
                modifier = Modifier
                    .size(56.dp)
                    .appClickable(onClick = {
                        SwitchInitializer(23).invoke()
                    })
            )
            Image(
                painter = painterResource(id = R.drawable.ic_menu_order_wait_send),
                contentDescription = "待发货",
                modifier = Modifier
                    .size(56.dp)
                    .appClickable(onClick = {
                        SwitchInitializer(24).invoke()
                    })
            )
            Image(
                painter = painterResource(id = R.drawable.ic_menu_order_wait_receive),
                contentDescription = "待收货",
                modifier = Modifier
                    .size(56.dp)
                    .appClickable(onClick = {
                        SwitchInitializer(25).invoke()
                    })
            )
            Image(
                painter = painterResource(id = R.drawable.ic_menu_order_return_pay),
                contentDescription = "退款",
                modifier = Modifier
                    .size(56.dp)
                    .appClickable(onClick = {
                        SwitchInitializer(26).invoke()
                    })
            )
        }

        // 更多服务
        VerticalSpacer(20.dp)
        Text(
            text = "更多服务",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.mediumFont
        )

        Spacer(modifier = Modifier.height(15.dp))

        // 减重咨询 - 非分销用户显示
        if (!(userInfo?.isDistribution() == true)) {
            // This branch is reached when userInfo is null or isDistribution() is false. The
            // withdraw branch below tests the exact opposite, so exactly one of the two items is
            // shown, and a missing user gets this one.
            MenuItem(
                icon = R.drawable.ic_mine_item_weight_inquiry,
                title = "减重咨询",
                onClick = {
                    MineNavigationAction(8).invoke()
                }
            )
            Spacer(modifier = Modifier.height(itemSpacing))
        }

        // 提现管理 - 分销用户显示
        if (userInfo?.isDistribution() == true) {
            // Requires a non-null userInfo whose isDistribution() returns true. The tap is
            // delegated to onWithdrawClick with no arguments.
            MenuItem(
                icon = R.drawable.ic_money,
                title = "提现管理",
                onClick = {
                    onWithdrawClick.invoke()
                }
            )
            Spacer(modifier = Modifier.height(itemSpacing))
        }

        // The enterprise cooperation item further down calls the same onContactClick, so both
        // entries behave identically.
        MenuItem(
            icon = R.drawable.ic_mine_item_contact_us,
            title = "联系客服",
            onClick = {
                onContactClick.invoke()
            }
        )
        Spacer(modifier = Modifier.height(itemSpacing))

        // Uses the same icon drawable as the optional complaint item, but navigates through
        // SwitchInitializer with 28.
        MenuItem(
            icon = R.drawable.ic_mine_item_report,
            title = "问题反馈",
            onClick = {
                SwitchInitializer(28).invoke()
            }
        )
        Spacer(modifier = Modifier.height(itemSpacing))


        MenuItem(
            icon = R.drawable.ic_mine_item_address,
            title = "我的地址",
            onClick = {
                context.startActivity(Intent(context, AddressListActivity::class.java).apply {
                    // Starts the address list with the boolean extra "choice_address" set to
                    // false. The key must match what AddressListActivity reads, otherwise that
                    // activity sees its own default.
                    putExtra("choice_address", false)
                })
            }
        )
        Spacer(modifier = Modifier.height(itemSpacing))


        MenuItem(
            icon = R.drawable.ic_mine_item_abount,
            title = "关于知食AI",
            onClick = {
                context.startActivity(Intent(context, AboutActivity::class.java))
            }
        )
        Spacer(modifier = Modifier.height(itemSpacing))

        MenuItem(
            icon = R.drawable.ic_mine_item_common_setting,
            title = "通用设置",
            onClick = {
                context.startActivity(Intent(context, CommonSettingActivity::class.java))
            }
        )
        Spacer(modifier = Modifier.height(itemSpacing))


        MenuItem(
            icon = R.drawable.ic_mine_item_partner,
            title = "企业合作",
            onClick = {
                onContactClick.invoke()
            }
        )
        Spacer(modifier = Modifier.height(itemSpacing))


        // This is the last unconditional item and has no trailing spacer. The report item below
        // emits its gap before itself, so spacing stays even whether or not that item is shown.
        MenuItem(
            icon = R.drawable.ic_mine_item_safe,
            title = "账号安全",
            onClick = {
                // Any index past the last case opens the account page.
                SwitchInitializer(29).invoke()
            }
        )

        if (showReport) {
            Spacer(modifier = Modifier.height(itemSpacing))
            // Shown only when showReport is true. Its tap calls MineNavigationAction with 0, the
            // same class the top report shortcut uses with 7.
            MenuItem(
                icon = R.drawable.ic_mine_item_report,
                title = "投诉举报",
                onClick = {
                    MineNavigationAction(0).invoke()
                },
            )
        }

        // This fixed 20 dp gap is emitted even when showLogout is false, so the list always ends
        // with at least this much space.
        Spacer(modifier = Modifier.height(20.dp))


        // 退出登录
        if (showLogout) {
            // The whole full-width 44 dp box is the tap target, so taps on the background as well
            // as on the label reach onLogoutClick.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .appClickable {
                        onLogoutClick.invoke()
                    }
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // A plain Android View draws the bg_mine_logout drawable, which is set once when
                // the factory creates the view. matchParentSize sizes the view to the box after
                // the box is measured, so it cannot change the 44 dp height. The factory's context
                // parameter is the one AndroidView supplies and shadows the class field.
                AndroidView(
                    factory = { context ->
                        View(context).apply { setBackgroundResource(R.drawable.bg_mine_logout) }
                    },
                    modifier = Modifier.matchParentSize()
                )

                // Alignment.Center overrides the box's TopStart alignment for this label only,
                // which centres the text in the button.
                AppMediumText(
                    text = "退出登录",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 17.sp,
                )
            }

            // This 35 dp trailing space exists only together with the logout button.
            Spacer(modifier = Modifier.height(35.dp))
        }
    }
}
