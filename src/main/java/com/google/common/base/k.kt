package com.google.common.base

/**
 * The old home page's holder for the theme nutrient's meal image (HomeVMOld, PollingStarter, read
 * by TaskHandler tags 18 and 19): a(mealImage) gives the image path the page shows. The new home
 * page shows mealImage as the server sends it, so the path is passed on unchanged.
 */
class k {
    fun a(mealImage: String): String {
        return mealImage
    }
}
