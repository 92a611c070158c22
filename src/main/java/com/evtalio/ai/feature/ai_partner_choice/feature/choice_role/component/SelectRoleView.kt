/*
 * Shows a full-screen picker for AI roles. The roles in choiceList are laid out as swipeable cards
 * in a horizontal pager. Left and right arrow images also step the pager one page at a time. A
 * bottom panel shows the name, tags and description of the role under the current page. The
 * settled page index is passed to curPageSetter each time it changes. The bottom button calls
 * actionInvoker, the top-right image calls onSkipClick, and the top-left image finishes the
 * hosting Activity.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component

import android.app.Activity
import androidx.compose.animation.core.ActionInvoker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget.button.AppWhiteButton44 as whiteButton44
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.CurPageSetter
import com.th.android.widget.VerticalSpacer
import image.AnimateImage
import kotlinx.coroutines.launch
import com.th.android.widget.HorizontalSpacer

@Composable
fun SelectAiRoleView(
    choiceList: List<AiRole>,
    curPageSetter: CurPageSetter,
    actionInvoker: ActionInvoker,
    onSkipClick: () -> Unit
) {
    // Despite the "Back" in their names, these two colours are only used for the panel's name
    // text, tag text and tag borders.
    val femaleThemeBackColor = Color(0xffff70b0)
    val maleThemeBackColor = Color(0xff57ffe7)
    // The back and skip images are declared after the Column in this TopStart Box, so they are
    // drawn on top of the heading.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xff1e1e1e)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(27.dp)
            Text(
                text = "你的AI搭子\n由你定义!",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 32.sp,
                fontFamily = AppFonts.mediumFont,
                textAlign = TextAlign.Center
            )
            // This return exits the whole composable, not just the Column. It is required because
            // the pager and the choiceList[...] lookups below need at least one role. An empty
            // list would make index 0 out of range.
            if (choiceList.isEmpty()) {
                return
            }

            // The pager reads its page count from this lambda, so the page count follows
            // choiceList.size.
            val pagerState = rememberPagerState { choiceList.size }
            // Keyed on settledPage, so the effect restarts and reports the index only when a swipe
            // or animated scroll comes to rest. It also reports 0 once on first composition.
            LaunchedEffect(pagerState.settledPage) { curPageSetter.setCurPage(pagerState.settledPage) }

            // Uses currentPage rather than settledPage, so the bottom panel switches roles
            // mid-swipe as soon as the pager passes the halfway point.
            val role = choiceList[pagerState.currentPage]

            VerticalSpacer(15.dp)
            val coroutineScope = rememberCoroutineScope()
            // weight(1f) gives the pager whatever height is left after the heading and the fixed
            // 307dp bottom panel.
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxSize(), contentAlignment = Alignment.TopStart) {
                HorizontalPager(
                    modifier = Modifier,
                    state = pagerState,
                ) {
                    AiRoleCardView(choiceList[it])
                }

                // 左右切换按钮的样式和逻辑
                val canPre = pagerState.settledPage > 0
                // The enabled state and the settled page are built into the content description,
                // so accessibility tools and UI tests can read the arrow's state.
                val preDescribe = "pre button can pre: ${canPre}, current page: ${pagerState.settledPage}"
                // Both arrows share the same two drawables and are told apart only by rotation.
                // The left arrow uses 0° when enabled and 180° when disabled. The right arrow
                // reverses this.
                Image(
                    painter = painterResource(
                        id = if (canPre) R.drawable.ic_ai_select_pre_enabled
                        else R.drawable.ic_ai_select_next_disabled
                    ),
                    contentDescription = preDescribe,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .padding(start = 20.dp)
                        .size(24.dp)
                        .rotate(if (canPre) 0f else 180f)
                        .appClickable {
                            // The guard checks settledPage, but the target comes from currentPage.
                            // When the pager is at rest these match. For example, settled page 2
                            // gives canPre true and scrolls to page 1.
                            if (canPre) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                }
                            }
                        }
                )

                // The last valid index is size - 1. With 3 roles, settled page 2 gives 2 < 2 =
                // false, so the right arrow shows as disabled.
                val canNext = pagerState.settledPage < (choiceList.size - 1)
                val nextDescribe = "next button can next: ${canNext}, current page: ${pagerState.settledPage}"
                Image(
                    painter = painterResource(
                        id = if (canNext) R.drawable.ic_ai_select_pre_enabled
                        else R.drawable.ic_ai_select_next_disabled
                    ),
                    contentDescription = nextDescribe,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .padding(end = 20.dp)
                        .size(24.dp)
                        .rotate(if (canNext) 180f else 0f)
                        .appClickable {
                            // If the arrow is tapped again during an animation, currentPage + 1 is
                            // computed from the page the pager is currently nearest to.
                            if (canNext) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                        }
                )
            }

            // The colour follows the role under currentPage, so it changes together with the name
            // and tags.
            val themeTxtColor = if (role.isFemale) femaleThemeBackColor else maleThemeBackColor
            // The panel has a fixed 307dp height. The -3dp offset pulls it up to overlap the
            // bottom edge of the pager area, but it does not change the space the panel takes in
            // layout.
            Box(
                modifier = Modifier
                    .offset(y = (-3).dp)
                    .height(307.dp), contentAlignment = Alignment.TopStart
            ) {
                // The animated background is drawn first, so the Column declared after it sits on
                // top of it.
                AnimateImage(resourceId = R.drawable.bg_choice_ai_partner_bottom)

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    VerticalSpacer(35.dp)
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 50.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = role.aiName,
                            color = themeTxtColor,
                            fontSize = 22.sp,
                            fontFamily = AppFonts.mediumFont
                        )
                        HorizontalSpacer(10.dp)
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // A null tag list renders no chips, and the role name is still shown.
                            role.aiTagList?.forEach {
                                Box(
                                    modifier = Modifier
                                        .height(26.dp)
                                        .border(
                                            width = 1.dp,
                                            color = themeTxtColor,
                                            shape = RoundedCornerShape(100)
                                        )
                                        .padding(horizontal = 10.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Each tag is drawn as a pill, because RoundedCornerShape(100)
                                    // rounds the corners by 100 percent.
                                    Text(
                                        text = it,
                                        color = themeTxtColor,
                                        fontSize = 12.sp,
                                        fontFamily = AppFonts.regularFont
                                    )
                                }
                            }
                        }
                    }
                    VerticalSpacer(9.dp)
                    // The description scrolls inside the panel's fixed height, so a long text does
                    // not push the button out of view. A null description is shown as empty text.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 50.dp)
                            .verticalScroll(rememberScrollState()),
                        text = role.aiDescription ?: "",
                        fontSize = 14.sp,
                        lineHeight = 22.sp,
                        color = Color(0xff7c7c7c)
                    )
                    // This weighted spacer takes up all the remaining panel height, which pins the
                    // button 50dp above the panel's bottom edge.
                    Spacer(modifier = Modifier.weight(1f))
                    whiteButton44(
                        text ="下一步",
                        modifier = Modifier.padding(horizontal = 30.dp),
                        onClick = { actionInvoker.invoke() }
                    )
                    VerticalSpacer(50.dp)
                }
            }
        }
        // The context is read during composition, because the click lambda below cannot read
        // composition locals.
        val context = LocalContext.current
        // appClickable comes before padding, so the 30dp icon plus its padding all respond to
        // taps. If the context is not an Activity, the safe cast gives null and the tap does
        // nothing.
        Image(
            painter = painterResource(id = com.zaldalor.businessbase.R.drawable.ic_title_back),
            contentDescription = "back",
            modifier = Modifier
                .appClickable { (context as? Activity)?.finish() }
                .padding(start = 30.dp, top = 28.dp, end = 20.dp, bottom = 20.dp)
                .size(30.dp)
        )
        // The outer padding is applied before the click, so it only moves the touch area. The
        // inner 20dp padding lies inside the click, so it enlarges the 50x32dp tap target.
        Image(
            painter = painterResource(id = R.drawable.ic_bt_skip_select),
            contentDescription = "skip button",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 8.dp, start = 10.dp)
                .appClickable { onSkipClick() }
                .padding(20.dp)
                .size(width = 50.dp, height = 32.dp)
        )
    }
}
