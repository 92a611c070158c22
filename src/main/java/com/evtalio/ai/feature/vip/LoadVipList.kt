package com.evtalio.ai.feature.vip

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal fun BuyVipVM.loadVipList() {
    // Errors are logged; onVipList runs only on success.
    repository.vipList()
        .observeOn(AndroidSchedulers.mainThread()).subscribe({ vipListState.update(it.requireSuccess()) }, ErrorLogger.DEFAULT_LOGGER)
}
