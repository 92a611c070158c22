package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import constants.NutrientConstants
import java.io.Serializable

/**
 * ========================================
 * 首页数据模型
 * ========================================
 *
 * 首页展示的完整数据结构，包含营养数据和热量对比信息
 *
 * @property recordDate 记录日期
 * @property nutrients 营养成分数据（可空）
 * @property kcalCompare 热量对比数据（可空）
 */
@Keep
data class HomePageData(
    val recordDate: String,
    val nutrients: Nutrition?,
    val kcalCompare: TotalEnergy?
) {

    /**
     * 营养数据模型
     */
    @Keep
    data class Nutrition(
        val protein: NutritionItem?,
        val dietaryFiber: NutritionItem?,
        val carbohydrates: NutritionItem?,
        val fats: NutritionItem?,
        val vitamins: NutritionItem?,
        val minerals: NutritionItem?
    ) : Serializable {

        /**
         * 营养项数据模型
         *
         * @property nutritionTitle 营养标题
         * @property gramNumber 克数描述
         * @property subNutritionTitle 子营养标题
         * @property text1 第一层文本
         * @property text2 第二层文本
         * @property number 百分比数值（0-1）
         * @property name1 第一层名称
         * @property value1 第一层数值（百分比）
         * @property name2 第二层名称
         * @property value2 第二层数值
         * @property subOption 子营养列表（可选）
         * @property recommendFoodList 推荐食材列表
         */
        @Keep
        data class NutritionItem(
            val nutritionTitle: String,
            val gramNumber: String?,
            val subNutritionTitle: String?,
            val text1: String,
            val text2: String,
            val number: Double?,
            val name1: String,
            val value1: Double?,
            val name2: String,
            val value2: Double,
            val subOption: List<SubNutritionItem>?,
            val recommendFoodList: List<RecommendFoodItem>?
        ) : Serializable {
            /**
             * 子营养项数据模型
             *
             * @property name 子营养名称
             * @property text1 文本描述
             * @property number 百分比数值（0-1）
             */
            @Keep
            data class SubNutritionItem(
                val name: String,
                val text1: String,
                val number: Double
            ) : Serializable {
                /**
                 * Same truncation as the item percent: 0.999 gives 99, and a NaN number gives 0.
                 */
                val percentInt: Int get() = (number * 100).toInt()
            }

            /**
             * 推荐食材数据模型
             *
             * @property foodName 食材名称
             * @property foodIcon 食材图标
             * @property foodDescription 食材描述
             */
            @Keep
            data class RecommendFoodItem(
                val foodName: String?,
                val foodIcon: String?,
                val foodDescription: String?
            ) : Serializable

            /**
             * 是否有第一层营养数据
             */
            val hasFirstLevel: Boolean
                get() = value1 != null && name1.isNotEmpty()

            /**
             * 是否有推荐食材列表
             */
            val hasRecommendFood: Boolean
                get() = !recommendFoodList.isNullOrEmpty()

            /**
             * 是否有子营养选项
             */
            val hasSubOption: Boolean
                get() = !subOption.isNullOrEmpty()

            /**
             * 获取映射后的百分比数值（0-1 范围）
             *
             * 直接读取上游返回的 number 字段，为 null 时返回 null
             */
            val normalizedNumber: Double?
                get() = number

            /**
             * 获取百分比整数值（0-100）
             *
             * @return 0-100 的整数，null 表示无百分比数据
             */
            val percentInt: Int?
                get() {
                    // A null number gives a null percent, which level maps to the default.
                    val num = normalizedNumber ?: return null
                    // toInt() truncates, so 0.205 gives 20, not 21, and lands in level 1. A number
                    // above 1.0 gives a percent above 100.
                    return (num * 100).toInt()
                }

            /**
             * 获取第一层数值百分比
             */
            val value1IntPercent: Int
                get() = ((value1 ?: 0.0) * 100).toInt()

            /**
             * 获取营养状态等级（1-5）
             *
             * 等级划分：
             * - 1: 极低（1-20%）
             * - 2: 较低（21-50%）
             * - 3: 适中（51-80%）
             * - 4: 较高（81-100%）
             * - 5: 极高（>100%）
             *
             * 无数据时使用 [NutrientConstants.DEFAULT_LEVEL]
             */
            val level: Int
                get() {
                    val percent = percentInt
                    // A percent of 0 or below falls to the default level, not level 1. This
                    // includes a number under 0.01, such as 0.009, which truncates to 0.
                    return if (percent != null && percent > 0) {
                        when {
                            // The bounds are inclusive and checked in ascending order, so each
                            // branch only sees percents above the previous bound. Reordering them
                            // would change the result.
                            percent <= 20 -> 1
                            percent <= 50 -> 2
                            percent <= 80 -> 3
                            percent <= 100 -> 4
                            else -> 5
                        }
                    } else {
                        // The default level covers a null percent as well as zero and negative
                        // ones.
                        NutrientConstants.DEFAULT_LEVEL
                    }
                }
        }
    }

    /**
     * 热量对比数据模型
     *
     * @property kcal1 热量1
     * @property kcal2 热量2
     * @property number1 比率1
     * @property number2 比率2
     */
    @Keep
    data class TotalEnergy(
        val kcal1: Int,
        val kcal2: Int,
        val number1: Double,
        val number2: Double
    ) {
        /**
         * 计算总热量
         *
         * @return kcal1 与 kcal2 之和，kcal2 < 0 时视为 0
         */
        fun getTotal(): Int {
            // A negative kcal2 counts as 0 here, so 1800 and -200 total 1800, not 1600.
            val effectiveKcal2 = if (kcal2 < 0) 0 else kcal2
            // Int addition wraps on overflow rather than failing.
            return kcal1 + effectiveKcal2
        }

        /**
         * kcal1 为正且 kcal2 不为正时视为已满
         */
        val isFull: Boolean
            get() = kcal1 > 0 && kcal2 <= 0
    }
}
