package com.evtalio.ai.feature.about;

public final class AboutViewModelFactoryGetter implements id.a_2 {
    public final AboutActivity activity;

    public AboutViewModelFactoryGetter(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
