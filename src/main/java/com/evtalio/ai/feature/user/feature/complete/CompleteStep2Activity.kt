/*
 * Second step: it reads the UserInfo stored under "extra_user_info" and renders
 * CompleteStep2Content with it. Like step 1, it passes a RESULT_OK from whatever nextStepLauncher
 * started back to its caller, then finishes.
 */
package com.evtalio.ai.feature.user.feature.complete

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.base.BaseActivity
import ui.safearea.AppSafeArea

class CompleteStep2Activity : BaseActivity() {

    val nextStepLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Finishing here lets the caller's own RESULT_OK handling close the steps before this
            // one in turn.
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing or null, the step returns RESULT_CANCELED and closes before
        // setContent, so the content never gets a null UserInfo.
        val userInfo = intent.getSerializableExtra("extra_user_info") as UserInfo?
        if (userInfo == null) { setResult(RESULT_CANCELED); finish(); return }
        setContent {
            AppSafeArea { CompleteStep2Content(userInfo, this@CompleteStep2Activity) }
        }
    }

}
