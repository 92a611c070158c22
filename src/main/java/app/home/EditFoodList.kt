/*
 * Shows an editor for a list of AIEditFood entries. EditFoodListDialog puts EditFoodList in a
 * bottom dialog and passes it a copy of the source list. EditFoodList keeps the working list in
 * Compose state and draws one EditSingleFood per entry in a scrolling column. When a row reports a
 * new food through its callback, the entry at that index is replaced. Confirm reads the state at
 * click time and hands it to the caller. Cancel only calls the cancel callback.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose2.FoodEditAddButton
import app.compose2.FoodEditDetailInput
import app.compose2.FoodEditNameInput
import app.compose2.FoodEditNumInput
import app.compose2.FoodEditUnitInput
import com.th.android.widget.HorizontalSpacer
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.record.widget.FoodSlider
import com.evtalio.ai.home.AIEditFood
import com.evtalio.ai.feature.food.component.edit_food_list.EditFoodListLambda1_1
import com.evtalio.ai.feature.food.component.edit_food_list.EditSingleFoodLambda1_1_1_1
import com.evtalio.ai.feature.food.component.edit_food_list.EditSingleFoodLambda1_1_2_1
import com.evtalio.ai.feature.food.component.edit_food_list.EditSingleFoodLambda1_1_3_1
import com.evtalio.ai.feature.food.component.edit_food_list.EditSingleFoodLambda1_2_1
import com.evtalio.ai.feature.food.component.edit_food_list.EditSingleFoodLambda1_4_1
import com.evtalio.ai.feature.food.component.edit_food_list.EditSingleFoodLambda1_5
import com.th.android.widget.VerticalSpacer
import ui.safearea.AppNavigationBar
import dimens.ResourceDimens
import com.evtalio.ai.component.AppBottomDialog

@Composable
fun EditFoodList(
    modifier: Modifier,
    list: ArrayList<AIEditFood>,
    onCancelClick: () -> Unit,
    onConfirmClick: (List<AIEditFood>) -> Unit,
) {
    // the list is capped at 80% of the window height
    val maxHeight =
        (ResourceDimens.toDp(LocalWindowInfo.current.containerSize.height)
                * 0.8).dp
    // remember compares its key with equals, and ArrayList equality is by contents. A new list
    // with the same entries keeps the current edits, while a list with different contents resets
    // them. The state starts out holding the caller's instance itself.
    val foodListState = remember(list) { mutableStateOf(list) }
    // heightIn sets only a maximum, so a short list wraps its content and a long one stops at
    // maxHeight.
    Box(
        modifier = Modifier.fillMaxWidth().heightIn(max = maxHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize gives this view the Box's size without adding to it. The Column alone
        // decides the height, and because the view is drawn first it sits behind the Column.
        AndroidView(
            factory = EditFoodListLambda1_1,
            modifier = Modifier.matchParentSize()
        )
        Column(
            modifier = Modifier.padding(top = 25.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "修改菜品", modifier = Modifier.align(
                    Alignment.CenterHorizontally
                ), color = Color.White, fontSize = 22.sp, fontFamily = AppFonts.mediumFont
            )
            VerticalSpacer(25.dp)
            // weight(1f, fill = false) lets this list shrink to leave room for the title, the
            // buttons and the navigation bar inside the height cap, without stretching when it is
            // short. verticalScroll then scrolls whatever does not fit.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .padding(35.dp, 0.dp, 35.dp, 0.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Rows are matched by position, since there is no key() around them. Each update
                // builds a new ArrayList and assigns it, so the state sees a new value and
                // recomposes. Calling set on the held list in place would not notify it. For
                // example, editing row 1 of [a, b, c] stores the new list [a, b', c].
                foodListState.value.forEachIndexed { index, data ->
                    EditSingleFood(
                        data,
                        onValueChange = remember(foodListState, index) {
                            { newFood ->
                                foodListState.value = ArrayList(foodListState.value).apply { set(index, newFood) }
                            }
                        }
                    )
                }
            }
            VerticalSpacer(30.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The two buttons each take weight(1f) around a 10dp spacer, so they split the
                // row's width equally. RoundedCornerShape(100) is a percent, and corners cap at
                // half the size, which gives a pill shape.
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .clip(RoundedCornerShape(100))
                        .weight(1f)
                        .background(Color(0xFF454545))
                        .appClickable(
                            onClick = remember(onCancelClick) {
                                { onCancelClick() }
                            },
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "取消", color = Color.White, fontSize = 18.sp)
                }
                HorizontalSpacer(10.dp)
                // The lambda reads foodListState.value when clicked, not when it is created, so it
                // sends the latest edits. Keying on foodListState gives a reset list a fresh
                // lambda.
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .clip(RoundedCornerShape(100))
                        .weight(1f)
                        .background(Color.White)
                        .appClickable(
                            onClick = remember(onConfirmClick, foodListState) {
                                { onConfirmClick(foodListState.value) }
                            },
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "确定", color = Color(0xFF1E1E1E), fontSize = 18.sp)
                }
            }
            AppNavigationBar()
        }
    }
}

/**
 * Draws one food as count, unit and name inputs in a row, then a slider for percentage, one detail
 * input per foodDetail entry, and an add button. Every callback is remembered with food and
 * onValueChange as keys. When the parent passes a changed food, the callbacks are rebuilt around
 * it and never hold an older food than the one shown. Changes leave through onValueChange only.
 */
