/*
 * Builds a plain Android View for the given Context and gives it the bg_drawer drawable as its
 * background.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import android.content.Context
import android.view.View
import com.evtalio.ai.R

/* File: EditFoodListLambda1_1.kt */
internal object EditFoodListLambda1_1 : (Context) -> View {
    override fun invoke(it: Context): View {
        val view = View(it)
        view.setBackgroundResource(R.drawable.bg_drawer)
        return view
    }
}
