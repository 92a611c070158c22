package com.evtalio.ai.feature.profile

import android.os.Bundle
import androidx.activity.compose.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MyProfileActivity : Hilt_MyProfileActivity() {

    /**
     * Left public because ProfileEventHandler and ProfileActionHandler read it from outside the
     * class.
     */
    val viewModel by viewModels<MyProfileVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ProfileInputContent(this@MyProfileActivity)
        }
    }
}