@Composable
fun EditSingleFood(food: AIEditFood, onValueChange: (AIEditFood) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "菜品", color = Color.White, fontSize = 18.sp)
        VerticalSpacer(15.dp)
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            FoodEditNumInput(
                food.count,
                onValueChanged = remember(food, onValueChange) {
                    EditSingleFoodLambda1_1_1_1(onValueChange, food)
                })
            HorizontalSpacer(10.dp)
            FoodEditUnitInput(
                food.unit ?: "", onValueChange = remember(food, onValueChange) {
                    EditSingleFoodLambda1_1_3_1(onValueChange, food)
                })
            HorizontalSpacer(10.dp)
            FoodEditNameInput(
                food.foodName,
                onValueChange = remember(food, onValueChange) {
                    EditSingleFoodLambda1_1_2_1(onValueChange, food)
                })
        }
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // offset moves the label 25dp down at placement only, so the row's measured height
            // does not change.
            Text(
                text = "吃掉了",
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = AppFonts.regularFont,
                modifier = Modifier.offset(0.dp, 25.dp)
            )
            HorizontalSpacer(2.dp)
            FoodSlider(
                food.percentage,
                remember(
                    food, onValueChange
                ) {
                    EditSingleFoodLambda1_2_1(onValueChange, food)
                },
            )
        }
        VerticalSpacer(30.dp)
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Text(text = "食材", color = Color.White, fontSize = 14.sp, fontFamily = AppFonts.regularFont)
        }
        food.foodDetail.forEachIndexed { i, foodDetailData ->
            VerticalSpacer(10.dp)
            // The index i is also a key, so each detail entry's callback carries its own position
            // within foodDetail.
            FoodEditDetailInput(foodDetailData, remember(food, i, onValueChange) {
                EditSingleFoodLambda1_4_1(i, onValueChange, food)
            })
        }
        VerticalSpacer(15.dp)
        // Like the other inputs, this callback is rebuilt whenever food or onValueChange changes.
        FoodEditAddButton(remember(food, onValueChange) {
            EditSingleFoodLambda1_5(onValueChange, food)
        })
    }
}

/**
 * The food list editor in a bottom sheet. Cancel and dismiss both go to onDismissRequest; confirm
 * hands the edited list to onConfirm.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditFoodListDialog(
    onDismissRequest: () -> Unit,
    src: List<AIEditFood>,
    onConfirm: (List<AIEditFood>) -> Unit,
) {
    AppBottomDialog(onDismissRequest) {
        // A new copy is made on every recomposition. Because its contents equal the previous copy,
        // EditFoodList's remembered state survives until src itself changes.
        EditFoodList(Modifier, ArrayList(src), onDismissRequest, onConfirm)
    }
}
