/*
 * Draws one theme as a dark grey, 44dp tall pill sized to its name, outlined in white when
 * selected, and forwards clicks to onClick.
 */
package com.evtalio.ai.feature.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.feature.theme.data.Theme

@Composable
fun ThemeChoiceButton(theme : Theme, selected : Boolean, onClick : () -> Unit) {
    Box(
        modifier = Modifier
            .height(44.dp)
            .wrapContentWidth()
            .clipRounded(22)
            .background(Color(0xFF454545))
            .border(width = if (selected) 2.dp else 0.dp, color = if (selected) Color.White else Color.Transparent, shape = RoundedCornerShape(22.dp))
            .padding(horizontal = 24.dp)
            .appClickable(onClick = { onClick() }),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligning to Center overrides the box's TopStart alignment, so the name is centred.
        Text(text = theme.themeName, modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 16.sp)
    }
}
