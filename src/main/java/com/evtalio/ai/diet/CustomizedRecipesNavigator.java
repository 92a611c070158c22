package com.evtalio.ai.diet;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.f;
import com.zaldalor.businessbase.R;
import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.feature.login.MealHabitBean;

public final class CustomizedRecipesNavigator {
    // Bit 2 of mask drops info, bit 4 drops bean.
    public static void open(long type, UserInfo info, MealHabitBean bean, int mask) {
        if ((mask & 2) != 0) {
            info = null;
        }
        if ((mask & 4) != 0) {
            bean = null;
        }
        Activity activity = d_2.r();
        Intent intent = new Intent(activity, CustomizedRecipesInfoEditActivity.class);
        intent.putExtra("type", type);
        // Extras are added only when non-null after masking, so the receiving screen must handle
        // them being absent.
        if (info != null) {
            intent.putExtra("info", f.c(info));
        }
        if (bean != null) {
            intent.putExtra("bean", f.c(bean));
        }
        d_2.D(intent);
        // Android applies this override to the transition requested just before it, so it stays
        // after d_2.D(intent).
        activity.overridePendingTransition(R.anim.slide_up, 0);
    }
}
