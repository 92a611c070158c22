/*
 * Renders the result of a simple food analysis as a sheet: a header with the meal count, a
 * scrollable list of foods and, below it, add and save buttons. Each food row shows its name,
 * amount, weight, calories for the chosen eaten share and ingredients, plus edit and delete
 * buttons and a seek bar. Every user action goes up through callbacks, and the foods shown come
 * only from the SimpleAnalysis passed in. The overload that takes a food list turns those
 * callbacks into new lists and opens AddFoodDialog or EditFoodDialog from its own remembered
 * state.
 */
@file:JvmName("FoodSimpleAnalysisResultViewKt")

package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.camera.core.processing.concurrent.ComposeLambdaHost
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.AppBottomDialog
import com.evtalio.ai.component.rolling_digit.RollingNumber
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.home.AIEditFood
import edit_food.AddFoodDialog
import edit_food.EditFoodDialog
import com.evtalio.ai.feature.food.component.eat_seek_bar.EatSeekBar
import com.evtalio.ai.feature.food.component.eat_seek_bar.EatSeekBarState
import com.evtalio.ai.feature.record.RecordExitAction
import com.th.android.compose.safe_area.getStatusBarHeightInDp
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.dash.DashDivider

import dimens.tinySp
import app.widget.button.AppFireflyButton30 as fireflyButton30
import app.widget.button.AppFireflyButton44 as fireflyButton44
import app.widget.button.AppWhiteButton44 as whiteButton44

/**
 * Must be called inside a Box because it aligns itself to the top end. The padding widens the
 * touch area around the 12 dp icon to 36 dp wide (5 + 12 + 19) and 39 dp tall (22 + 12 + 5), and
 * each tap calls onClose.
 */
@Composable
fun BoxScope.CloseButton(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .appClickable(onClick = { onClose() })
            .padding(start = 5.dp, end = 19.dp, top = 22.dp, bottom = 5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_simple_analysis_close),
            contentDescription = "关闭",
            modifier = Modifier.size(12.dp),
        )
    }
}

/**
 * Lays out one FoodView per food with 28 dp gaps. Delete and edit taps are reported with the food
 * of that row, and seek bar changes are passed on unchanged. Scrolling is driven by the given
 * listState.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun FoodList(
    holder: AnalysisListHolder,
    foods: List<IFoodApi.SimpleAnalysis.Food>,
    onFoodChange: (Pair<IFoodApi.SimpleAnalysis.Food, Int>) -> Unit,
    onClickDel: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    onClickEdit: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    listState: LazyListState,
) {
    LazyColumn(
        modifier = Modifier.padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        state = listState
    ) {
        // Each row remembers its own EatSeekBarState. Because items gets no key, that state stays
        // with the row's position in the list across recompositions.
        items(foods) { item ->
            val seekBarState = remember { EatSeekBarState() }
            FoodView(
                item,
                onDelete = {
                    onClickDel(item)
                },
                onEdit = {
                    onClickEdit(item)
                },
                seekBarState = seekBarState,
                onFoodChange = { change ->
                    onFoodChange(change)
                }
            )
        }
    }
}

/**
 * Takes the usable height as the screen height minus the status bar height, so 800 dp minus 24 dp
 * gives 776. It passes that plain float, with the data and callbacks, to
 * FoodSimpleAnalysisResultContent inside a bottom dialog with rounded top corners.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FoodSimpleAnalysisResultDialog(
    onDismissRequest: () -> Unit,
    dialogModifier: Modifier = Modifier,
    modifier: Modifier,
    data: IFoodApi.SimpleAnalysis,
    loading: Boolean,
    onDelClick: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    onClickEdit: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    onClickAdd: () -> Unit,
    onRecord: RecordExitAction,
    onFoodChange: (Pair<IFoodApi.SimpleAnalysis.Food, Int>) -> Unit,
) {

    //屏幕高度
    val screenH = LocalConfiguration.current.screenHeightDp
    //屏幕高度减去状态栏高度
    val currentH = screenH.dp - getStatusBarHeightInDp()
    AppBottomDialog(
        onDismissRequest = onDismissRequest,
        modifier = dialogModifier,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    ) {
        // These arguments are positional, so their order must follow the parameter order of
        // FoodSimpleAnalysisResultContent.
        FoodSimpleAnalysisResultContent(
            modifier, currentH.value, data, loading, onDismissRequest,
            onRecord,
            onClickAdd,
            onDelClick,
            onClickEdit,
            onFoodChange,
        )
    }
}

/**
 * Stateless variant: the caller owns data and loading and handles every action. Children are
 * stacked as the content column, then the close button, then the loading mask, so each later one
 * draws on top of the earlier ones.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FoodSimpleAnalysisResultView(
    data: IFoodApi.SimpleAnalysis,
    loading: Boolean,
    onClose: () -> Unit,
    onSave: () -> Unit,
    onClickAdd: () -> Unit,
    onClickDel: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    onClickEdit: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    onFoodChange: (Pair<IFoodApi.SimpleAnalysis.Food, Int>) -> Unit,
) {
    // The holder below is remembered once, so it keeps this first list state and coroutine scope
    // for as long as this composable stays in the composition.
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val holder = remember {
        AnalysisListHolder(state, scope)
    }
    // A null food list is treated as empty, so FoodList always receives a list.
    val list = data.foods ?: emptyList<IFoodApi.SimpleAnalysis.Food>()

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(color = Color(0xFF2B2B2B))
                .padding(horizontal = 20.dp)
                .padding(top = 18.dp)
                .padding(bottom = 30.dp)
        ) {

            // A weight with fill set to false lets the header and list take only the space they
            // need, capped at what the button column leaves. A long list then scrolls while the
            // add and save buttons keep their place below it.
            Column(modifier = Modifier.weight(1f, false)) {
                // The count reads data.foods directly and shows 0 when it is null.
                AppText(
                    text = "当前总计${data.foods?.size ?: 0}个餐食",
                    color = Color.White,
                    fontSize = 16.sp,
                )
                VerticalSpacer(5.dp)
                DashDivider(
                    dashLength = 2.dp,
                    gapLength = 2.dp,
                    thickness = 1.dp,
                    color = Color(0xFF454545)
                )
                FoodList(holder, list, onFoodChange, onClickDel, onClickEdit, holder.listState)
            }
            Column {
                DashDivider(
                    dashLength = 2.dp,
                    gapLength = 2.dp,
                    thickness = 1.dp,
                    color = Color(0xFF454545)
                )
                VerticalSpacer(20.dp)
                fireflyButton44(
                    modifier = Modifier
                        .fillMaxWidth()
                        .appClickable(onClick = { onClickAdd() }),
                    content = { ComposeLambdaHost(5).invoke(this, currentComposer, 0) }
                )
                VerticalSpacer(10.dp)
                // The check action is rebuilt only when data, holder or onSave changes, so the
                // save button always works on the current analysis and callback.
                val emptyCheck = remember(data, holder, onSave) { FoodEmptyCheckAction(data, holder, onSave) }
                whiteButton44(
                    onClick = { emptyCheck.invoke() },
                    text = "保存记录",
                )
            }
        }
        CloseButton(onClose = { onClose() })
        // The mask is composed last, so it covers both the content and the close button while
        // loading is true.
        if (loading) {
            LoadingMask()
        }
    }
}

/**
 * Shows one food as two text rows, two buttons and a seek bar. The calorie figure follows the
 * food's safePercentage, so it changes only after the parent applies a seek bar value to the data
 * and this row recomposes.
 */
