/*
 * A shared callback that does nothing when it is invoked.
 */
package com.evtalio.ai.feature.nutrient.view.level2

internal object Level2InfoLambda : () -> Unit {
    override fun invoke() {
        // do nothing
    }

}
