/*
 * Renders a received chat message that holds meal cards. ReceiveFoodCard wraps the card body in
 * receiveContainer with the AI avatar, and shows EditFoodListDialog while its local isEditShow
 * flag is true. The modify button in mealCardListCompose sets that flag, and the dialog's close
 * and edit callbacks clear it. Item draws one meal card (name, amount, energy, ingredients) and
 * four nutrient chips rendered by FoodLevel. The meal cards in msg are only read: they are copied
 * into AIEditFood values for the dialog, and edited foods leave only through onEdit.
 */
package chatcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.th.android.widget.HorizontalSpacer

import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.home.AIEditFood
import com.th.android.widget.VerticalSpacer

import chatcontainer.ReceiveContainer as receiveContainer

import app.home.EditFoodListDialog
import kotlin.collections.joinToString

/**
 * 收到的餐食卡片
 */
@Composable
fun ReceiveFoodCard(
    msg: IChatMsg.ReceivedFoodCard,
    onSaveClick: () -> Unit,
    onEdit: (List<AIEditFood>) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so the dialog stays open across
    // recompositions but not across a configuration change.
    var isEditShow by remember { mutableStateOf(false) }
    // A null aiAvatar is passed on as an empty string.
    receiveContainer(
        url = msg.aiAvatar ?: "",
        content = {
            mealCardListCompose(msg.mealCardList, onSaveClick, onEditClick = {
                isEditShow = true
            })
        }
    )

    // The dialog exists only while the flag is true, so clearing the flag removes it from
    // composition.
    if (isEditShow) {
        // With no keys the lambda is built once; because it writes through the delegated state,
        // later calls still hide the dialog.
        val close = remember { { isEditShow = false } }
        val mealCardList = msg.mealCardList
        // Rebuilt on each recomposition while the dialog is open. Only count, unit, foodName,
        // foodDetail and percentage are passed to AIEditFood; energy and nutrient levels are not.
        val editFoodList = mealCardList.map { mealCardItem ->
            AIEditFood(
                count = mealCardItem.count,
                unit = mealCardItem.unit,
                foodName = mealCardItem.foodName,
                foodDetail = mealCardItem.foodDetail,
                percentage = mealCardItem.percentage
            )
        }
        // Keyed on onEdit, so a new callback from the parent yields a new lambda. onEdit runs
        // first, then the dialog is hidden.
        val editClick = remember(onEdit) {
            { foods: List<AIEditFood> ->
                onEdit(foods)
                isEditShow = false
            }
        }
        EditFoodListDialog(
            close,
            editFoodList,
            editClick
        )
    }
}

/**
 * The card body: one Item per meal card, 16dp apart, then the modify and save buttons side by side.
 */
@Composable
fun mealCardListCompose(
    mealCardList: List<ChatResp.MsgData.MealCardData>,
    onSaveClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    // The 50dp minimum height keeps the body visible even when mealCardList is empty; the buttons
    // are still drawn in that case.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(10.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            mealCardList.forEach {
                Item(it)
            }
        }
        VerticalSpacer(14.dp)
        // Each button takes half the row, capped at 109dp wide.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The aspect ratio sets height from width: at the 109dp cap the button is 109 /
            // 3.516129 ≈ 31dp tall. The 10dp spacer is subtracted before the two weights split the
            // width.
            Image(
                painter = painterResource(R.drawable.ic_food_card_modify),
                contentDescription = "",
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 109.dp)
                    .aspectRatio(3.516129f)
                    .clickable(onClick = onEditClick)
            )
            HorizontalSpacer(10.dp)
            Image(
                painter = painterResource(R.drawable.ic_food_card_save),
                contentDescription = "",
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 109.dp)
                    .aspectRatio(3.516129f)
                    .clickable(onClick = onSaveClick)
            )
        }
        VerticalSpacer(10.dp)
    }
}

/**
 * A rounded dark pill with three stacked bars on the left and the level word plus label on the
 * right.
 */
