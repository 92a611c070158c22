/*
 * Composable effect that sets vm's loading flag and requests the category list once, handling the
 * result on the main thread.
 */
package com.evtalio.ai.feature.store

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun StoreEffect(vm: StoreVM) {
    fun loadData() {
        vm.loadingState.update(true)
        vm.repository.getCategory().observeOn(AndroidSchedulers.mainThread()).subscribe(StoreResponseConsumer(vm, 0)) {
            // Only on error is loading cleared here before logging.
            vm.loadingState.update(false)
            ErrorLogConsumer.accept(it)
        }
    }

    // The constant key keeps the load from rerunning on recomposition.
    LaunchedEffect(true) { loadData() }
}
