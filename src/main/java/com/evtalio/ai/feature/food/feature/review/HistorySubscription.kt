package com.evtalio.ai.feature.food.feature.review

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers


fun subscribeHistory(vm: ReviewFoodVM) {
    // Errors from the history query are only logged, through ErrorLogConsumer.
    vm.repository.delegate.queryHistory().observeOn(AndroidSchedulers.mainThread()).subscribe({ vm.history.value = it.requireSuccess() }, ErrorLogConsumer)
}

/** The review screen's LaunchedEffect block: loads the recent history once. */
fun historyEffect(vm: ReviewFoodVM): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { subscribeHistory(vm) }
