/*
 * Builds the home screen body: a vertically scrolling column with a horizontal pager of nutrient
 * pages, a row of page indicator bars and a food section. The last pager page is always the theme
 * page. Page 0 shows the chosen theme's nutrients when hasChoiceTheme is set, and every other page
 * shows the balanced list under a fixed literal title. Tapping a nutrient whose level is not NONE
 * first records a tracking event through homeVM and then opens NutrientDetailActivity. One pager
 * state drives the pager, the indicator and the check that hides the food section.
 */
package com.evtalio.ai.feature.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.food.ThemeNutrient
import com.evtalio.ai.feature.food.view.FoodSection
import com.evtalio.ai.feature.home.view.home_theme_page.HomeThemePage
import com.evtalio.ai.feature.home.view.nutrient.QuantityLevel
import com.evtalio.ai.feature.nutrient.NutrientDetailActivity
import com.th.android.widget.VerticalSpacer

/**
 * pageCount sets both the number of pager pages and the number of indicator bars; a null themeName
 * becomes "custom" in keys and an empty string wherever it is passed on.
 */
internal class HomeViewContent(
    private val pageCount: Int,
    private val hasChoiceTheme: Boolean,
    private val themeName: String?,
    private val onPhotoClick: () -> Unit,
    private val onNoteClick: () -> Unit,
    private val onGoThemeClick: (String) -> Unit,
    private val data: ThemeNutrient?,
    private val onHistoryClick: () -> Unit,
    private val homeVM: HomeVM,
    private val context: Context,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // This state is shared by the pager, the indicator row and the food section check
            // below.
            val state = rememberPagerState { pageCount }
            // The key joins each page's key with underscores: pageCount 3, hasChoiceTheme true and
            // themeName "A" give "A_均衡营养_theme". The effect runs on first composition and whenever
            // that layout changes, and it jumps to the page just before the theme page, here index
            // 1, with 0 as the floor when there is a single page.
            LaunchedEffect(
                key1 = (0..<pageCount).joinToString("_") { page ->
                    when {
                        // The last-page test comes first, so with pageCount 1 the only page is the
                        // theme page, even when hasChoiceTheme is true.
                        page == pageCount - 1 -> "theme"

                        hasChoiceTheme && page == 0 -> themeName ?: "custom"
                        else -> "均衡营养"
                    }
                },
                block = { state.scrollToPage((pageCount - 2).coerceAtLeast(0)) }
            )
            // Page keys use the same tests in the same order as the effect key above, so a change
            // to one rule belongs in both.
            HorizontalPager(
                state,
                Modifier.height(HomeDimens.pagerHeight),
                key = { page ->
                    when {
                        page == pageCount - 1 -> "theme"
                        hasChoiceTheme && page == 0 -> themeName ?: "custom"
                        else -> "均衡营养"
                    }
                }) { page ->
                when {
                    // The branch order matches the key rule: the theme page first, then the chosen
                    // theme on page 0, then the balanced page.
                    page == pageCount - 1 -> {
                        HomeThemePage(onGoThemeClick)
                    }

                    hasChoiceTheme && page == 0 -> {
                        // The chosen-theme page shows data's themeNutrientList under themeName,
                        // with an empty title when themeName is null.
                        HomeComposables.HomeFoodPage(
                            data,
                            data?.themeNutrientList,
                            themeName ?: "",
                            {
                                // A tap on a null nutrient, or on one whose level is NONE, does
                                // nothing; otherwise tracking runs before the detail screen opens,
                                // and both get the same name and theme.
                                val nutrientName = it?.nutrient ?: ""
                                if (it != null) {
                                    if (it.level != QuantityLevel.NONE) {
                                        homeVM.eventTrackingNutrientClick(
                                            nutrientName,
                                            themeName ?: ""
                                        )
                                        NutrientDetailActivity.start(
                                            context,
                                            nutrientName,
                                            themeName ?: ""
                                        )
                                    }
                                }
                            },
                            onHistoryClick
                        )
                    }

                    else -> {
                        // The balanced page shows data's balanceNutrientList, and the same fixed
                        // literal serves as its title, its tracking theme and its detail theme.
                        HomeComposables.HomeFoodPage(
                            data,
                            data?.balanceNutrientList,
                            "均衡营养", {
                                // This uses the same tap rule as page 0, with the fixed literal in
                                // place of themeName.
                                val nutrientName = it?.nutrient ?: ""
                                if (it != null) {
                                    if (it.level != QuantityLevel.NONE) {
                                        homeVM.eventTrackingNutrientClick(nutrientName, "均衡营养")
                                        NutrientDetailActivity.start(
                                            context,
                                            nutrientName,
                                            "均衡营养"
                                        )
                                    }
                                }
                            },
                            onHistoryClick
                        )
                    }
                }
            }
            // Page indicator: the current page is drawn white
            Row(Modifier, Arrangement.Start, Alignment.Top) {
                // One fully rounded 50 by 5 dp bar is drawn per page, and each non-current bar is
                // grey.
                repeat(pageCount) {
                    // currentPage changes while the pager scrolls, whereas the food section check
                    // below uses targetPage, the page a scroll will settle on.
                    val selected = state.currentPage == it
                    Box(
                        Modifier
                            .padding(horizontal = 2.5.dp)
                            .clip(RoundedCornerShape(100))
                            .width(50.dp)
                            .height(5.dp)
                            .background(if (selected) Color.White else Color(0xFF7C7C7C))
                    )
                }
            }
            VerticalSpacer(40.dp)
            // The food section is hidden while the pager is heading to or resting on the theme
            // page; because targetPage is used, it hides before the swipe finishes.
            if (state.targetPage != pageCount - 1) FoodSection(
                onPhotoClick,
                onNoteClick
            )
        }
    }
}
