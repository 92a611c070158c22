package com.evtalio.ai.feature.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.tencent.smtt.sdk.e0_2

@Composable
fun StoreEffect(vm: StoreVM) {
    fun loadData() {
        vm.loadingState.update(true)
        vm.repository.service.getCategory().subscribe(StoreResponseConsumer(vm, 0), e0_2(vm, 19))
    }

    // The constant key loads data once on first composition, not on recomposition.
    LaunchedEffect(true) { loadData() }
}
