/*
 * Empty interface; Hilt_NutrientDetailActivity casts its generated component to this type.
 */
package com.evtalio.ai.feature.nutrient_detail;

public interface NutrientDetailComponent {
}