@Composable
private fun FoodView(
    food: IFoodApi.SimpleAnalysis.Food,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    seekBarState: EatSeekBarState,
    onFoodChange: (Pair<IFoodApi.SimpleAnalysis.Food, Int>) -> Unit,
) {
    // 按所选百分比计算的热量
    val safePercentage = food.safePercentage
    // Calories for the eaten share, truncated toward zero when converted to Int. For example, 50
    // percent of 720 gives 360, and 33 percent of 10 gives 3.3, which shows as 3.
    val kcal = (safePercentage / 100f * food.totalEnergyInt.toFloat()).toInt()

    //展示文本 菜名 计量 重量 热量（爆炒豆芽牛肉丝 1碗 220g）720 kcal
    Column(

    ) {
        //第一行，菜名 计量 重量 热量
        Row(verticalAlignment = Alignment.CenterVertically) {

            // This inner row takes the width left after the calorie block. The name has a
            // non-filling weight and one line with an ellipsis, so a long name is cut first while
            // count, unit and grammage keep their width.
            Row(
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //菜名
                AppText(
                    text = food.foodName,
                    color = Color(0xFFFFFFCA),
                    fontSize = 16.tinySp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .widthIn(max = Dp.Infinity)
                        .padding(end = 4.dp)
                        .weight(1f, false),
                )
                //计量 重量
                AppText(
                    text = "${food.count}${food.unit}",
                    color = Color(0xFFFFFFCA),
                    fontSize = 16.tinySp,
                )
                HorizontalSpacer(3.dp)
                AppText(
                    text = food.grammage,
                    color = Color(0xFFFFFFCA),
                    fontSize = 16.tinySp,
                )
            }
            HorizontalSpacer(22.7.dp)
            //热量
            Image(
                contentDescription = "",
                modifier = Modifier.size(width = 13.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_fire_food),
            )
            HorizontalSpacer(2.dp)
            // Zero or negative calories, for example when the percentage or the total energy is 0,
            // show a dash instead of an animated number.
            if (kcal <= 0) {
                AppText(
                    text = "--",
                    color = Color(0xFFFF9292),
                    fontSize = 12.sp,
                )
            } else {
                //卡路里数字滚动
                RollingNumber(
                    digit = kcal,
                    color = 0xFFFF9292,
                    backgroundColor = 0xFF2B2B2B,
                )
            }
            AppText(
                text = "kcal",
                color = Color(0xFFFF9292),
                fontSize = 12.sp,
            )
        }
        // The ingredient line joins foodDetail with the enumeration comma. An empty list leaves
        // only the label and separator.
        VerticalSpacer(2.dp)
        //第二行，食材配料
        Text(
            text = "食材 | ${food.foodDetail.joinToString("、")}",
            color = Color(0xFF7C7C7C),
            fontSize = 14.tinySp,
        )
        VerticalSpacer(6.5.dp)
        //编辑、删除按钮
        Row(verticalAlignment = Alignment.Top) {
            // The two buttons split the row equally through weight(1f) and only report the tap.
            // The food to act on was bound in FoodList.
            fireflyButton30(
                modifier = Modifier
                    .weight(1f)
                    .appClickable(onClick = { onEdit() }),
                content = { ComposeLambdaHost(6).invoke(this, currentComposer, 0) }
            )
            HorizontalSpacer(9.5.dp)
            fireflyButton30(
                modifier = Modifier
                    .weight(1f)
                    .appClickable(onClick = { onDelete() }),
                content = { ComposeLambdaHost(7).invoke(this, currentComposer, 0) }
            )
        }
        VerticalSpacer(6.5.dp)
        // The bar starts from the stored safePercentage, and each change pairs this food with the
        // new Int value before reporting it upward.
        EatSeekBar(
            mode = food.safePercentage,
            barState = seekBarState,
            onValueChanged = { onFoodChange(food to it) },
        )
    }
}

