/*
 * Hosts the food record review screen in Compose, publishes itself through ActivityHolder while
 * alive, and finishes when an activity it launched reports success.
 */
package com.evtalio.ai.feature.food.feature.review

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import com.evtalio.ai.base.BaseActivity
import java.lang.ref.WeakReference

class ReviewFoodRecordActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    // 注册结果处理
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FinishOnResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A weak reference lets other code reach this activity without keeping it in memory after
        // it is destroyed.
        ActivityHolder.instance = WeakReference(this)
        setContent {
            // Calls the composable returned by ReviewFoodContent directly with the current
            // composer.
            ReviewFoodContent(this).invoke(currentComposer, 0)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        ActivityHolder.instance = WeakReference(null)
    }
}
