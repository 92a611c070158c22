/*
 * Six levels, declared from NONE to EXCESSIVE. Each level maps to a display text through desc and
 * to a drawable resource through labelIcon. Both switches cover every constant, so their throwing
 * default branch is reached only if a constant is added without a matching case.
 */
package com.evtalio.ai.feature.home.view.nutrient;

import androidx.annotation.DrawableRes;

import com.evtalio.ai.R;

import kotlin.NoWhenBranchMatchedException;

public enum QuantityLevel {
   NONE,
   SCARCE,
   AVERAGE,
   MODERATE,
   ABUNDANT,
   EXCESSIVE;

   /**
    * Built once from values() when the class loads. getEntries returns this same list on every
    * call, in declaration order.
    */
   private static final kotlin.enums.EnumEntries<QuantityLevel> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries<QuantityLevel> getEntries() {
      return entries;
   }

   public final String desc() {
      switch (this) {
         case NONE:
            return "\u65e0";
         case SCARCE:
            return "\u532e\u4e4f";
         case AVERAGE:
            return "\u4e00\u822c";
         case MODERATE:
            return "\u9002\u4e2d";
         case ABUNDANT:
            return "\u5145\u76c8";
         case EXCESSIVE:
            return "\u8fc7\u91cf";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * The return type is a boxed Integer so that NONE can return null. Callers must check for null
    * before using the result as a resource id.
    */
   @DrawableRes
   public final Integer labelIcon() {
      switch (this) {
         case NONE:
            return null;
         case SCARCE:
            return R.drawable.ic_level_scarce;
         case AVERAGE:
            return R.drawable.ic_level_average;
         case MODERATE:
            return R.drawable.ic_level_moderate;
         case ABUNDANT:
            return R.drawable.ic_level_abundant;
         case EXCESSIVE:
            return R.drawable.ic_level_excessive;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
