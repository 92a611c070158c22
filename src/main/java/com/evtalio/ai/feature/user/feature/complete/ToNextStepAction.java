/*
 * Moves the profile completion flow to its next screen, passing the current user info from a
 * Compose state as the extra_user_info intent extra. The constructor used fixes the step. Step 0
 * starts from CompleteStep1Activity and opens CompleteStep2Activity, but only once a sex has been
 * chosen. Step 1 starts from CompleteStep2Activity and opens CompleteStep3Activity. Each launch
 * goes through the calling activity's next-step result launcher, so the caller receives the
 * result.
 */
package com.evtalio.ai.feature.user.feature.complete;

import com.blankj.utilcode.util.ToastUtils;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.base.BaseActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToNextStepAction implements Function0 {
    /**
     * 0 when built by the step 1 constructor and 1 when built by the step 2 constructor; it is
     * never changed after construction.
     */
    public final int step;
    public final MutableState userInfoState;
    public final BaseActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.userInfoState;
        BaseActivity baseActivity = this.activity;
        switch (this.step) {
            default: {
                // The cast requires the stored activity to be a CompleteStep2Activity, which the
                // step 1 constructor guarantees.
                CompleteStep2Activity step2Activity = (CompleteStep2Activity) baseActivity;
                ActivityResultLauncher activityResultLauncher = step2Activity.getNextStepLauncher();
                Intent intent = new Intent(step2Activity, CompleteStep3Activity.class);
                // Uses the same extra key as the step 0 branch, so each next screen reads the user
                // info the same way.
                intent.putExtra("extra_user_info", (UserInfo) mutableState.getValue());
                activityResultLauncher.launch(intent);
                break;
            }
            case 0: {
                // If the user info has no sex, a short toast is shown and nothing is launched.
                if (((UserInfo) mutableState.getValue()).getSex() == null) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u6027\u522b");
                } else {
                    CompleteStep1Activity step1Activity = (CompleteStep1Activity) baseActivity;
                    ActivityResultLauncher activityResultLauncher2 = step1Activity.getNextStepLauncher();
                    Intent intent = new Intent(step1Activity, CompleteStep2Activity.class);
                    intent.putExtra("extra_user_info", (Serializable) mutableState.getValue());
                    activityResultLauncher2.launch(intent);
                }
                break;
            }
        }
        return unit;
    }

    public ToNextStepAction(MutableState mutableState, CompleteStep1Activity baseActivity) {
        this.step = 0;
        this.userInfoState = mutableState;
        this.activity = baseActivity;
    }

    public ToNextStepAction(CompleteStep2Activity baseActivity, MutableState mutableState) {
        this.step = 1;
        this.activity = baseActivity;
        this.userInfoState = mutableState;
    }
}
