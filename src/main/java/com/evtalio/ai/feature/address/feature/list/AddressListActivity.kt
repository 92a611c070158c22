/*
 * Hosts the Compose address list, backed by AddressListVM, and builds one AddressListAction per
 * row control. The "choice_address" intent extra sets choiceMode, which decides whether tapping a
 * row returns that address as this activity's result or opens it for editing. The add button and
 * the edit actions all start AddressEditActivity through the shared launcher, and a RESULT_OK from
 * it reloads the list. Screen observes the addresses LiveData and shows the Empty view whenever
 * there is nothing to list.
 */
package com.evtalio.ai.feature.address.feature.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import addressitem.AddressItemView
import app.widget.button.AppBlackButton
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.feature.edit.Title
import com.th.android.compose.safe_area.SafeArea
import com.th.android.widget.VerticalSpacer
import app.address.AddressApiDelegate
import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressListActivity : Hilt_AddressListActivity() {

    val viewModel by viewModels<AddressListVM>()

    /**
     * Registered in a field initializer, before the activity is started, as the result API
     * requires. It is a public JvmField so AddressListAction can launch the editor through it.
     */
    @JvmField val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadAddresses()
        }
    }

    @Inject
    lateinit var repo: AddressApiDelegate
    /**
     * Stays false unless the caller passes the extra; it is only read when a row is tapped, so
     * reading it after the first load is harmless.
     */
    var choiceMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadAddresses()
        choiceMode = this.intent.getBooleanExtra("choice_address", false)
        setContent {
            Screen(viewModel, onRefresh = {
                viewModel.loadAddresses()
            }, onAddClick = {
                launcher.launch(Intent(this, AddressEditActivity::class.java))
            }, cardActions = { model, pos ->
                AddressListAction(this, model, pos)
            })
        }
    }

}

/**
 * The address list page: the rows (tap = choose or edit, set default, edit, delete: cardActions' kinds 0 to 3)
 * and the add button, or the empty view.
 */
@Composable
fun Screen(viewModel: AddressListVM, onRefresh: () -> Unit, onAddClick: () -> Unit, cardActions: (Address, Int) -> () -> Unit) {
    // A LiveData value that is still null, as before the first load finishes, is treated as an
    // empty list, so the Empty view shows until data arrives.
    val addresses = viewModel.addresses.observeAsState().value as List<Address>? ?: emptyList()
    SafeArea(modifier = Modifier.background(Color.Black)) {
        Title("收货地址", Modifier.align(Alignment.CenterHorizontally).padding(12.dp))
        if (addresses.isEmpty()) {
            Empty(onAddClick)
        } else {
            LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 20.dp)) {
                items(addresses.size) { index ->
                    val address = addresses[index]
                    // Kind 3 falls into AddressListAction's else branch, which deletes the
                    // address.
                    AddressItemView(address, cardActions(address, 0), cardActions(address, 1), cardActions(address, 2), cardActions(address, 3))
                    VerticalSpacer(16.dp)
                }
            }
            // The add button here appears only when the list has rows; the empty state supplies
            // its own button.
            AppBlackButton("新增收货地址", Modifier.fillMaxWidth().padding(20.dp), onAddClick)
        }
    }
}
