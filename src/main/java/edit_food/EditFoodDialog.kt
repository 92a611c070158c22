/*
 * Shows a bottom-sheet form that either creates a new AIEditFood or edits an existing one.
 * AddFoodDialog and EditFoodDialog both place AddOrEditView inside AppBottomDialog, and they
 * differ only in the food they pass. AddOrEditView keeps a working copy of the food in one
 * remembered state. Each input callback replaces that state with a copy of the current value that
 * has one field changed. The save button hands the latest state to onConfirm, while the close icon
 * calls dismissRequest; saving does not dismiss the sheet by itself.
 */
package edit_food

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose2.FoodEditAddButton
import app.compose2.FoodEditDetailInput
import app.compose2.FoodEditNameInput
import app.compose2.FoodEditNumInput
import app.compose2.FoodEditUnitInput
import com.th.android.widget.HorizontalSpacer
import app.widget.button.AppWhiteButton44 as whiteButton44
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.AppBottomDialog
import com.evtalio.ai.home.AIEditFood
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.dash.DashDivider
import dimens.adaptiveSp
import dimens.pxToDp
import ui.safearea.AppNavigationBar

/**
 * Passes a null food, so the form starts from default values and uses the "add" title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddFoodDialog(
    dismissRequest: ()->Unit, onConfirm: (AIEditFood)->Unit,
) {
    AppBottomDialog(dismissRequest) {
        AddOrEditView(null, dismissRequest, onConfirm)
    }
}

@Composable
fun AddOrEditView(
    food: AIEditFood?, dismissRequest: ()->Unit, onConfirm: (AIEditFood)->Unit,
) {
    // The state is remembered without a key, so it is seeded only once. If the caller later passes
    // a different food while this view stays composed, the form keeps its earlier copy. A null
    // food starts with count 1, the default unit string, an empty name, no ingredients and
    // percentage 0.
    val editFood = remember { mutableStateOf(food ?: AIEditFood(
        count = 1,
        unit = "份",
        foodName = "",
        foodDetail = emptyList(),
        percentage = 0
    )) }
    Column(
        // the sheet takes 62% of the window height
        modifier = Modifier.fillMaxWidth().height((LocalConfiguration.current.screenHeightDp * 0.62).dp)
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color(0xFF2B2B2B)).padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.padding(start = 25.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The title depends on whether the caller passed a food, not on what has been typed
            // since.
            AppMediumText(if (food == null) "新增餐食" else "修改餐食", color = Color.White, fontSize = adaptiveSp(16))
            RowWeightSpacer()
            Image(painter = painterResource(R.drawable.ic_contact_us_dialog_close), contentDescription = "close", modifier = Modifier.appClickable { dismissRequest() }.padding(horizontal = 25.dp).size(12.dp))
        }
        VerticalSpacer(4.dp)
        DashDivider(
            Modifier.fillMaxWidth().padding(horizontal = 25.dp),
            1.dp,
            Color(0xFF454545),
            2.dp,
            2.dp
        )
        // Every callback below copies from this snapshot. The snapshot stays current because each
        // state write recomposes the view, which rebuilds the lambdas with the new value.
        val value: AIEditFood = editFood.value
        VerticalSpacer(20.dp)
        // weight(1f) gives this column the height left over in the sheet, so the header and the
        // save area stay fixed while only the fields scroll.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).fillMaxWidth().padding(horizontal = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("菜品", color = Color.White, fontSize = 18.sp)
            VerticalSpacer(15.dp)
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The typed text is parsed with toIntOrNull. For example, "12" stores 12, while ""
                // or "1a" stores a null count.
                FoodEditNumInput (value.count, { count -> editFood.value = value.copy(count = count.toIntOrNull()) })
                HorizontalSpacer(10.dp)
                // A null unit is displayed as an empty field. Typing in it stores the text as is.
                FoodEditUnitInput(value.unit ?: "", { unit -> editFood.value = value.copy(unit = unit) })
                HorizontalSpacer(10.dp)
                FoodEditNameInput(value.foodName, { foodName -> editFood.value = value.copy(foodName = foodName) })
            }
            VerticalSpacer(20.dp)
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text("食材", color = Color.White, fontSize = 14.sp, fontFamily = AppFonts.regularFont)
            }
            // Each ingredient row edits its own slot by index: it copies the list, replaces that
            // element and stores the new list. For example, editing index 1 of ["a","b"] to "c"
            // gives ["a","c"].
            value.foodDetail.forEachIndexed { index, detail ->
                VerticalSpacer(10.dp)
                FoodEditDetailInput (value = detail, onValueChange = { str ->
                    val list = value.foodDetail.toMutableList()
                    list[index] = str
                    editFood.value = value.copy(foodDetail = list)
                })
            }
            VerticalSpacer(15.dp)
            // Appends an empty string to the ingredient list. The next composition shows it as a
            // new blank ingredient row.
            FoodEditAddButton(onClick = {
                val list = value.foodDetail.toMutableList()
                list += ""
                editFood.value = value.copy(foodDetail = list)
            })
            VerticalSpacer(20.dp)
        }
        Column(modifier = Modifier.padding(horizontal = 25.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            DashDivider(
                Modifier.fillMaxWidth().padding(horizontal = 25.dp),
                1.dp,
                Color(0xFF454545),
                2.dp,
                2.dp
            )
            VerticalSpacer(20.dp)
            // The current state is passed on without any checks, so a blank name, a null count or
            // empty ingredient entries can reach onConfirm.
            whiteButton44(
                text = "保存记录",
                onClick = {
                    onConfirm(editFood.value)
                }
            )
            VerticalSpacer(20.dp)
        }
        AppNavigationBar()
    }
}

/**
 * Passes the caller's food through unchanged. With a null food it behaves the same as
 * AddFoodDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditFoodDialog(
    dismissRequest: ()->Unit, food: AIEditFood?, onConfirm: (AIEditFood)->Unit,
) {
    AppBottomDialog(dismissRequest) {
        AddOrEditView(food, dismissRequest, onConfirm)
    }
}