@Composable
fun FoodLevel(
    level: Int,
    color: Color,
    text: String
) {
    // Levels 1, 2 and 3 map to low, medium and high. Every other value, including 0 and negatives,
    // shows the "none" word.
    val levelText = when (level) {
        1 -> "低"
        2 -> "中"
        3 -> "高"
        else -> "无"
    }
    Row(
        modifier = Modifier
            .height(24.dp)
            .clip(CircleShape)
            .background(Color(0xFF3A3A3A))
            .padding(horizontal = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Bars are drawn top to bottom. Bar i is colored when level >= 4 - i, so the top bar
            // needs 3, the middle 2 and the bottom 1. For level 2, the middle and bottom bars take
            // color and the top stays gray; level 0 or below leaves all three gray.
            for (i in 1..3) {
                Box(
                    modifier = Modifier
                        .size(width = 16.dp, height = 3.dp)
                        .clip(CircleShape)
                        .background(if (level >= (4 - i)) color else Color(0xFF7C7C7C))
                )
            }
        }
        HorizontalSpacer(2.dp)
        // The level word is joined to the label with no space, e.g. level 3 with "蛋白" gives "高蛋白".
        AppText(
            text = "$levelText${text}",
            color = color,
            fontSize = 11.sp,
        )
    }
}

//单个食物
@Composable
fun Item(
    data: ChatResp.MsgData.MealCardData
) {
    // One meal card: a header with name, amount and energy, then an ingredient line, then the
    // wrapping nutrient chips.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets the name take all width left over by the energy group, keeping
            // energy at the right edge; long names wrap instead of pushing it out.
            Text(
                text = "${data.foodName}  ${data.count}${data.unit} ",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp
            )
            HorizontalSpacer(10.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_fire),
                    contentDescription = "",
                    modifier = Modifier.size(width = 12.dp, height = 15.dp)
                )
                HorizontalSpacer(1.29.dp)
                // A null totalEnergy shows just "kcal".
                AppText(
                    text = "${data.totalEnergy ?: ""}kcal",
                    color = Color(0xFFFF9292),
                    fontSize = 12.sp
                )
            }

        }
        VerticalSpacer(4.dp)
        // Ingredients are joined with the Chinese enumeration comma; an empty foodDetail leaves
        // only the "食材 | " prefix.
        Text(
            text = "食材 | ${
                data.foodDetail.joinToString("、")
            }",
            color = Color(0xFF7C7C7C),
            fontSize = 11.sp,
            lineHeight = 15.sp
        )
        VerticalSpacer(7.dp)
        // Chips that do not fit on a line wrap to the next, 7dp apart horizontally and 5dp between
        // lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Every card gets the four indicators, in the order protein, fat, dietary fiber,
            // carbohydrate.
            ArrayList<LevelIndicatorData>().apply {
                "蛋白".let {
                    add(
                        LevelIndicatorData(
                            text = it,
                            color = Color(0xFFA8D16E),
                            level = data.proteinLevel
                        )
                    )
                }
                "脂肪".let {
                    add(
                        LevelIndicatorData(
                            text = it,
                            color = Color(0xFFFFB652),
                            level = data.fatLevel
                        )
                    )
                }
                "膳食纤维".let {
                    add(
                        LevelIndicatorData(
                            text = it,
                            color = Color(0xFF5DDEC1),
                            level = data.dietaryFiberLevel
                        )
                    )
                }
                "碳水".let {
                    add(
                        LevelIndicatorData(
                            text = it,
                            color = Color(0xFFFA5A74),
                            level = data.carbohydrateLevel
                        )
                    )
                }
            }.forEach {
                // Each chip's color and label are fixed per nutrient; only the level comes from
                // the card's data.
                FoodLevel(it.level, it.color, it.text)
            }
        }
    }
}

/**
 * Carries the label, color and level for one nutrient chip; Item builds four of these and hands
 * each to FoodLevel.
 */
data class LevelIndicatorData(
    val text: String,
    val color: Color,
    val level: Int
)
