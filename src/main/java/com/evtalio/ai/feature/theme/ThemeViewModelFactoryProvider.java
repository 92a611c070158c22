/*
 * A Function0 that asks ChoiceThemeActivity for its default ViewModelProvider.Factory on every
 * invoke. This class keeps no copy of the factory between calls.
 */
package com.evtalio.ai.feature.theme;

import kotlin.jvm.functions.Function0;

public final class ThemeViewModelFactoryProvider implements Function0 {
    public final ChoiceThemeActivity activity;

    public ThemeViewModelFactoryProvider(ChoiceThemeActivity choiceThemeActivity) {
        this.activity = choiceThemeActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
