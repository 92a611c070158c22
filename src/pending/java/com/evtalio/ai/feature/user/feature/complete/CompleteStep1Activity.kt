package com.evtalio.ai.feature.user.feature.complete

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.evtalio.ai.base.BaseActivity

class CompleteStep1Activity : BaseActivity() {

    /**
     * RESULT_OK from step 2 means the whole flow finished, so this step passes it up and closes.
     * Any other result leaves the user on this step.
     */
    private val resultLauncher = registerForActivityResult(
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

    /**
     * Step 1 starts with no user info. What it collects goes to step 2 under "extra_user_info",
     * which step 2 requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CompleteStep1Screen(
                initialUserInfo = null,
                themeList = emptyList(),
                onBack = {
                    setResult(RESULT_CANCELED)
                    finish()
                },
                onConfirm = { userInfo ->
                    val intent = Intent(this, CompleteStep2Activity::class.java)
                    intent.putExtra("extra_user_info", userInfo)
                    resultLauncher.launch(intent)
                }
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back is ignored on the first step
    }

}
