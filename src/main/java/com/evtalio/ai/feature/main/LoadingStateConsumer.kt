/*
 * Rx consumer that writes each emitted boolean into MainVM.loadingState.
 */
package com.evtalio.ai.feature.main

import io.reactivex.rxjava3.functions.Consumer

class LoadingStateConsumer(val vm: MainVM) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        vm.loadingState.update(value)
    }
}
