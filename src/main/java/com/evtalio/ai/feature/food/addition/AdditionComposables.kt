/*
 * Compose pieces for a habit-editing page: a page shell, a white multi-line text field, and an
 * item row with an icon, a title, an optional dropdown anchor and that field. Data moves upward
 * only through callbacks. itemView keeps no copy of the text: each keystroke goes through a
 * HabitFieldUpdater in its string mode, which copies the current AdditionInfo with the new
 * description and passes it to onChange. The caller must pass the updated AdditionInfo back as
 * info, or the field keeps showing the old text.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.feature.food.FoodUserHabit
import com.th.android.widget.HeightSpacer
import ui.safearea.AppSafeArea
import com.th.android.widget.HorizontalSpacer as WidthSpacer

object AdditionComposables {

    @JvmStatic
    @Composable
    fun additionDescriptionPage(
        initialHabit: FoodUserHabit?,
        onChange: (FoodUserHabit) -> Unit,
        onSubmit: () -> Unit
    ) {
        AppSafeArea {
            Column(
                modifier = Modifier.Companion,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start
            ) {
                // The arguments are passed as onSubmit, initialHabit, onChange, which differs from
                // this function's own parameter order.
                AdditionDescriptionPageContent(onSubmit, initialHabit, onChange)
                // The vertical gap under the content adds up to 15 + 15 + 16 = 46dp, because the
                // width-only spacers below add no height in a Column.
                Spacer(modifier = Modifier.Companion.height(15.dp))

                Spacer(modifier = Modifier.Companion.height(15.dp))

                Spacer(modifier = Modifier.Companion.width(4.dp))

                Spacer(modifier = Modifier.Companion.width(5.dp))

                Spacer(modifier = Modifier.Companion.height(16.dp))
            }
        }
    }

    @JvmStatic
    @Composable
    fun descInput(
        value: String,
        onValueChange: (String) -> Unit
    ) {
        // Remembered so that the same interaction source survives recomposition instead of being
        // created again each time.
        val interactionSource = remember { MutableInteractionSource() }

        // This is a controlled field: typed text appears only after onValueChange leads the caller
        // to supply the new string as value.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.Companion.fillMaxWidth(),
            textStyle = TextStyle(
                color = Color.Companion.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                lineHeight = 21.sp
            ),
            minLines = 2,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color.Companion.White),
            decorationBox = { innerTextField ->
                innerTextField()
            }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun itemView(
        title: String,
        iconRes: Int,
        showDropdown: Boolean = true,
        info: AdditionInfo,
        onChange: (AdditionInfo) -> Unit
    ) {
        // Starts collapsed, and the dropdown box flips it through onExpandedChange.
        var isExpanded by remember { mutableStateOf(false) }
        // A remembered lambda that shows a times type as its decimal number, so a missing
        // timesType appears as "-1".
        val timesTypeLabel = remember { { timesType: Int -> timesType.toString() } }

        Column(
            modifier = Modifier.Companion,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            Row(
                modifier = Modifier.Companion,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.Companion.size(22.dp)
                )
                WidthSpacer(5.dp)
                Text(text = title, color = Color.Companion.White, fontSize = 17.sp)
                Spacer(modifier = Modifier.Companion.weight(1f))
                if (showDropdown) {
                    ExposedDropdownMenuBox(
                        expanded = isExpanded,
                        onExpandedChange = { isExpanded = it }
                    ) {
                        // The menuAnchor modifier ties this text to the dropdown box, so tapping
                        // it toggles isExpanded.
                        Text(
                            text = timesTypeLabel(info.timesType ?: -1),
                            modifier = Modifier.Companion.menuAnchor(),
                            color = Color.Companion.White,
                            fontSize = 14.sp
                        )
                    }
                }
            }

            HeightSpacer(10.dp)

            // Description edits are written back into [info] and passed to [onChange]
            @Suppress("UNCHECKED_CAST")
            val onDescChange = remember(onChange, info) {
                // Keyed on onChange and info so that a new updater captures the latest info. A
                // stale updater would copy an older AdditionInfo and lose its other fields'
                // changes. Mode 5 selects the string branch.
                HabitFieldUpdater(onChange as (Any?) -> Unit, info, 5)
            }
            // A null description shows as an empty field.
            descInput(info.desc ?: "", onDescChange)
        }
    }
}
