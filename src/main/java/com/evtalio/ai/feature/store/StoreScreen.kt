/*
 * Entry composable for the store. It gets StoreVM through Hilt, observes the view model's
 * categories, current category and goods as Compose State, runs StoreEffect, and draws
 * StoreContent inside SafeArea.
 */
package com.evtalio.ai.feature.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.th.android.compose.safe_area.SafeArea

object StoreScreen {
    @Composable
    operator fun invoke() {
        val vm = hiltViewModel<StoreVM>()
        // Each State is null until its LiveData has a value, and the builders treat null as empty.
        val categories = vm.categories.observeAsState()
        val curCategory = vm.curCategory.observeAsState()
        val goods = vm.goods.observeAsState()
        StoreEffect(vm)
        SafeArea {
            StoreContent(goods, categories, curCategory, vm).invoke(this)
        }
    }
}
