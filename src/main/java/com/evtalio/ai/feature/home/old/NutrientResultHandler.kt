/*
 * Moves network results into HomeVMOld state. As a Consumer it unwraps a home-page response into
 * homePageState. As a Function it records each ThemeNutrient in themeNutrientData and returns it
 * unchanged.
 */
package com.evtalio.ai.feature.home.old

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.food.ThemeNutrient
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class NutrientResultHandler(val vm: HomeVMOld) :
    Consumer<ApiResponse<HomePageData>>,
    Function<ThemeNutrient, ThemeNutrient> {
    override fun accept(response: ApiResponse<HomePageData>) {
        vm.homePageState.update(response.requireSuccess())
    }

    override fun apply(data: ThemeNutrient): ThemeNutrient {
        // Assigning through value is a LiveData setValue, which must be called on the main thread.
        vm.themeNutrientData.value = data
        return data
    }
}
