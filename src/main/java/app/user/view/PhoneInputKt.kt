/*
 * Shows a single-line phone number field, centered above a grey underline, inside a 190 dp wide
 * column. The field is fully controlled: it displays the phone argument and only reports edits
 * through onPhoneChange. The caller must therefore store the new value and pass it back, or typed
 * characters never appear.
 */
package app.user.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaldalor.businessbase.R
import com.th.android.widget.VerticalSpacer

@Composable
fun PhoneInput(
    phone: String,
    onPhoneChange: (String) -> Unit
) {
    // Remembered so one interaction source is kept across recompositions instead of a new one
    // being created on each redraw.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier.width(190.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box() {
            BasicTextField(
                value = phone,
                maxLines = 1,
                onValueChange = {
                    onPhoneChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(27.dp),
                textStyle = TextStyle(
                    color = Color(0xFF7C7C7C),
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium)),
                    textAlign = TextAlign.Center,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                interactionSource = interactionSource,
                cursorBrush = SolidColor(Color(0xFF7C7C7C)),
                decorationBox = { innerTextField ->
                    innerTextField()
                }
            )
        }
        VerticalSpacer(4.dp)
        HorizontalDivider(
            thickness = 1.5.dp,
            color = Color(0xFF7C7C7C)
        )
    }
}
