/*
 * Builds the nutrition home screen. HomePage reads the screen's LiveData from HomeVM and the user
 * info from the app-wide holder, fills in empty defaults, and passes plain values to HomeView.
 * HomeView lays out a greeting header, six nutrient cards, a calorie summary, a photo button and
 * the daily record list. User actions travel back up as lambdas: nutrient and record taps go to
 * the caller, the date action goes to the view model, and the photo button opens the meal dialog.
 * While the view model's dialog flag is true, a calendar dialog is shown whose selection,
 * dismissal and month changes are also passed to the view model.
 */
package com.evtalio.ai.feature.home

import dates.parseYmd
import dates.todayYmd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.takephoto.takePhotoButton
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.base.OnResume
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.NutritionItemHolder
import com.evtalio.ai.feature.food.homeDefaultKcalCompare
import com.evtalio.ai.feature.food.homeDefaultNutrients
import com.evtalio.ai.feature.home.component.cal_state.CalState
import com.evtalio.ai.feature.home.component.daily_record_list.RecordList
import com.evtalio.ai.feature.home.component.home_top_v1.HomeTopV1
import com.evtalio.ai.feature.home.component.nutrient_item.CarbItem
import com.evtalio.ai.feature.home.component.nutrient_item.FatItem
import com.evtalio.ai.feature.home.component.nutrient_item.FibItem
import com.evtalio.ai.feature.home.component.nutrient_item.MinItem
import com.evtalio.ai.feature.home.component.nutrient_item.ProtItem
import com.evtalio.ai.feature.home.component.nutrient_item.VitItem
import com.evtalio.ai.feature.home.component.peek_meal.PeekMealDialog
import com.th.android.widget.VerticalSpacer
import kotlinx.coroutines.launch
import v7.RecordCalendarDialog

/**
 * Global mirror of the photo button's horizontal scale, overwritten each time its graphics layer
 * block runs.
 */
var homeScale = 0f

/**
 * Connects HomeVM and app state to the stateless HomeView and owns the meal dialog and the
 * calendar dialog.
 */
@Composable
fun HomePage(
    onClickDetail: (HomePageData.Nutrition.NutritionItem) -> Unit,
    onRecordClick:(IFoodApi.DailyRecordList.FoodDetail)->Unit
) {
    val vm: HomeVM = hiltViewModel()
    // Only an observed value of exactly true counts as logged in, so null (not yet emitted) shows
    // the logged-out header.
    val isLogin = vm.userInfoLiveData.observeAsState().value==true
    val userInfo = AppVmHolder.getAppVm().getUserInfoLiveData().observeAsState().value
    // The record list is re-requested from inside the OnResume block, not once at composition, so
    // it follows each time that hook fires.
    OnResume {
        vm.refreshRecordList()
    }
    val homeData = vm.homePageLiveData.observeAsState().value
    val dateState = vm.dailyRecordLiveData.observeAsState().value
    val dailyState = vm.recordListLiveData.observeAsState().value
    val context = LocalContext.current
    // Remembered so one dialog instance is reused across recompositions instead of a new one being
    // built each time.
    val mealDialog = remember {
        PeekMealDialog(context)
    }

    // A null date becomes an empty string and null home data becomes HomeVM.EMPTY_HOME_DATA, so
    // HomeView never receives null for either.
    HomeView(dailyState,dateState?:"",isLogin,
        userInfo,homeData?:HomeVM.EMPTY_HOME_DATA,
        onClickDetail,{
        vm.handleSelectDateClicked()
    },{
        onRecordClick(it)
    }, {
        mealDialog.show()
    })
    // The dialog exists only while the view model's flag is true; dismissing it calls
    // hideSelectDate rather than closing it locally.
    if(vm.showDialogLiveData.observeAsState().value==true){
        val unwrappedDateState = dateState ?: ""
        // Applies the same empty-string fallback as HomeView before parsing, so both read one
        // date.
        val dateMap = (unwrappedDateState).parseYmd()
        RecordCalendarDialog(dateMap,
            calendar = vm.recordCalendarLiveData.observeAsState().value,
            onSelectedChanged = {
                vm.selectDate(it)
            },
            onDismissRequest = {
                vm.hideSelectDate()
            },
            onMonthChanged = {
                vm.handleRecordCalendarMonthChanged(it)
            }
        )
    }
}
/**
 * Stateless layout: everything it shows comes from parameters, and every interaction leaves
 * through a lambda.
 */