/**
 * The home form: deleting, editing (EditFoodDialog) or adding (AddFoodDialog) a food hands the new
 * food list to onEdit; changing its eaten share hands it to onAmountChange (by default onEdit).
 */
@Composable
fun FoodSimpleAnalysisResultView(
    data: IFoodApi.SimpleAnalysis,
    onClose: () -> Unit,
    onSave: () -> Unit,
    onEdit: (List<IFoodApi.SimpleAnalysis.Food>) -> Unit,
    onAmountChange: (List<IFoodApi.SimpleAnalysis.Food>) -> Unit = onEdit,
) {
    // Every callback below builds its new list from this snapshot of data.foods, so each action
    // starts from the list last passed in.
    val foods = data.foods ?: emptyList()
    // These two values are the only state here. A true showAddDialog opens AddFoodDialog, and a
    // non-null editFood opens EditFoodDialog for that food.
    val showAddDialog = remember { mutableStateOf(false) }
    val editFood = remember { mutableStateOf<IFoodApi.SimpleAnalysis.Food?>(null) }
    // loading is always false here, so this overload never shows the loading mask, and saving goes
    // through a SaveAction remembered per onSave. Deleting uses list minus, which removes only the
    // first element equal to the food. A percentage change maps over the whole list and updates
    // every element equal to it, so duplicate foods change together.
    FoodSimpleAnalysisResultView(
        data, false, onClose, remember(onSave) { SaveAction(onSave) },
        onClickAdd = { showAddDialog.value = true },
        onClickDel = { food -> onEdit(foods - food) },
        onClickEdit = { food -> editFood.value = food },
        onFoodChange = { (food, percentage) -> onAmountChange(foods.map { if (it == food) it.copy(percentage = percentage) else it }) },
    )
    // Confirming closes the dialog before handing the longer list to onEdit. A null count becomes
    // 0, a null unit becomes an empty string, and fields the dialog does not supply are filled
    // with empty strings and zeros.
    if (showAddDialog.value) {
        AddFoodDialog({ showAddDialog.value = false }) {
            showAddDialog.value = false
            onEdit(foods + IFoodApi.SimpleAnalysis.Food(it.count ?: 0, it.unit ?: "", it.foodName, "", it.percentage, it.foodDetail, "", 0, 0, 0, 0))
        }
    }
    // The dialog is seeded from the food's count, unit, name, details and safePercentage. On
    // confirm it closes, and every element equal to the original food is replaced by copy(edited)
    // before the list goes to onEdit.
    editFood.value?.let { food ->
        EditFoodDialog({ editFood.value = null }, AIEditFood(food.count, food.unit, food.foodName, food.foodDetail, food.safePercentage)) { edited ->
            editFood.value = null
            onEdit(foods.map { if (it == food) it.copy(edited) else it })
        }
    }
}

/**
 * Covers the whole parent Box through matchParentSize with a 90 percent opaque dark layer, clipped
 * to the same rounded top corners as the content. A Lottie animation and a caption are centred on
 * it.
 */
@Composable
fun BoxScope.LoadingMask(modifier: Modifier = Modifier) {
    // The composition loads asynchronously and stays null until it is ready, so LottieAnimation
    // draws nothing at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("food_saving.json"))
    Box(
        modifier = modifier
            .matchParentSize()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(color = Color(0xFF1E1E1E).copy(alpha = 0.9f)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(80.dp),
                contentScale = ContentScale.Crop,
            )
            VerticalSpacer(14.dp)
            AppText(
                text = "正在为您计算",
                color = Color.White,
                fontSize = 16.tinySp
            )
        }
    }
}
