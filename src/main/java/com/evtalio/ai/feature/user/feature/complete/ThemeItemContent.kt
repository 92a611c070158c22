/*
 * Renders one theme card in a lazy list: a full-width theme image, then a white outline layer and
 * a dark border layer that show only when the user's themeId equals the card's, then a 20.dp gap.
 * Clicking the card runs an ActionRunner built from the shared user-info state and the theme.
 * Selection is recomputed from userInfoState on each recomposition, so the highlight follows
 * changes to that state.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.store.ActionRunner
import com.evtalio.ai.feature.theme.data.Theme
import com.th.android.widget.SpacerComposables

class ThemeItemContent(
    private val themes: List<Theme>,
    private val userInfoState: MutableState<UserInfo>,
    private val cornerRadius: Float,
    private val borderWidth: Float,
    private val strokeWidth: Float,
) {
    @Composable
    fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // index must be within themes, or the lookup throws.
        val theme = themes[index]
        val userInfo = userInfoState.value
        val isSelected = userInfo.themeId == theme.themeId
        // Keyed on theme, so the same runner survives recomposition and is rebuilt only when this
        // item's theme changes.
        val onThemeClick = remember(theme) { ActionRunner(2, userInfoState, theme) }

        with(lazyItemScope) {
            Box(
                modifier = Modifier.appClickable(onClick = onThemeClick),
            ) {
                // fillParentMaxWidth comes from LazyItemScope, which is why the body runs inside
                // with(lazyItemScope).
                AsyncImage(
                    model = theme.themeCardUrl,
                    contentDescription = "主题图片：${theme.themeName}",
                    modifier =
                        Modifier
                            .fillParentMaxWidth()
                            .padding(1.dp),
                    contentScale = ContentScale.FillWidth,
                )
                // A new drawer is made only when isSelected flips; strokeWidth is fixed for this
                // ThemeItemContent.
                val borderDrawer = remember(isSelected) { SelectedBorderDrawer(strokeWidth, isSelected) }
                Box(
                    modifier =
                        Modifier
                            .matchParentSize()
                            .clip(RoundedCornerShape(cornerRadius.dp))
                            .drawBehind(
                                borderDrawer,
                            ),
                )
                // Inset by 1.dp like the image, and transparent when unselected, so the layout is
                // the same in both states.
                Box(
                    modifier =
                        Modifier
                            .matchParentSize()
                            .padding(1.dp)
                            .border(
                                width = borderWidth.dp,
                                color = if (isSelected) Color(0xFF232323) else Color.Transparent,
                                shape = RoundedCornerShape(cornerRadius.dp),
                            ),
                )
            }
            SpacerComposables.VerticalSpacer(20.dp)
        }
    }
}
