/*
 * Three composables draw the bodies of the profile-completion steps. Steps 2 and 3 create their
 * own remembered MutableState<UserInfo> from a UserInfo argument, while step 1 receives one from
 * its caller. Edits to single fields go through FieldChangeListener, which gets the shared state
 * and an integer field code. Step 3 also loads its topic list from a Hilt view model. Each step
 * ends with a black button whose remembered action receives the edited state and the activity.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.widget.button.AppBlackButton as BlackButton
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.address.feature.edit.FieldChangeListener
import com.th.android.widget.SpacerComposables
import titlebar.TitleBar

/** Safe-area content of [CompleteStep3Activity]: picking the health topics of interest. */
@Composable
internal fun ColumnScope.CompleteStep3Content(userInfo: UserInfo, activity: CompleteStep3Activity) {
  val vm: CompleteStep3VM = hiltViewModel()
  // The Unit key makes refresh run once, when this content enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) { vm.refresh() }
  // Only the first userInfo is used. Later values of the parameter are ignored, because the
  // remembered state keeps the user's edits.
  val userInfoState = remember { mutableStateOf(userInfo) }
  // The list is empty until the LiveData emits, so nothing is listed before refresh delivers
  // topics.
  val topicsState = vm.themes.observeAsState(emptyList())
  TitleBar("")
  Column(
      modifier = Modifier.padding(top = 10.dp, bottom = 40.dp).padding(horizontal = 25.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    LazyColumn(
        content = remember(topicsState) {
          CompleteStepItemsContent(topicsState, userInfoState, 22f, 3f, 8f)
        }
    )
    // This weighted empty box takes the free height, which pushes the hint text and button to the
    // bottom.
    Box(modifier = Modifier.weight(1f))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      Text(
          text = "选择感兴趣的健康主题，我们可以在此主题下进行针对性膳食分析",
          color = Color(0xFF7C7C7C),
          fontSize = 13.sp
      )
      SpacerComposables.VerticalSpacer(height = 16.dp)
      BlackButton(
          "",
          onClick = remember(vm, activity) { CompleteStep3SubmitAction(vm, userInfoState, activity) }
      )
    }
  }
}

/** Safe-area content of [CompleteStep1Activity]: sex and birth date. */
@Composable
internal fun ColumnScope.CompleteStep1Content(
    userInfoState: MutableState<UserInfo>,
    activity: CompleteStep1Activity
) {
  TitleBar("")
  Column(
      modifier = Modifier.padding(start = 25.dp, top = 20.dp, end = 25.dp, bottom = 40.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // The weighted inner column fills the free height, so the hint and button sit at the bottom of
    // the screen.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // The listener is remembered without keys, so it stays bound to the state passed at first
      // composition. The casts are unchecked and pass at runtime whatever the listener's real type
      // is.
      PeekGender(
          userInfoState.value.sex,
          remember { FieldChangeListener(userInfoState as MutableState<Any?>, 7) } as (Int) -> Unit
      )
      SpacerComposables.VerticalSpacer(height = 10.dp)
      // A null birth date is shown as an empty string, not as "null".
      PeekBirthday(
          userInfoState.value.birthDate ?: "",
          remember { FieldChangeListener(userInfoState as MutableState<Any?>, 8) } as (String) -> Unit
      )
    }
    Text(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        text = "填写个人信息，我们可以提供专属于你的服务",
        color = Color(0xFF7C7C7C),
        fontSize = 13.sp
    )
    SpacerComposables.VerticalSpacer(height = 18.dp)
    BlackButton(
        "",
        Modifier.fillMaxWidth(),
        remember(activity) { ToNextStepAction(userInfoState, activity) as () -> Unit }
    )
  }
}

/** Safe-area content of [CompleteStep2Activity]: height and weight. */
@Composable
internal fun ColumnScope.CompleteStep2Content(userInfo: UserInfo, activity: CompleteStep2Activity) {
  // As in step 3, edits live in this remembered copy and survive recomposition. A new userInfo
  // argument does not reset them.
  val userInfoState = remember { mutableStateOf(userInfo) }
  TitleBar("")
  Column(
      modifier = Modifier.padding(start = 25.dp, top = 20.dp, end = 25.dp, bottom = 40.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // Null height and weight are passed as empty strings, so the pickers always get a non-null
      // value.
      PickHeight(
          userInfoState.value.height ?: "",
          remember { FieldChangeListener(userInfoState as MutableState<Any?>, 9) } as (String) -> Unit
      )
      SpacerComposables.VerticalSpacer(height = 20.dp)
      PickWeight(
          userInfoState.value.weight ?: "",
          remember { FieldChangeListener(userInfoState as MutableState<Any?>, 10) } as (String) -> Unit
      )
    }
    Text(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        text = "填写个人信息，我们可以提供专属于你的服务",
        color = Color(0xFF7C7C7C),
        fontSize = 13.sp
    )
    SpacerComposables.VerticalSpacer(height = 18.dp)
    BlackButton(
        "",
        Modifier.fillMaxWidth(),
        remember(activity) { ToNextStepAction(activity, userInfoState) as () -> Unit }
    )
  }
}
