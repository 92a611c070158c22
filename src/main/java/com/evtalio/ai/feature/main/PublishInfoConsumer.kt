package com.evtalio.ai.feature.main

import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores whether the installed version is the published one (PublishRepo.checkIsPublish).
 */
class PublishInfoConsumer(val vm: MainVM) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        vm.publishState.update(value)
    }
}
