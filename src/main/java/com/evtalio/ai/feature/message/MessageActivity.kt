/*
 * Hilt entry-point activity: Hilt fills dependency through the generated base class, and onCreate
 * calls super before it renders MessageListScreen as the whole Compose content.
 */
package com.evtalio.ai.feature.message

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import messaging.MessageDependency

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {
    @Inject
    lateinit var dependency: MessageDependency

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MessageListScreen()
        }
    }
}
