/*
 * Third step: it shows CompleteStep3Content for the UserInfo stored under "extra_user_info".
 * Unlike the earlier steps, it registers no result launcher and does not set RESULT_OK itself.
 */
package com.evtalio.ai.feature.user.feature.complete

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.base.BaseActivity
import ui.safearea.AppSafeArea

class CompleteStep3Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userInfo = intent.getSerializableExtra("extra_user_info") as UserInfo?
        if (userInfo == null) { setResult(RESULT_CANCELED); finish(); return }
        setContent {
            AppSafeArea { CompleteStep3Content(userInfo, this@CompleteStep3Activity) }
        }
    }

}
