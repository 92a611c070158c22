/*
 * Draws a bottom tab bar by stacking layers inside a full-height box. A mask image and a looping
 * Lottie animation sit at the back, an arc drawable lies over them, and a row of four tab icons
 * with a transparent click box over its middle gap is on top. The caller owns the selected index
 * and badge count, and tab clicks report indices 0 to 3 through onTabClick. One animated offset,
 * driven by centerVisible, moves both the animation and its click box, so the touch area stays
 * over the visible animation.
 */
package app.ui.dispatch

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.th.android.widget.HorizontalSpacer
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded
import image.DrawableImage

/**
 * At -20dp this lifts the center animation and its click box upward when centerVisible is true;
 * when it is false both rest at 0dp.
 */
val centerOffset = -(17.dp + 3.dp)

/**
 * 底部tab
 */
@Composable
fun HomeTabView(
    centerVisible: Boolean,
    count: Int,
    selectedTab: Int,
    onTabClick: (index: Int) -> Unit,
    onAiClick: () -> Unit
) {
    // Height of the navigation bar. Layers padded by it end above the system bar, while the arc
    // grows by it so it also fills the area behind the bar.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Moves smoothly between -20dp and 0dp whenever centerVisible flips, and the same value is
    // passed to CenterAnim and ClickPlaceHolder so they move together.
    val centerAnimOffset by animateDpAsState(
        targetValue = if (centerVisible) centerOffset else 0.dp,
        label = "centerAnimOffset"
    )
    // Children draw in declaration order, so the arc covers the lower part of the animation, and
    // the tab row and the click box take touches before anything beneath them.
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        Box(modifier = Modifier
            .padding(bottom = bottomInset)
            .align(Alignment.BottomStart)){
            Image(
                painter = painterResource(R.drawable.bg_home_tab_mask),
                "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .height(94.dp),
                contentScale = ContentScale.FillBounds,
            )
            // Placed in the mask's box so it shares the same inset padding and bottom-center
            // anchor as the click box.
            CenterAnim(Modifier, centerAnimOffset)
        }


        // 中间弧形
        DrawableImage(
            R.drawable.group,
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .height(66.dp + bottomInset)
        )


        // 底部tab
        Box(modifier = Modifier
            .padding(bottom = bottomInset)
            .align(Alignment.BottomStart)){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(66.dp)
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Item(unselectedIcon = R.drawable.home_tab_home_unsel_icon, selectedIcon = R.drawable.home_tab_home_sel_icon,
                    selected = selectedTab == 0, onClick = { onTabClick(0) })
                // Only the report tab receives count, so it is the only tab that can show a badge.
                Item(count,  true, true, R.drawable.home_tab_report_unsel_icon, R.drawable.home_tab_report_sel_icon,
                    selectedTab == 1, onClick = { onTabClick(1) })

                // This empty 72dp slot keeps the area between the second and third tabs free, and
                // the center animation and click box fill it.
                HorizontalSpacer(72.dp) // 给中间预留位置

                Item(enabled = true, ripple = true, unselectedIcon = R.drawable.home_tab_store_unsel_icon,
                    selectedIcon = R.drawable.home_tab_store_sel_icon, selected = selectedTab == 2, onClick = { onTabClick(2) })
                Item(enabled = true, unselectedIcon = R.drawable.home_tab_mine_unsel_icon,
                    selectedIcon = R.drawable.home_tab_mine_sel_icon, selected = selectedTab == 3, onClick = { onTabClick(3) })
            }
            // 点击透明占位
            ClickPlaceHolder(centerAnimOffset, onAiClick)
        }


    }
}

@Composable
fun BoxScope.ClickPlaceHolder(
    centerAnimOffset: Dp,
    onAiClick: () -> Unit
) {
    // An invisible 68dp box centered at the bottom of the row's box; offset by the same animated
    // value as CenterAnim, it rises 20dp together with the animation.
    Box(
        modifier = Modifier
            .offset(y = centerAnimOffset)
            .appClickable(onClick = onAiClick, enabled = true, label = "HomePage_ClickChat")
            .size(68.dp)
            .align(Alignment.BottomCenter)
    )
}

@Composable
fun BoxScope.CenterAnim(
    modifier: Modifier,
    centerAnimOffset: Dp
) {
    // The composition is read from the app's assets and then looped forever.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("ic_home_smile.json"))
    val progress = animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    // The 130dp animation is centered at the bottom and shifted down 3dp, then by the animated
    // offset, so when visible it ends 3 - 20 = -17dp, that is 17dp above its resting base.
    LottieAnimation(
        composition = composition,
        progress = { progress.progress },
        modifier
            .size(130.dp, 130.dp)
            .align(Alignment.BottomCenter)
            .offset(y = 3.dp)
            .offset(y = centerAnimOffset)
    )
}

@Composable
fun Item(
    count: Int? = -1, enabled: Boolean = false, ripple: Boolean = false,
    unselectedIcon: Int,
    selectedIcon: Int,
    selected: Boolean, onClick: () -> Unit) {
    Box() {
        Image(
            painter = painterResource(if (selected) selectedIcon else unselectedIcon),
            contentDescription = null,
            modifier = Modifier
                .size(46.dp)
                .appClickable(onClick = onClick, enabled = enabled)
        )
        // A null or non-positive count hides the badge. For example, 5 shows "5" shifted 5dp left,
        // 42 shows "42" unshifted, and 150 shows "99+".
        if (count != null && count > 0) {
            AppText(
                text = if (count > 99) {
                    "99+"
                } else {
                    count.toString()
                },
                modifier = Modifier
                    .let { if (count <= 9) it.offset((-5).dp) else it }
                    .clipRounded(30)
                    .background(Color(0xFFFF6868))
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 4.dp)
                    .height(12.dp),
                color = Color.White,
                fontSize = 8.sp
            )
        }
    }
}
