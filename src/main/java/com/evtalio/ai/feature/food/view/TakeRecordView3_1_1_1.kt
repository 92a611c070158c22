/*
 * Click callback that forwards each call to the wrapped onPhotoClick lambda.
 */
package com.evtalio.ai.feature.food.view

internal class TakeRecordView3_1_1_1(
    private val onPhotoClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onPhotoClick()
    }
}
