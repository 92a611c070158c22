/*
 * Builds the "Mine" profile screen with Jetpack Compose. MinePage reads user and share data from
 * LiveData, builds callbacks from MineViewModelAction and MineShareAction, and passes them to the
 * stateless MineView. MineView puts a scrollable TopContainer inside a Column and fills it through
 * MineTopContainer. ShareInfo and its ShareInfoItem cells show a share banner and three counters,
 * with null counters shown as dashes.
 */
package com.evtalio.ai.feature.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.fasterxml.jackson.annotation.i0_2
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.OnResume
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.feature.global.IGlobalApi
import com.evtalio.ai.feature.vip.ShareInfo
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.VerticalSpacer
import contactus.component.ContactUsDialog

@Composable
fun MinePage() {
        // Each callback below is built from MineViewModelAction with this view model and a
        // different integer argument, so they all go to the same view model instance.
        val vm = hiltViewModel<MineVM>()
        val context = LocalContext.current
        // The user info comes from the app-wide holder rather than from this screen's view model,
        // and it stays null until that LiveData holds a value.
        val userInfo = AppVmHolder.getAppVm().getUserInfoLiveData().observeAsState().value
        // The fallback to ShareInfo.EMPTY means MineView always receives a non-null ShareInfo,
        // even before the first value arrives.
        val shareInfo = vm.shareInfoData.observeAsState().value ?: ShareInfo.EMPTY

        OnResume(MineViewModelAction(vm, 1))

        MineView(
        info = userInfo,
        shareInfo = shareInfo,
        onLogoutClick = MineViewModelAction(vm, 0),
        onClickContactUs = MineViewModelAction(vm, 2),
        onShareClick = { MineShareAction(context, 0)(it.shareUrl) },
        isHuawei = i0_2.f(context) == "HuaWei",
        onWithdrawClick = MineViewModelAction(vm, 3),
)

        // The dialog is shown only while loadingData is true and errorData is not null, and the
        // error value is cast to IGlobalApi.GlobalConfig before it is passed on.
        if (vm.loadingData.observeAsState().value == true) {
        vm.errorData.observeAsState().value?.let {
        ContactUsDialog(MineViewModelAction(vm, 4), it as IGlobalApi.GlobalConfig)
                }
                }
                }

@Composable
fun MineView(
        info: UserInfo?,
        shareInfo: ShareInfo,
        onLogoutClick: () -> Unit,
        onClickContactUs: () -> Unit,
        onShareClick: (ShareInfo) -> Unit,
        isHuawei: Boolean,
        onWithdrawClick: () -> Unit,
) {
        val context = LocalContext.current
        val itemSpace = 9.dp

        Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        TopContainer {
        // MineTopContainer returns a composable lambda, which is invoked here with the ColumnScope
        // that TopContainer provides. The last Boolean argument is true whenever user info is
        // present.
        MineTopContainer(
        shareInfo,
        onShareClick,
        info,
        itemSpace,
        onWithdrawClick,
        onClickContactUs,
        context,
        isHuawei,
        info != null,
        onLogoutClick
        )(this)
        }
        }
        }

@Composable
fun ShareInfo(info: ShareInfo, onShareClick: (ShareInfo) -> Unit) {
        Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        Row(Modifier.appClickable {
        }, Arrangement.Start, Alignment.CenterVertically) {
        AppMediumText(
        text = "分享奖励",
                fontSize = 16.sp,
        color = Color(0xFFF5F5F5)
        )
        RowWeightSpacer()
        }
        VerticalSpacer(15.dp)
        // With aspectRatio 3.15, a banner 315dp wide is 100dp tall. ContentScale.Crop fills that
        // box, trimming any image whose shape differs.
        AsyncImage(
        info.bannerImage,
        "分享介绍",
        Modifier
        .fillMaxWidth()
        .aspectRatio(3.15f).clipRounded(12)
        .appClickable {
        onShareClick(info)
        },
        contentScale = ContentScale.Crop,
        )
        VerticalSpacer(15.dp)
        Row(
        Modifier,
        Arrangement.spacedBy(10.dp),
        Alignment.Top,
        ) {
        // Each item takes weight 1f, so the three cells split the row width equally after the two
        // 10dp gaps.
        ShareInfoItem("已分享", info.shareCount, "人")
        ShareInfoItem("成功分享", info.shareSuccessCount, "人")
        ShareInfoItem("会员天数", info.memberDays, "天")
        }
        }
        }

@Composable
private fun RowScope.ShareInfoItem(name: String, value: Int?, unit: String) {
        Column(
        Modifier
        .weight(1f)
        .height(56.dp)
        .clipRounded(12)
        .background(Color(0xFF2B2B2B)),
        Arrangement.Center,
        Alignment.CenterHorizontally,
        ) {
        AppMediumText(
        text = name,
                fontSize = 12.sp,
        color = Color(0xFF7C7C7C)
        )
        Row(Modifier, Arrangement.Start, Alignment.Bottom) {
        AppText(
        text = value?.toString() ?: "--",
        color = Color.White,
                fontSize = 20.sp,
        )
        HorizontalSpacer(2.dp)
        // The -3dp vertical offset lifts the smaller unit text, because the row aligns its
        // children to their bottom edges.
        Text(
        text = unit,
                fontSize = 12.sp,
        color = Color.White,
        modifier = Modifier.offset(y = (-3).dp)
        )
        }
        }
        }

@Composable
private fun ColumnScope.TopContainer(content: @Composable ColumnScope.() -> Unit) {
        Box(
        Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        , contentAlignment = Alignment.TopStart) {

        Column(
        modifier = Modifier.padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        content()
        // This 66dp spacer always comes after the content, leaving empty space at the end of the
        // scrolled area.
        VerticalSpacer(66.dp)
        }
        }
        }
