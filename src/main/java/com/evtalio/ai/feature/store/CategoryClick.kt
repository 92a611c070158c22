/*
 * Click handler that passes its category to the view model's selectCategory.
 */
package com.evtalio.ai.feature.store

internal class CategoryClick(val vm: StoreVM, val it: StoreCategory) : () -> Unit {
    override fun invoke() {
        vm.selectCategory(it)
    }

}
