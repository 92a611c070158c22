/*
 * Returns, by index, the same intent extras NutrientDetailActivity reads, with the same defaults:
 * 0 gives the nutrient item or null, 1 the name or an empty string, 2 the type or -1. Any other
 * index subscribes to the AI role list with empty handlers and returns Unit.
 */
package com.evtalio.ai.feature.nutrient_detail

import com.evtalio.ai.feature.food.HomePageData

class NutrientDetailProvider(val activity:NutrientDetailActivity, val index:Int):()->Any?{
    @Suppress("DEPRECATION")
    override fun invoke(): Any? {
        when(index){
            0->{
                val b = activity
                return (b.intent.getSerializableExtra(NutrientDetailActivity.ARG_NUTRIENT) as? HomePageData.Nutrition.NutritionItem)
            }

            1->{
                val b = activity
                return b.intent.getStringExtra(NutrientDetailActivity.ARG_NAME) ?: ""
            }

            2 -> {
                val b = activity
                return b.intent.getIntExtra(NutrientDetailActivity.ARG_TYPE, -1)
            }

            else->{
                val b = activity
                // 获取AI角色列表
                val f = b.aiRoleRepo
                f.list.subscribe({ }, { })
                return Unit
            }

        }

    }
}
