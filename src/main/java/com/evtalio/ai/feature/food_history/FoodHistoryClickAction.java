/*
 * Both actions work through FoodHistoryActivity. The permission path builds a dispatcher chain on
 * the activity and passes it into the request callback. The record path launches through the
 * activity's result launcher, so the result returns to that activity.
 */
package com.evtalio.ai.feature.food_history;

import android.content.Intent;

import com.evtalio.ai.R;
import com.evtalio.ai.feature.record.RecordActivity;
import com.evtalio.ai.feature.record.RecordNavigation;

import app.dispatch.LambdaDispatcher;
import app.dispatch.SwitchInvoker;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Empty view actions: kind 0 asks for the camera permission, other kinds open RecordActivity
public final class FoodHistoryClickAction implements Function0 {
    public final int kind;
    public final FoodHistoryActivity activity;

    public FoodHistoryClickAction(FoodHistoryActivity activity, int method) {
        this.kind = method;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int m = FoodHistoryActivity.DEFAULT_FLAG;
                // switchInvoker wraps a LambdaDispatcher over the activity and is passed into the
                // request callback below.
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(activity, 26);
                SwitchInvoker switchInvoker = new SwitchInvoker(lambdaDispatcher, 25);
                com.permissionx.guolindev.request.PermissionBuilder request = com.permissionx.guolindev.PermissionX.init(activity)
                        .permissions("android.permission.CAMERA");
                // With explainReasonBeforeRequest set, PermissionX calls explainReasonCallback
                // before showing the system permission dialog.
                request.explainReasonBeforeRequest = true;
                request.explainReasonCallback = new androidx.compose.ui.graphics.colorspace.a_2(19);
                request.request(new androidx.activity.compose.c(switchInvoker, 8));
                break;
            }
            default:
            case 1: {
                int m = FoodHistoryActivity.DEFAULT_FLAG;
                int mode = RecordActivity.initialMode;
                // When checkLoginOrPrompt returns false, nothing is launched and the click has no
                // further effect.
                if (RecordNavigation.checkLoginOrPrompt()) {
                    Intent intent = RecordNavigation.createIntent(0, null, null);
                    ((androidx.activity.result.ActivityResultLauncher<Intent>) activity.getResultLauncher()).launch(intent);
                    // The slide_up enter animation is applied to whatever activity is on top after
                    // the launch; the 0 means no exit animation.
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
