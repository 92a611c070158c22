/*
 * Lays out the addition description page as a column: a title bar, a prompt line, five editable
 * habit rows and a submit button. Each row reads one field pair of the nullable foodUserHabit
 * through AdditionInfo. It writes back through its own change lambda, which builds a whole new
 * FoodUserHabit and passes it to onChange. The caller therefore owns the state and must pass the
 * updated habit back in before a row shows the edit. The submit button only forwards to onSubmit.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.feature.food.FoodUserHabit
import app.widget.button.AppWhiteButton44 as ActionButton
import titlebar.TitleBar
import com.th.android.widget.VerticalSpacer

@Composable
internal fun ColumnScope.AdditionDescriptionPageContent(
    onSubmit: () -> Unit,
    foodUserHabit: FoodUserHabit?,
    onChange: (FoodUserHabit) -> Unit
) {
    TitleBar(title = "")
    Column(
        modifier = Modifier
            .padding(horizontal = 25.dp)
            .padding(top = 26.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "补充更多描述，知食可以为您进行更精准的分析。",
            modifier = Modifier.padding(horizontal = 15.dp),
            color = Color.White,
            fontSize = 14.sp
        )
        VerticalSpacer(9.dp)
        // weight(1f) gives the rows the height left over after the prompt, the spacers and the
        // button, which keeps the button below the list.
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(9.dp)
            // Null fields are passed through as they are when foodUserHabit is null; the change
            // lambdas fall back to defaultHabit() on the first edit.
            AdditionComposables.itemView(
                title = "",
                iconRes = R.drawable.ic_addtion_vegetable,
                info = AdditionInfo(
                    timesType = foodUserHabit?.fruitNumType,
                    desc = foodUserHabit?.fruit
                ),
                onChange = remember(onChange, foodUserHabit) {
                    AdditionFruitChangeLambda(onChange, foodUserHabit)
                }
            )
            VerticalSpacer(17.dp)
            AdditionComposables.itemView(
                title = "",
                iconRes = R.drawable.ic_addtion_staple_food,
                info = AdditionInfo(
                    timesType = foodUserHabit?.stapleFoodNumType,
                    desc = foodUserHabit?.stapleFood
                ),
                onChange = remember(onChange, foodUserHabit) {
                    AdditionStapleChangeLambda(
                        onChange,
                        foodUserHabit
                    )
                }
            )
            VerticalSpacer(17.dp)
            AdditionComposables.itemView(
                title = "",
                iconRes = R.drawable.ic_addtion_meat,
                info = AdditionInfo(
                    timesType = foodUserHabit?.proteinsNumType,
                    desc = foodUserHabit?.proteins
                ),
                onChange = remember(onChange, foodUserHabit) {
                    AdditionProteinChangeLambda(
                        onChange,
                        foodUserHabit
                    )
                }
            )
            VerticalSpacer(17.dp)
            AdditionComposables.itemView(
                title = "",
                iconRes = R.drawable.ic_addtion_milk,
                info = AdditionInfo(
                    timesType = foodUserHabit?.milkNumType,
                    desc = foodUserHabit?.milk
                ),
                onChange = remember(onChange, foodUserHabit) {
                    AdditionMilkChangeLambda(
                        onChange,
                        foodUserHabit
                    )
                }
            )
            VerticalSpacer(17.dp)
            // This row has no frequency dropdown and passes a null timesType. Its change lambda
            // writes only others, so the stored frequency fields stay as they were.
            AdditionComposables.itemView(
                title = "",
                iconRes = R.drawable.ic_addtion_others,
                showDropdown = false,
                info = AdditionInfo(
                    timesType = null,
                    desc = foodUserHabit?.others
                ),
                onChange = remember(onChange, foodUserHabit) {
                    AdditionOthersChangeLambda(
                        onChange,
                        foodUserHabit
                    )
                }
            )
        }
        VerticalSpacer(20.dp)
        ActionButton(
            text = "",
            onClick = remember(onSubmit) { AdditionSubmitLambda(onSubmit) }
        )
    }
}
