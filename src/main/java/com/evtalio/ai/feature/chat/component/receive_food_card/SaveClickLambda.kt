/*
 * Wraps onSaveClick as a no-argument function and calls it unchanged.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import kotlin.jvm.internal.Lambda

class SaveClickLambda(private val onSaveClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSaveClick()
    }
}
