/*
 * Provides fixed-height Compose buttons whose backgrounds come from inflated Android layouts or
 * drawables, drawn with AndroidView behind a centered label or caller content. Each variant that
 * takes onClick puts appClickable on the enclosing Box and clears isClickable on the inflated
 * view, so touches reach that Box. The Firefly, thin and solid variants delegate to
 * AppNormalButton, which swaps the background drawable and leaves click handling to the caller.
 */
package app.widget.button

import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.appClickable

/**
 * The caller's modifier goes only on the outer Box, so it positions the button from outside while
 * the inner Box keeps its fixed 48dp height.
 */
@Composable
fun AppBlackButton(
    text: String, modifier: Modifier = Modifier, onClick: () -> Unit
) {
    Box(modifier) {
        Box(
            Modifier
                .height(48.dp)
                .appClickable(onClick = onClick)
        ) {
            // The update block runs after inflation and again on recomposition. Clearing
            // isClickable stops the inflated view from claiming taps, so they reach appClickable
            // on the parent Box.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = {
                    View.inflate(it, R.layout.bg_black_button, null)
                },
                update = {
                    it.isClickable = false
                }
            )
            // Declared after AndroidView, so it draws above the background.
            Text(
                text = text,
                Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = AppFonts.mediumFont,
            )
        }
    }
}


/**
 * Same structure as AppBlackButton, but with a white background layout and a fixed label that no
 * parameter can change.
 */
@Composable
fun AppWhiteButton48(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(modifier) {
        Box(
            Modifier
                .height(48.dp)
                .appClickable(onClick = onClick)
        ) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = {
                    View.inflate(it, R.layout.bg_white_button, null)
                },
                update = {
                    it.isClickable = false
                }
            )
            Text(
                text = "微信登录",
                Modifier.align(Alignment.Center),
                color = Color(0xFF1E1E1E),
                fontSize = 20.sp,
                fontFamily = AppFonts.mediumFont,
            )
        }
    }
}



/**
 * Width follows the label. matchParentSize stretches the background to the Box without affecting
 * its size, so a 40dp-wide text gives a 60dp button once the 10dp padding is added on each side.
 */
@Composable
fun AppBlackButton22(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.White,
    fontSize: TextUnit = 12.sp,
    onClick: () -> Unit
) {
    // height(22.dp) comes before the caller's modifier, so a caller height such as 30.dp is
    // clamped to 22dp. Caller padding or sizing ends up inside the clickable area.
    Box(
        Modifier
            .height(22.dp).wrapContentWidth()
            .appClickable(onClick = onClick)
            .then(modifier)
    ) {
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = {
                View.inflate(it, R.layout.bg_black_button_22, null)
            },
            update = {
                it.isClickable = false
            }
        )
        // The font is built from a resource here rather than taken from AppFonts.mediumFont.
        Text(
            text = text,
            Modifier.align(Alignment.Center).padding(horizontal = 10.dp),
            color = color,
            fontSize = fontSize,
            fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium)),
        )
    }
}

/**
 * Like AppBlackButton22, but 60dp tall, with a fixed 24sp label and 10.5dp side padding. modifier
 * and color have no defaults.
 */
@Composable
fun AppBlackButton60(
    modifier: Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit
) {
    Box(
        Modifier
            .height(60.dp).wrapContentWidth()
            .appClickable(onClick = onClick)
            .then(modifier)
    ) {
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = {
                View.inflate(it, R.layout.bg_black_button_60, null)
            },
            update = {
                it.isClickable = false
            }
        )
        Text(
            text = text,
            Modifier.align(Alignment.Center).padding(horizontal = 10.5.dp),
            color = color,
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium)),
        )
    }
}

/**
 * Passes the 44dp firefly drawable to AppNormalButton. Any click handling must come from modifier
 * or content.
 */
@Composable
fun AppFireflyButton44(
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
) {
    AppNormalButton(com.evtalio.ai.R.drawable.bg_firefly_button_44, 44.dp, content, modifier)
}

@Composable
fun AppFireflyButton30(
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
) {
    AppNormalButton(com.evtalio.ai.R.drawable.bg_firefly_button_30, 30.dp, content, modifier)
}

@Composable
fun AppFireflyButtonThin34(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    AppNormalButton(com.evtalio.ai.R.drawable.bg_black_button_thin_34, 34.dp, content, modifier)
}

// Draws the given drawable behind the content through an Android view.
@Composable
fun AppNormalButton(
    @DrawableRes backgroundRes: Int,
    height: Dp,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so a height it sets wins over the height argument. For
    // example, height(50.dp) combined with 44.dp gives 50dp.
    Box(modifier = modifier.height(height)) {
        // Every caller inflates the same 22dp layout and then replaces its background. update
        // reruns when backgroundRes changes, so one view can show any drawable.
        AndroidView(
            modifier = Modifier.matchParentSize(),
            factory = { View.inflate(it, R.layout.bg_black_button_22, null) },
            update = { it.setBackgroundResource(backgroundRes) },
        )
        content()
    }
}

@Composable
fun AppSolidBlackButton44(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    AppNormalButton(com.evtalio.ai.R.drawable.bg_solid_button_44, 44.dp, content, modifier)
}

@Composable
fun AppWhiteButton44(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The fixed 44dp height comes before the caller's modifier, as in AppBlackButton22. Because
    // the background uses fillMaxSize, the Box takes the full incoming width whenever that width
    // is bounded.
    Box(
        Modifier
            .height(44.dp)
            .appClickable(onClick = onClick)
            .then(modifier)
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                View.inflate(it, R.layout.bg_white_button_44, null)
            },
            update = {
                it.isClickable = false
            }
        )
        // Uses AppMediumText with an explicit medium weight instead of the Text and font family
        // the other buttons use.
        AppMediumText(text = text,
            Modifier.align(Alignment.Center),
            fontSize = 20.sp,
            color = Color(0xFF1E1E1E),
            fontWeight = FontWeight.Medium)
    }
}
