/*
 * Builds the Compose widgets for an ingredient-editing screen: an add button plus name, detail,
 * quantity and unit fields. Each field wraps the shared TextInput in a rounded dark box, usually
 * with a small grey label, and passes typed text straight to its callback. No field keeps state of
 * its own, so the caller must hold each value and pass it back in. TextInput draws a one-line text
 * field and hands its decoration to AddressInputField.
 */
package app.compose2

import dimens.ResourceDimens
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget.button.AppFireflyButton30 as fireflyButton30
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.address.feature.edit.AddressInputField
import com.th.android.widget.VerticalSpacer

@Composable
fun FoodEditAddButton(onClick : () -> Unit) {
    // The button takes its content first and a modifier second. The click is attached through
    // appClickable on that modifier rather than passed as a handler.
    fireflyButton30({
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = "添加食材",
                color = Color.White
            )
        }
    }, Modifier.fillMaxWidth().appClickable{
        onClick.invoke()
    })
}

/**
 * 用餐食材详细信息输入框
 */
@Composable
fun FoodEditDetailInput(
    value : String,
    onValueChange : (String) -> Unit
) {
    // Clip comes before background so the fill gets rounded corners. Padding comes after it, so
    // the 10dp start inset stays inside the coloured area. The minimum height lets the box grow
    // but never shrink below 44dp.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .heightIn(min = 44.dp)
            .background(Color(0xFF454545))
            .padding(start = 10.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // There is no label or placeholder here, so TextInput falls back to its default
        // placeholder.
        TextInput(value = value, onValueChange = {
            onValueChange.invoke(it)
        })
    }
}

/**
 * 用餐食材名称输入框
 */
@Composable
fun FoodEditNameInput(
    value: String,
    onValueChange: (String) -> Unit
) {
    // Same clip, background and padding order as the detail box, with a 44dp minimum in both width
    // and height. Children are centred vertically and aligned to the start.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFF454545))
            .widthIn(min = 44.dp)
            .heightIn(min = 44.dp)
            .padding(start = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        AppText("名称", color = Color(0xFF7C7C7C), fontSize = ResourceDimens.textSize(10), fontFamily = AppFonts.regularFont)

        // Fills the column width and supplies an example dish name as the placeholder.
        TextInput(
            modifier = Modifier.fillMaxWidth(),
            placeholder = "例：红烧排骨",
            value = value, onValueChange = {
                onValueChange.invoke(it)
            })
    }
}

/**
 * 用餐食材数量输入框
 */
@Composable
fun FoodEditNumInput(value : Int?, onValueChanged : (String) -> Unit) {
    // The value is an Int? but the callback gets raw text, so the caller must convert it. A null
    // value shows as an empty field, and 12 shows as "12".
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFF454545))
            .widthIn(min = 44.dp)
            .heightIn(min = 44.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText("数量", color = Color(0xFF7C7C7C), fontSize = ResourceDimens.textSize(10), fontFamily = AppFonts.regularFont)

        // The 20dp-wide field centres its text so the number sits under the centred label. The
        // numeric keyboard only sets the keyboard type; the text itself is not filtered here.
        TextInput(
            modifier = Modifier.width(20.dp),
            value = value?.toString() ?: "", onValueChange = {
                onValueChanged.invoke(it)
            },
            keyboardType = KeyboardType.Number,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * 用餐食材单位输入框
 */
@Composable
fun FoodEditUnitInput(value : String, onValueChange : (String) -> Unit) {
    // Same layout as the quantity box, but it holds a plain String and uses the default text
    // keyboard.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFF454545))
            .widthIn(min = 44.dp)
            .heightIn(min = 44.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText("单位", color = Color(0xFF7C7C7C), fontSize = ResourceDimens.textSize(10), fontFamily = AppFonts.regularFont)

        TextInput(
            modifier = Modifier.width(20.dp),
            value = value, textAlign = TextAlign.Center,
            onValueChange = {
                onValueChange.invoke(it)
            })
    }
}

@Composable
fun TextInput(modifier: Modifier = Modifier, value : String, placeholder: String? = "", keyboardType : KeyboardType = KeyboardType.Text, textAlign: TextAlign = TextAlign.Start, onValueChange : (String) -> Unit) {
    // Remembered so the same source survives recomposition. It is shared by the text field and its
    // decoration, so the decoration sees this field's own interaction state.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The field height is fixed at 19dp. Decoration is delegated to AddressInputField,
            // which receives the current value, the shared interaction source and the placeholder;
            // a null placeholder becomes an empty string.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(19.dp),
                value = value,
                onValueChange = {
                    onValueChange.invoke(it)
                },
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.regularFont,
                    textAlign = textAlign
                ),
                singleLine = false,
                maxLines = 1,
                interactionSource = interactionSource,
                cursorBrush  = SolidColor(Color(0xFF7C7C7C)),
                decorationBox = { innerTextField -> AddressInputField(value, interactionSource, placeholder ?: "", which = 1)(innerTextField) }
            )
        }
        // Leaves a 4dp gap under every input inside its own column.
        VerticalSpacer(4.dp)
    }
}
