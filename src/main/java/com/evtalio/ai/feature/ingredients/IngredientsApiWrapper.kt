/*
 * Implements IIngredientsApi by forwarding every call to the wrapped api.
 */
package com.evtalio.ai.feature.ingredients

class IngredientsApiWrapper(
    val api: IIngredientsApi,
) : IIngredientsApi by api
