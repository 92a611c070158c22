/*
 * Receives a string, used as the request content, and submits it with type "image". recordId fills
 * submitFoodDesc's foodDesc parameter, photoSource becomes the success callback and photoCallback
 * the save callback.
 */
package com.evtalio.ai.home

import com.evtalio.ai.feature.photo.CallbackDispatcher
import io.reactivex.rxjava3.functions.Consumer

class ImageAnalysisConsumer(
    private val presenter: FoodAnalysisController,
    private val composeContext: RecordFlags,
    private val mealType: Int,
    private val recordId: String,
    private val photoSource: AnalysisCallbackFunction,
    private val photoCallback: CallbackDispatcher,
    private val toaster: Function1<String, Any?>
) : Consumer<String> {
    override fun accept(it: String) {
        presenter.submitFoodDesc(composeContext, it, "image", mealType, recordId, photoSource, photoCallback, toaster)
    }
}
