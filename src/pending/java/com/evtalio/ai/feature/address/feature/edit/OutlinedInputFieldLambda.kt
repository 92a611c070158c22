package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The outlined-field container of several inputs, chosen by [kind] (Compose's compiled lambda, written
 * in Kotlin: Java can't call Compose's mangled Dp/Color functions):
 * 0 AddressItemInput (AddressEditActivity.kt:303) and 2 DescInput (FoodUserHabitActivity.kt:356): white border when
 * focused, 0xFF454545 otherwise, 10dp corners, 1dp; 1 ItemInput (EditAiRoleFragment.kt:316): the same with transparent
 * borders; 3 PhoneInput (PhoneInput.kt:79) and other kinds (EditFoodCommonComponent TextInput): transparent borders,
 * default shape, 0dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
class OutlinedInputFieldLambda(val interactionSource: MutableInteractionSource, val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0, 2 -> OutlinedTextFieldDefaults.Container(
                true, false, interactionSource, Modifier,
                OutlinedTextFieldDefaults.colors(focusedBorderColor = Color.White, unfocusedBorderColor = Color(4282729797L)),
                RoundedCornerShape(10.dp), 1.dp, 1.dp
            )
            1 -> OutlinedTextFieldDefaults.Container(
                true, false, interactionSource, Modifier,
                OutlinedTextFieldDefaults.colors(focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent),
                RoundedCornerShape(10.dp), 1.dp, 1.dp
            )
            3 -> OutlinedTextFieldDefaults.Container(
                true, false, interactionSource, Modifier,
                OutlinedTextFieldDefaults.colors(focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent),
                focusedBorderThickness = 0.dp, unfocusedBorderThickness = 0.dp
            )
            else -> OutlinedTextFieldDefaults.Container(
                true, false, interactionSource,
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent),
                focusedBorderThickness = 0.dp, unfocusedBorderThickness = 0.dp
            )
        }
    }
}
