package com.evtalio.ai.feature.address.feature.edit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.address.AddressApiDelegate
import app.address.AddressDefaults
import com.zenvimex.app.user.feature.address.Pca
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.view.select_area.PeekAreaDialog
import com.th.android.comm.CachedFetcher
import com.th.android.comm.IFetcher
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@AndroidEntryPoint
class AddressEditActivity : Hilt_AddressEditActivity() {

  @Inject lateinit var repo: AddressApiDelegate
  val viewModel: AddressEditVM by viewModels()
  /**
   * The lambda reads repo only when it is invoked, so it must not run before Hilt injects repo in
   * super.onCreate.
   */
  private val fetcher: IFetcher<Observable<List<Pca>>> = CachedFetcher {
    repo.api.pcaCode()
  }
  val areaDialog: PeekAreaDialog by lazy {
    PeekAreaDialog(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // No extra means a new address: the view model gets AddressDefaults.empty() and isEditing
    // stays false.
    val address = intent.getSerializableExtra("extra_address") as Address?
    with(viewModel) {
      addressLiveData.value = address ?: AddressDefaults.empty()
      isEditing = address != null
    }

    // Starts the area list request early; the result is ignored here and errors are only logged.
    fetcher.get().subscribe(ResultConsumer.listNoop, ResultConsumer.errorLogger)
    setContent {
      AddressEditPage(this)
    }
  }
}
