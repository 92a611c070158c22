/*
 * Builds the Compose screen for buying a membership. byVipView draws the topBg image behind a
 * scrolling column that holds the introPager and one vipItemView card per VipInfo. The selected
 * card's index lives only in byVipView's remembered state, so it starts again at the first card
 * whenever byVipView enters the composition. The pager starts on the page held in the
 * VipIndexHolder, and collectIntroPage is handed both that holder and the pager state.
 */
package com.evtalio.ai.feature.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.AppText

/**
 * 会员购买页的各部分：顶部背景、权益介绍轮播、会员项列表
 */
object VipSection {

    /**
     * A tap does not check whether the card is already selected, so tapping the chosen card again
     * calls onBuyClick again. Every card is passed isEnabled true, so the selected card here
     * always gets the main-colour border.
     */
    @JvmStatic
    @Composable
    fun byVipView(vipList: List<VipInfo>, onBuyClick: (VipInfo) -> Unit, indexHolder: VipIndexHolder) {
        // The first item starts selected; a tap selects the item and hands it to onBuyClick.
        val selected = remember { mutableIntStateOf(0) }
        // The white fill covers the whole box, so any area the top image leaves uncovered stays
        // white. topBg is placed before the column, so the column's content draws and scrolls over
        // it.
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            topBg()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // These 80 dp leave the top of the background image showing above the pager; the
                // spacer is inside the scrolling column, so it scrolls away with the cards.
                Spacer(modifier = Modifier.height(80.dp))
                introPager(Modifier.fillMaxWidth(), indexHolder)
                // A card is identified by its list position, not by its VipInfo. If vipList is
                // reordered or shortened while shown, the selection stays on the position. With an
                // empty list, only the pager shows.
                vipList.forEachIndexed { index, info ->
                    vipItemView(
                        info,
                        Modifier.fillMaxWidth().clickable {
                            selected.intValue = index
                            onBuyClick(info)
                        },
                        selected.intValue == index,
                        true
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }

    @JvmStatic
    @Composable
    fun BoxScope.topBg() {
        // FillWidth scales the image to the box width and keeps its aspect ratio, so its height
        // follows the screen width. align(TopCenter) is only available in a BoxScope, which is why
        // topBg is a BoxScope extension.
        Image(
            painter = painterResource(R.drawable.bg_buy_vip_top),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
        )
    }

    /** The member benefits pager; the page shown is kept in [indexHolder] (and logged). */
    @JvmStatic
    @Composable
    fun introPager(modifier: Modifier, indexHolder: VipIndexHolder) {
        // The IntroPagerItem is built once and reused across recompositions. The pager's page
        // count reads the size of its image list, so there are four pages.
        val item = remember {
            IntroPagerItem(
                listOf(
                    R.drawable.ic_vip_intro_item_1,
                    R.drawable.ic_vip_intro_item_2,
                    R.drawable.ic_vip_intro_item_3,
                    R.drawable.ic_vip_intro_item_4
                )
            )
        }
        // The page held in indexHolder is read only when the pager state is first created. A later
        // change to indexState does not move a pager that is already shown.
        val pagerState = rememberPagerState(indexHolder.indexState.intValue) { item.images.size }
        // Keyed on pagerState, this effect starts once for each pager state. collectIntroPage runs
        // in a coroutine that is cancelled when introPager leaves the composition.
        LaunchedEffect(pagerState) {
            collectIntroPage(pagerState, indexHolder)
        }
        // Each page is drawn by the item's Page, called with the page index inside the item's
        // scope.
        HorizontalPager(state = pagerState, modifier = modifier) { page ->
            with(item) { Page(page) }
        }
    }

    @JvmStatic
    @Composable
    fun vipItemView(info: VipInfo, modifier: Modifier, isSelected: Boolean, isEnabled: Boolean) {
        // Colours as bg_vip_item_sel: main colour when selected, grey otherwise.
        val border = if (isSelected && isEnabled) colorResource(R.color.main_color) else Color(0xFFE4E4E4)
        // The border comes from nesting: a 12 dp rounded fill in the border colour, 2 dp of
        // padding, then a 10 dp white fill. That leaves a 2 dp ring, and because 12 minus 2 is 10,
        // the inner corners follow the outer ones.
        Row(
            modifier = modifier
                .background(border, RoundedCornerShape(12.dp))
                .padding(2.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name column all the width the price column leaves, so long text
            // wraps instead of pushing the prices out.
            Column(modifier = Modifier.weight(1f)) {
                AppMediumText(info.name, color = Color.Black, fontSize = 17.sp)
                // title and priceDesc are optional, and a null one takes no row at all.
                info.title?.let { AppText(it, color = Color(0xFF7C7C7C), fontSize = 12.sp) }
                info.priceDesc?.let { AppText(it, color = Color(0xFF7C7C7C), fontSize = 12.sp) }
            }
            Column(horizontalAlignment = Alignment.End) {
                // Both prices are shown as ¥ followed by the value's plain string form, with no
                // number formatting.
                AppMediumText("¥${info.price}", color = Color(0xFFED5555), fontSize = 22.sp)
                AppText(
                    "¥${info.originalPrice}",
                    modifier = Modifier,
                    color = Color(0xFF7C7C7C),
                    fontSize = 12.sp
                )
            }
        }
    }
}
