/*
 * First step of the profile-completion flow. It shows CompleteStep1Content with a new empty
 * UserInfo held in Compose state, and passes the activity itself so the content can use
 * nextStepLauncher. When a launched activity returns RESULT_OK, this step returns RESULT_OK to its
 * own caller and closes, so success passes back through the chain of steps.
 */
package com.evtalio.ai.feature.user.feature.complete

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.evtalio.ai.base.BaseActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import ui.safearea.AppSafeArea

class CompleteStep1Activity : BaseActivity() {

    /**
     * Public so the content can start the next step through it; results other than RESULT_OK leave
     * this step on screen.
     */
    val nextStepLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }

            else -> {
//不作处理
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // remember keeps one UserInfo state across recompositions, but it is not restored if
            // the activity is recreated.
            AppSafeArea { CompleteStep1Content(remember { mutableStateOf(createEmptyUserInfo()) }, this@CompleteStep1Activity) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back is ignored on the first step
    }

}