@Composable
fun HomeView(
    dailyState: IFoodApi.DailyRecordList?,selectDate:String,
    isLogin:Boolean,userInfo:UserInfo?,
    homeData:HomePageData, onclickDetail:(HomePageData.Nutrition.NutritionItem)->Unit,
    onClick0:()->Unit,
    onCameraClick:(IFoodApi.DailyRecordList.FoodDetail)->Unit,
    onMealOverview:()->Unit
) {
    val transitionState = remember { androidx.compose.animation.core.AnimationState(1f) }
    val scope  = rememberCoroutineScope()
    Box(modifier = Modifier,
        contentAlignment = Alignment.TopStart) {
        val listHeightState = remember { mutableFloatStateOf(0f) }
        Column(
            modifier = Modifier
                .onGloballyPositioned {
                    listHeightState.floatValue = it.size.width.toFloat()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            VerticalSpacer(5.dp)
            val scrollState = rememberScrollState()
            // Keyed on Unit, so the scroll reset runs once when this composable first enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                scrollState.scrollTo(0)
            }
            // A weighted child is measured after its unweighted siblings, so the record list below
            // takes its own height first and this scroll area gets whatever remains.
            Column(modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Column(modifier = Modifier.padding(vertical = 0.dp, horizontal = 25.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    VerticalSpacer(5.dp)
                    // Logged in shows the user name, or an empty string if it is missing. Logged
                    // out shows a login prompt and a fixed subtitle instead of the date.
                    HomeTopV1(if(isLogin)userInfo?.userName?:"" else "请登录",
                        if(isLogin)"这是${com.fasterxml.jackson.annotation.i0_2.g(selectDate)}的营养摄入"else "查看今日的营养摄入"
                    )
                    VerticalSpacer(25.dp)
                    //营养元素
                    Column(
                        modifier = Modifier.onGloballyPositioned {
                        },
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start){
                        // Two fallback levels: missing nutrients use homeDefaultNutrients, and
                        // each missing field uses NutritionItemHolder.getNutritionItem(). Each
                        // click passes that same resolved item, so a fallback card reports the
                        // fallback to onclickDetail.
                        val nutrition = (homeData.nutrients?:homeDefaultNutrients)
                        val fat = nutrition.fats ?: NutritionItemHolder.getNutritionItem()
                        val carb = nutrition.carbohydrates ?: NutritionItemHolder.getNutritionItem()
                        val prot = nutrition.protein?:NutritionItemHolder.getNutritionItem()
                        val vit = nutrition.vitamins?:NutritionItemHolder.getNutritionItem()
                        val min = nutrition.minerals ?: NutritionItemHolder.getNutritionItem()
                        val fib = nutrition.dietaryFiber ?: NutritionItemHolder.getNutritionItem()
                        FatItem(fat, { onclickDetail(fat) })
                        CarbItem(carb, { onclickDetail(carb) })
                        ProtItem(prot, { onclickDetail(prot) })
                        VitItem(vit, { onclickDetail(vit) })
                        MinItem(min, { onclickDetail(min) })
                        FibItem(fib, { onclickDetail(fib) })
                    }
                    // Missing calorie data falls back to homeDefaultKcalCompare, just as the
                    // nutrients do.
                    val cal =  (homeData.kcalCompare ?: homeDefaultKcalCompare)
                    VerticalSpacer(13.dp)
                    CalState(cal)
                }
                // The negative offset pulls the button 6dp up so it overlaps the bottom of the
                // padded card column above.
                takePhotoButton(Modifier.offset(y = -6.dp).fillMaxWidth()
                    .padding(horizontal = 9.dp)
                    .graphicsLayer(block = remember { {
                        scaleX = transitionState.value
                        scaleY = transitionState.value
                        homeScale = this.scaleX
                    } })
                    ) {
                        // HomePage wires onMealOverview to show the remembered PeekMealDialog.
                        scope.launch {
                            onMealOverview()
                        }
                    }

            }

            // Sits outside the scroll area, so it stays fixed beneath it. The last two lambdas are
            // HomePage's record-click handler and its date handler, which calls
            // handleSelectDateClicked.
            RecordList(Modifier.padding(vertical = 0.dp, horizontal = 25.dp), listHeightState.floatValue,selectDate, dailyState,onCameraClick,onClick0)
        }

    }

}
