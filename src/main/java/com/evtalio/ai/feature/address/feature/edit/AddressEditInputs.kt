/*
 * Composables for rows of an address edit form: a tappable row that shows either a grey
 * placeholder or the chosen value, and a single-line text input with a hint and an optional length
 * limit. Both rows stack a white heading, a fixed spacer and a field of fixed height, so they line
 * up. The caller owns every value: the tappable row only reports clicks, and the input reports
 * each edited string through onValueChange. The tappable row tracks its own focus, which it takes
 * on click so that its border can turn white.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.appClickable

/**
 * Shared by both row types so the tappable row and the text field have the same height.
 */
val FieldHeight = 36.dp

/**
 * Gap between each row's heading and its field.
 */
val SpacerHeight = 7.dp

@Composable
fun AddressItemLabel(
    label: String,
    value: String,
    onClick: () -> Unit
) {
    // Lets the click handler move focus onto this box, which fires onFocusChanged and flips the
    // border colour.
    val focusRequester = remember { FocusRequester() }
    // Written only by focusHandler and read when choosing the border colour.
    val focused = remember { mutableStateOf(false) }
    // Uses isBlank, so a value of only spaces still shows the grey label.
    val isEmpty = value.isBlank()
    // Keyed on onClick so a new caller callback replaces the cached lambda. Focus is requested
    // before onClick runs.
    val click = remember(onClick) {
        {
            focusRequester.requestFocus()
            onClick()
        }
    }
    // Needs no key because the focused state object stays the same across recompositions.
    val focusHandler = remember { { focusState: FocusState -> focused.value = focusState.isFocused } }
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Title("所在地区")
        Spacer(modifier = Modifier.height(SpacerHeight))
        // focusRequester and onFocusChanged come before focusable so they attach to and observe
        // this focus target. Padding comes after the border, so text is inset 15dp while the
        // border wraps the whole box.
        Box(
            modifier = Modifier

                .border(
                    1.dp,
                    color = if (focused.value) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color(
                        0xFF454545
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .appClickable(
                    onClick = click
                ).focusRequester(focusRequester)
                .onFocusChanged(focusHandler)
                .focusable()
                .padding(horizontal = 15.dp, vertical = 0.dp)
                .height(FieldHeight).fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            // One line with ellipsis keeps a long value from overflowing the fixed-height box.
            Text(
                text = if (isEmpty) label else value,
                color = if (isEmpty) androidx.compose.ui.graphics.Color(0xFF7C7C7C) else androidx.compose.ui.graphics.Color(
                    0xFFFFFFFF
                ), overflow = TextOverflow.Ellipsis, maxLines = 1
            )
        }
    }
}

@Composable
fun AddressItemInput(
    label: String,
    value: String,
    maxLength: Int? = null,
    hint: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = label,
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(SpacerHeight))
        // Keyed on both the callback and the limit so a changed maxLength takes effect.
        BasicTextField(
            value = value,
            onValueChange = remember(onValueChange, maxLength) {
                { v: String ->
                    val next = if (maxLength != null) v.take(maxLength)
                    else v

                    onValueChange(next)
                }
            },
            singleLine = true,
            maxLines = 1,
            modifier = Modifier.fillMaxWidth()
                .height(FieldHeight),
            textStyle = TextStyle(
                color = androidx.compose.ui.graphics.Color.White,
                fontSize = 13.sp
            ),
            keyboardOptions = keyboardOptions,
            cursorBrush = SolidColor(Color.White),
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                // Shows the hint while the field is empty
                Box(contentAlignment = Alignment.CenterStart) {
                    // Uses isEmpty rather than isBlank, so a single typed space hides the hint.
                    if (value.isEmpty()) {
                        Text(text = hint, color = Color(0xFF7C7C7C), fontSize = 13.sp)
                    }
                    // Drawn after the hint so the typed text and cursor sit on top of it.
                    innerTextField()
                }
            }
        )

    }
}

/**
 * Heading used above the tappable row. Its white 16sp style matches the input's label.
 */
@Composable
internal fun Title(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier,
        color = androidx.compose.ui.graphics.Color.White,
        fontSize = 16.sp
    )
}
