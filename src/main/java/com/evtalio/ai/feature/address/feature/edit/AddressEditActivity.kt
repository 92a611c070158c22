/*
 * Hosts the address edit screen: the activity fills the view model from the launching intent,
 * requests the area list early, then renders the Compose page. Each field reads the view model's
 * address through a Compose State and writes back through an AddressFieldListener. The area row
 * and the save button run AddressEditAction with the same activity and state. The activity is the
 * shared hub: the listeners reach the view model, repository and area dialog through it.
 */
package com.evtalio.ai.feature.address.feature.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.widget.button.AppBlackButton
import com.evtalio.ai.base.clipRounded
import com.th.android.compose.safe_area.SafeArea
import com.th.android.widget.VerticalSpacer
import app.address.AddressApiDelegate
import com.evtalio.ai.feature.address.Area
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.view.select_area.PeekAreaDialog
import com.th.android.comm.CachedFetcher
import com.th.android.comm.IFetcher
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@AndroidEntryPoint
class AddressEditActivity : Hilt_AddressEditActivity() {

  /**
   * Injected during super.onCreate, so it must not be read before that call; the fetcher lambda
   * reads it only when get() runs.
   */
  @Inject lateinit var repo: AddressApiDelegate
  val viewModel: AddressEditVM by viewModels()
  val fetcher: IFetcher<Observable<List<Area>>> = CachedFetcher {
    repo.pcaCode()
  }
  /**
   * Built on first access, which is the first area tap, and handed the activity's fetcher.
   */
  val areaDialog: PeekAreaDialog by lazy {
    PeekAreaDialog(this, fetcher)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra means a new address: the view model gets Address.empty() and isEditing
    // false, which selects the add title instead of the edit title.
    val address = intent.getSerializableExtra("extra_address") as Address?
    with(viewModel) {
      addressLiveData.value = address ?: Address.empty()
      isEditing = address != null
    }

    // Requests the area list before the picker is opened, ignoring the result and only logging
    // errors; it runs after super.onCreate, so repo is already injected.
    fetcher.get().subscribe(ResultConsumer.listNoop, ResultConsumer.errorLogger)
    setContent {
      AddressEditPage(this)
    }
  }
}

/**
 * The page of AddressEditActivity: name, phone, area (opens the picker), detail, the default switch and save.
 */
@Composable
internal fun AddressEditPage(activity: AddressEditActivity) {
  SafeArea(modifier = Modifier.background(Color.Black)) {
    // Observing the LiveData makes each updateAddress call recompose the page with the new
    // address.
    val state = activity.viewModel.addressLiveData.observeAsState(Address.empty()) as State<Address>
    Title(if (activity.viewModel.isEditing) "编辑收货地址" else "新增收货地址", Modifier.align(Alignment.CenterHorizontally).padding(12.dp))
    Box(modifier = Modifier.padding(horizontal = 25.dp).padding(top = 20.dp, bottom = 29.dp)) {
      Column(
        modifier = Modifier.fillMaxHeight().verticalScroll(rememberScrollState()).clipRounded(20)
          .background(Color(0xFF2B2B2B)).padding(horizontal = 25.dp).padding(top = 20.dp, bottom = 22.dp),
      ) {
        // remember keyed on activity and state keeps one listener per field across recompositions;
        // the listener reads state.value when it is called, so it copies the latest address, not
        // the one from this composition.
        AddressItemInput("收货人", state.value.username, 25, "请填写收货人姓名", onValueChange = remember(activity, state) { AddressFieldListener(activity, state, 2) })
        VerticalSpacer(18.dp)
        AddressItemInput("手机号码", state.value.phoneNo, 11, "请填写手机号码", KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
          remember(activity, state) { AddressFieldListener(activity, state, 1) })
        VerticalSpacer(18.dp)
        AddressItemLabel("所在地区", state.value.areaDesc(), remember(activity, state) { AddressEditAction(activity, state, 0) })
        VerticalSpacer(18.dp)
        AddressItemInput("详细地址", state.value.detail, null, "街道、小区门牌号等", onValueChange = remember(activity, state) { AddressFieldListener(activity, state, 0) })
        VerticalSpacer(18.dp)
        Row {
          Title("设为默认地址", Modifier.weight(1f))
          Switch(state.value.isDefault, remember(activity, state) { AddressFieldListener(activity, state, 3) })
        }
      }
      // which 1 runs validation and save; which 0, used by the area row above, opens the picker
      // instead.
      AppBlackButton("保存", Modifier.fillMaxWidth().align(Alignment.BottomEnd), remember(activity, state) { AddressEditAction(activity, state, 1) })
    }
  }
}
