package com.evtalio.ai.feature.vip

internal fun BuyVipVM.loadVipList() {
    // Errors are ignored; onVipList runs only on success.
    repository.vipList()
        .subscribe({ vipListState.update(it.requireSuccess()) }, { })
}
