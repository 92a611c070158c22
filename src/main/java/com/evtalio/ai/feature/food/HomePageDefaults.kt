package com.evtalio.ai.feature.food

/** Nutrients shown while the home page has none: the placeholder item in all six slots. */
val homeDefaultNutrients: HomePageData.Nutrition
    get() = FoodLazyHolderB.lazyConstantB.value as HomePageData.Nutrition

/** Energy totals shown while the home page has none: all zero. */
val homeDefaultKcalCompare: HomePageData.TotalEnergy
    get() = FoodLazyHolderD.lazyConstantD.value as HomePageData.TotalEnergy
