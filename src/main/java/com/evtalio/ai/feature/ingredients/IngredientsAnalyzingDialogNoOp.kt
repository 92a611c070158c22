/*
 * A () -> Unit that does nothing when invoked.
 */
package com.evtalio.ai.feature.ingredients

internal object IngredientsAnalyzingDialogNoOp : Function0<Unit> {

    override fun invoke() {
    }
}
