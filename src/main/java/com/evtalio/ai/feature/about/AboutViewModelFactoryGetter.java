/*
 * Returns the About activity's default ViewModelProvider factory, fetched from the activity on
 * every invoke rather than stored.
 */
package com.evtalio.ai.feature.about;

public final class AboutViewModelFactoryGetter implements kotlin.jvm.functions.Function0 {
    public final AboutActivity activity;

    public AboutViewModelFactoryGetter(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
