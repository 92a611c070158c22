package com.evtalio.ai.feature.main

import app.functional.g_2

/**
 * Pushes each loading flag into the view model's state, which MainVM.loading exposes.
 */
class LoadingStateConsumer(val vm: MainVM) : g_2<Boolean> {
    override fun accept(value: Boolean) {
        vm.loadingState.update(value)
    }
}
