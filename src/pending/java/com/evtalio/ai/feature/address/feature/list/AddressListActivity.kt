package com.evtalio.ai.feature.address.feature.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.address.AddressApiDelegate
import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressListActivity : Hilt_AddressListActivity() {

    val viewModel by viewModels<AddressListVM>()

    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadAddresses()
        }
    }

    @Inject
    lateinit var repo: AddressApiDelegate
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
                AddressListAction(model, this)
            })
        }
    }

}
