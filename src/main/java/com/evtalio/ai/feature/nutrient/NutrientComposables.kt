/*
 * Renders the nutrient detail screen. NutrientDetailPage chooses a single- or multi-nutrient
 * layout from the detail's first theme, while ThemeBallIcon and ThemeLevelInfo draw one theme's
 * illustration and its level summary. Both theme composables turn the theme's nutrientLevel into a
 * QuantityLevel through Nutrient.fromLevel, using NutrientConstants.DEFAULT_LEVEL when the level
 * is absent. That QuantityLevel then selects the drawable, the label icon and the text. A null
 * theme or missing field falls back to an empty string or default, so callers may pass null.
 */
package com.evtalio.ai.feature.nutrient

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.food.NutrientDetail
import com.evtalio.ai.feature.home.view.nutrient.QuantityLevel
import com.evtalio.ai.feature.nutrient.feature.multi.MultiInfo
import com.th.android.widget.VerticalSpacer
import constants.NutrientConstants
import nutrition.CarbohydrateNames
import app.nutrient.view.NutrientSectionTitle
import app.nutrient.view.NutritionalInterpretation
import app.nutrient.view.RecentlyInfo
import nutrition.fromLevel
import app.nutrient.ui.SingleInfo
import com.th.android.widget.HorizontalSpacer
import util.StringUtils

/**
 * Stacks a fixed background ring and an illustration chosen by theme name and quantity level
 * inside a 190dp box, with the caller's modifier chained after the fixed size.
 */
@Composable
fun ThemeBallIcon(theme: NutrientDetail.ByTheme?, modifier: Modifier) {

    Box(
        Modifier
            .size(190.dp)
            .fillMaxWidth()
            .then(modifier)
    ) {
        // Drop a bracketed suffix (ASCII or full-width) from the theme name
        val name =  theme?.themeName?.let {
            // The greedy group keeps everything before the last opening bracket, so "X（Y）" becomes
            // "X" and bracketed variants still hit the name cases below; a name without a bracket
            // pair is left as is.
            it.replace(Regex("(.*)[（(].*[)）]"), "$1")
                .trim()
        }
        // Box draws children in order, so this background must come before the illustration that
        // overlays it.
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(R.drawable.ic_level_2_cycle),
            contentDescription = "背景图"
        )
        // An absent name becomes empty, which matches no branch below and leaves only the
        // background visible.
        val themeName = name ?: ""
        val themeLevel = theme?.nutrientLevel ?: NutrientConstants.DEFAULT_LEVEL
        val quantityLevel = Nutrient.fromLevel(themeLevel)
        // This is an exact match on the trimmed name, unlike the substring test in nutrientColor.
        // Carbohydrate names are tried last through membership in CarbohydrateNames.names, and any
        // other name yields null, so no overlay is drawn.
        val sourceDrawable = when (themeName) {
            "脂肪" -> when (quantityLevel) {
                QuantityLevel.NONE -> R.drawable.ic_fat_none
                QuantityLevel.SCARCE -> R.drawable.ic_fat_single_1
                QuantityLevel.AVERAGE -> R.drawable.ic_fat_single_2
                QuantityLevel.MODERATE -> R.drawable.ic_fat_single_3
                QuantityLevel.ABUNDANT -> R.drawable.ic_fat_single_4
                QuantityLevel.EXCESSIVE -> R.drawable.ic_fat_single_excessive
            }
            "蛋白质" -> when (quantityLevel) {
                QuantityLevel.NONE -> R.drawable.ic_protein_none
                QuantityLevel.SCARCE -> R.drawable.ic_protein_single_1
                QuantityLevel.AVERAGE -> R.drawable.ic_protein_single_2
                QuantityLevel.MODERATE -> R.drawable.ic_protein_single_3
                QuantityLevel.ABUNDANT -> R.drawable.ic_protein_single_4
                QuantityLevel.EXCESSIVE -> R.drawable.ic_protein_single_excessive
            }
            "维生素" -> when (quantityLevel) {
                QuantityLevel.NONE -> R.drawable.ic_vitamin_none
                QuantityLevel.SCARCE -> R.drawable.ic_vitamin_d
                QuantityLevel.AVERAGE -> R.drawable.ic_vitamin_c
                QuantityLevel.MODERATE -> R.drawable.ic_vitamin_b
                QuantityLevel.ABUNDANT -> R.drawable.ic_vitamin_a
                QuantityLevel.EXCESSIVE -> R.drawable.ic_vitamin_d
            }
            "膳食纤维" -> when (quantityLevel) {
                QuantityLevel.NONE -> R.drawable.ic_dietary_fiber_none
                QuantityLevel.SCARCE -> R.drawable.ic_fiber__single_1
                QuantityLevel.AVERAGE -> R.drawable.ic_fiber__single_2
                QuantityLevel.MODERATE -> R.drawable.ic_fiber__single_3
                QuantityLevel.ABUNDANT -> R.drawable.ic_fiber__single_4
                QuantityLevel.EXCESSIVE -> R.drawable.ic_fiber_single_excessive
            }
            "矿物质" -> when (quantityLevel) {
                QuantityLevel.NONE -> R.drawable.ic_minerals_none
                QuantityLevel.SCARCE -> R.drawable.ic_minerals_d
                QuantityLevel.AVERAGE -> R.drawable.ic_minerals_c
                QuantityLevel.MODERATE -> R.drawable.ic_minerals_b
                QuantityLevel.ABUNDANT -> R.drawable.ic_minerals_a
                QuantityLevel.EXCESSIVE -> R.drawable.ic_minerals_d
            }
            in CarbohydrateNames.names -> when (quantityLevel) {
                QuantityLevel.NONE -> R.drawable.ic_carbohydrates_none
                QuantityLevel.SCARCE -> R.drawable.ic_carbohydrates_single_1
                QuantityLevel.AVERAGE-> R.drawable.ic_carbohydrates_single_2
                QuantityLevel.MODERATE -> R.drawable.ic_carbohydrates_single_3
                QuantityLevel.ABUNDANT -> R.drawable.ic_carbohydrates_single_4
                QuantityLevel.EXCESSIVE -> R.drawable.ic_carbohydrates_single_exessive
            }
            else -> null
        }
        sourceDrawable?.let { drawableId ->
            Image(
                modifier = Modifier.matchParentSize()
                    .align(Alignment.Center),
                painter = painterResource(drawableId),
                contentDescription = "形象图片"
            )
        }
    }
}
/**
 * Lays out a header row with the evaluation title, level icon and level text, then RecentlyInfo,
 * then the interpretation, separated by fixed spacers. The icon tint and the text share one color
 * taken from the theme name.
 */
