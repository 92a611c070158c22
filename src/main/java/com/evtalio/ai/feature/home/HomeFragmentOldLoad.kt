/*
 * Loads the theme nutrients of the selected day into the old home view model, or clears them to
 * null when no user is logged in, without making a request.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.home.old.HomeVMOld
import com.evtalio.ai.feature.home.old.NutrientCallbacks
import app.core2.UserCache
import java.text.SimpleDateFormat

internal fun loadThemeNutrient(homeVMOld: HomeVMOld) {
    if (!UserCache.isLoggedIn()) {
        homeVMOld.themeNutrientData.value = null
        return
    }
    val holder = com.google.common.base.k()
    // With no selected date, today is formatted as yyyy-MM-dd in the China locale. The response
    // goes to a TaskHandler built with the holder and the view model, and errors go to
    // errorLoggerD.
    homeVMOld.foodRepo.queryThemeNutrient(
        (homeVMOld.dateData.value as String?
            ?: SimpleDateFormat(
                "yyyy-MM-dd",
                java.util.Locale.CHINA,
            ).format(java.util.Date())))
        .subscribe(
            { result -> app.task.dispatch.TaskHandler(18, holder, homeVMOld).accept(result) },
            NutrientCallbacks.errorLoggerD
        )
}
