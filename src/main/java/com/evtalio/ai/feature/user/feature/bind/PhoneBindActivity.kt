/*
 * Hosts the phone-binding screen. It reads the AccountInfo from the launching intent and passes it
 * to PhoneBind, both as info and to a CallbackDispatcher built on each back action.
 */
package com.evtalio.ai.feature.user.feature.bind

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.feature.photo.CallbackDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneBindActivity : Hilt_PhoneBindActivity() {

    /**
     * Registering as a field initializer happens before the activity starts, which the Activity
     * Result API requires. Only RESULT_OK closes this screen; any other result leaves it open.
     */
    val bindResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing or is not an AccountInfo.
        val accountInfo = intent.getSerializableExtra("extra_account_info") as AccountInfo
        setContent {
            PhoneBind(
                onBackAction = { data ->
                    // Called with the entered phone number once the code has been sent
                    CallbackDispatcher(5, accountInfo, this@PhoneBindActivity).invoke(data)
                },
                info = accountInfo,
            )
        }
    }

}
