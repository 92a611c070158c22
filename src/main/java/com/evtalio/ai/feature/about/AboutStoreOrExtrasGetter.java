/*
 * Returns the About activity's ViewModelStore when kind is 0 and its default creation extras
 * otherwise. It reads the activity afresh on each invoke, so one Function0 class serves both
 * lookups.
 */
package com.evtalio.ai.feature.about;

public final class AboutStoreOrExtrasGetter implements kotlin.jvm.functions.Function0 {
    // 0 returns the view model store, anything else the creation extras
    public final int kind;
    public final AboutActivity activity;

    public AboutStoreOrExtrasGetter(AboutActivity aboutActivity, int kind) {
        this.kind = kind;
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
