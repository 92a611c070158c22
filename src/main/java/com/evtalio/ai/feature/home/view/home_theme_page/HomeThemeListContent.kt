/*
 * Adds one lazy-list item per theme, each a clickable image card with two overlay boxes sized to
 * it and a 20 dp gap below. A click passes the theme's id, as a string, to the callback. The
 * corner radius, border width and stroke width all come from the constructor.
 */
package com.evtalio.ai.feature.home.view.home_theme_page

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.theme.data.Theme
import com.th.android.widget.VerticalSpacer

/**
 * 主题列表项内容：卡片 + 选中边框 + 间距。
 */
class HomeThemeListContent(
    private val themes : State<List<Theme>>,
    private val onGoThemeClick: (String?) -> Unit ,
    private val radius : Dp,
    private val borderWidth : Dp,
    private val strokeWidth : Dp,
    ) : (LazyListScope) -> Unit  {
    override fun invoke(scope: LazyListScope) {
        // The state is read once here, so the item count and every item lambda index into the same
        // list.
        val themeList = themes.value
        // With a null key, items are identified by position. The key function given to
        // HomeThemeItemKey returns null, so every index gets a null content type.
        scope.items(
            themeList.size,
            key = null,
            contentType =  HomeThemeItemKey({ null }, themeList)
        ) { idx ->
            val item = themeList[idx]
            val isSelected = false
            // The overlays use matchParentSize, so they follow this Box, whose height is set by
            // the image.
            Box(
                Modifier
                    .appClickable( onClick = {
                            onGoThemeClick(item.themeId.toString())
                    }),
                contentAlignment = Alignment.TopStart
            ) {
                // The image spans the list's width less 1 dp on each side, and FillWidth scales
                // its height to match.
                AsyncImage(
                    model = item.themeCardUrl,
                    contentDescription = "主题图片：${item.themeName}",
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .padding(1.dp),
                    contentScale = ContentScale.FillWidth
                )
                // This overlay clips to the rounded shape and draws a white outline of strokeWidth
                // only when isSelected is true.
                Box(
                    Modifier
                        .matchParentSize()
                        .clip(RoundedCornerShape(radius))
                        .drawBehind {
                            if (isSelected) {
                                val stroke = 23.dp.toPx()
                                drawRoundRect(
                                    color = Color.White,
                                    topLeft = Offset.Zero,
                                    size = size,
                                    cornerRadius = CornerRadius(stroke),
                                    style = Stroke(width = strokeWidth.toPx())
                                )
                            }
                        }
                )
                // This overlay keeps the image's 1 dp inset and draws a borderWidth rounded
                // border.
                Box(
                    Modifier
                        .matchParentSize()
                        .padding(1.dp)
                        .border(
                            borderWidth,
                            Color.Transparent,
                            RoundedCornerShape(radius)
                        )
                )
            }
            // The spacer sits inside the same item, so every card, including the last, has 20 dp
            // of space below it.
            VerticalSpacer(20.dp)
        }
    }

}
