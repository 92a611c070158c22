/*
 * Shows a horizontal pager with one page per theme in the nutrient detail. When there is more than
 * one theme, it adds the current theme's name and a bar indicator. Below these it shows the
 * current page's details: a `Level2Info` when `MultiVM` has a loaded wrapper for that page,
 * otherwise a `ThemeLevelInfo` fallback. Loading of the theme items starts again each time the
 * detail changes, and the UI observes the view model's `themeItems` LiveData.
 */
package com.evtalio.ai.feature.nutrient.feature.multi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.feature.food.NutrientDetail
import com.evtalio.ai.feature.nutrient.SubNutrientVM
import com.evtalio.ai.feature.nutrient.ThemeLevelInfo
import com.evtalio.ai.feature.nutrient.common.SubNutrientDetailWrapper
import com.evtalio.ai.feature.nutrient.nutrientColor
import com.th.android.widget.VerticalSpacer
import ui.nutrient.level2.Level2Info

@Composable
fun MultiInfo(
    detail: NutrientDetail?
) {
    // A null detail or theme list gives a count of 0, which leaves the pager empty and hides the
    // title and indicator.
    val themeCount = detail?.themeList?.size ?: 0
    // The lambda reads the count captured on each composition, so the pager follows changes in the
    // theme list.
    val pagerState = rememberPagerState(pageCount = {
        themeCount
    })
    val multiVM = hiltViewModel<MultiVM>()
    val subNutrientVM = hiltViewModel<SubNutrientVM>()
    val wrappers = multiVM.themeItems.observeAsState()

    // Keyed on `detail`, so loading restarts, and any earlier run is cancelled, whenever a new
    // detail arrives.
    LaunchedEffect(detail) {
        loadThemeItems(multiVM, detail)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keeps up to five off-screen pages on each side composed, so swiping does not recompose
        // their content.
        HorizontalPager(state = pagerState, beyondViewportPageCount = 5) {
            MultiThemePageContent(it, detail, multiVM, subNutrientVM)
        }
        if (themeCount > 1) {
            // `currentPage` is below `themeCount` here, so the plain `get` stays in range.
            val pageTheme = detail?.themeList?.get(pagerState.currentPage)
            VerticalSpacer(height = 20.dp)
            Text(
                text = pageTheme?.themeName ?: "",
                color = Color(0xFF7C7C7C),
                fontSize = 20.sp,
                fontFamily = AppFonts.regularFont
            )
            VerticalSpacer(height = 10.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // One bar per theme; the bar at the current page index is white, the rest grey.
                for (i in 0 until themeCount) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 2.5.dp)
                            .clip(RoundedCornerShape(100))
                            .width(50.dp)
                            .height(5.dp)
                            .background(if (pagerState.currentPage == i) Color.White else Color(0xFF7C7C7C))
                    )
                }
            }
        }

        // `getOrNull` returns null while the items are unloaded or shorter than the theme list,
        // which selects the fallback branch.
        val curWrapper: SubNutrientDetailWrapper? = wrappers.value?.getOrNull(pagerState.currentPage)
        val curTheme = detail?.themeList?.getOrNull(pagerState.currentPage)

        if (curWrapper == null) {
            VerticalSpacer(height = 26.dp)
            ThemeLevelInfo(curTheme)
        } else {
            VerticalSpacer(height = 26.dp)
            // The `!!` requires every loaded wrapper to carry a sub-nutrient detail; a wrapper
            // without one throws here.
            Level2Info(
                nutrientColor(subNutrientVM.title).value.toLong(),
                curWrapper.name,
                curWrapper.subNutrientDetail!!,
            )
        }
    }
}
