/*
 * Opens CustomizedRecipesInfoEditActivity from the current top activity. The type goes in as a
 * long extra, and the optional info and bean objects go in as JSON strings. The mask bits can
 * suppress either object before the intent is built.
 */
package com.evtalio.ai.diet;

import android.app.Activity;
import android.content.Intent;

import com.zaldalor.businessbase.R;
import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.feature.login.MealHabitBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

public final class CustomizedRecipesNavigator {
    // Bit 2 of mask drops info, bit 4 drops bean.
    public static void open(long type, UserInfo info, MealHabitBean bean, int mask) {
        // For example, a mask of 6 clears both info and bean, so only type is sent.
        if ((mask & 2) != 0) {
            info = null;
        }
        if ((mask & 4) != 0) {
            bean = null;
        }
        Activity activity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(activity, CustomizedRecipesInfoEditActivity.class);
        intent.putExtra("type", type);
        // A null object leaves its extra absent rather than storing a null string.
        if (info != null) {
            intent.putExtra("info", GsonUtils.toJson(info));
        }
        if (bean != null) {
            intent.putExtra("bean", GsonUtils.toJson(bean));
        }
        ActivityUtils.startActivity(intent);
        // Plays slide_up as the enter animation and no exit animation (0) on the activity that
        // launched it.
        activity.overridePendingTransition(R.anim.slide_up, 0);
    }
}
