package com.evtalio.ai.feature.food.feature.review

import app.delegate.DelegatingAdapter

fun subscribeHistory(vm: ReviewFoodVM) {
    // Errors from the history query are only logged, through ErrorLogConsumer.
    vm.repository.service.queryHistory().subscribe(DelegatingAdapter(vm, 10), ErrorLogConsumer)
}
