/*
 * Hosts the food history screen. Hilt injects the food repository, and onCreate sets Compose
 * content that builds FoodHistoryContent with this activity and invokes it in the current
 * composition.
 */
package com.evtalio.ai.feature.food_history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import com.evtalio.ai.feature.food.FoodApiDelegate
import com.th.android.widget.list.load_list_compose.LoadListState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExperimentalMaterial3Api
@AndroidEntryPoint
class FoodHistoryActivity : Hilt_FoodHistoryActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var foodRepository: FoodApiDelegate
    lateinit var loadListRepository: LoadListState

    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<*> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FoodHistoryContent(this, 0).invoke(currentComposer, 0)
        }
    }
}
