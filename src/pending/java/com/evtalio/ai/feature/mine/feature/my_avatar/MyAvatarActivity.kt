package com.evtalio.ai.feature.mine.feature.my_avatar

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtalio.ai.base.BaseActivity

class MyAvatarActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back finishes the activity without setting a result for the caller.
        setContent {
            MyAvatarScreen(
                onClickBack = { finish() }
            )
        }
    }
}