@Composable
fun ThemeLevelInfo(theme: NutrientDetail.ByTheme?) {
    val themeLevel = theme?.nutrientLevel ?: NutrientConstants.DEFAULT_LEVEL
    val quantityLevel = Nutrient.fromLevel(themeLevel)
    val ingestion = theme?.ingestion
    val desc = theme?.interpret ?: ""
    val themeName = theme?.themeName ?: ""
    Column(
        modifier = Modifier.padding(horizontal = 40.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The raw name, brackets included, is passed here because nutrientColor matches
        // substrings; an empty name gives white.
        val color = nutrientColor(themeName)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            NutrientSectionTitle("本餐评价")
            HorizontalSpacer(5.dp)
            // When labelIcon returns null, no icon is drawn and the spacers sit directly before
            // the level text.
            quantityLevel.labelIcon()?.let {
                Image(painter = painterResource(it), contentDescription = "",
                    modifier = Modifier.size(18.dp), colorFilter = ColorFilter.tint(color))
            }
            HorizontalSpacer(1.92.dp)
            Text(
                quantityLevel.desc(),
                color = color,
                fontSize = 18.sp,
                fontFamily = AppFonts.regularFont,
            )
        }
        VerticalSpacer(31.dp)
        // Both arguments are null when theme is null; they are passed through unchanged.
        RecentlyInfo(theme?.standard, ingestion)
        VerticalSpacer(29.dp)
        NutritionalInterpretation(desc)
    }

}

/**
 * The whole detail, not just its first theme, is handed to the chosen layout inside a vertically
 * scrolling full-width column.
 */
@Composable
fun NutrientDetailPage(detail: NutrientDetail?) {
    val theme = detail?.themeList?.getOrNull(0)
    // Only the first theme decides the layout: it is multi when any of its nutrients passes
    // StringUtils.hasText. The == true comparison turns a null detail, an empty theme list or a
    // null nutrient list into false, so those cases render SingleInfo.
    val isMultiNutrient = theme?.nutrientList?.any { StringUtils.hasText(it.nutrient) } == true
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 15.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!isMultiNutrient) {
                SingleInfo(detail)
        } else {
            MultiInfo(detail)
        }
    }
}
