/*
 * A lazy supplier of one of two ChoiceThemeActivity view-model inputs, picked by kind. Kind 0
 * gives the activity's ViewModelStore, and any other kind gives its default CreationExtras.
 */
package com.evtalio.ai.feature.theme;

import kotlin.jvm.functions.Function0;

public final class ThemeStoreProvider implements Function0 {
    public final /* synthetic */ int kind;
    public final ChoiceThemeActivity activity;

    public ThemeStoreProvider(ChoiceThemeActivity choiceThemeActivity, int i) {
        this.kind = i;
        this.activity = choiceThemeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            // Every kind other than 0 lands here, so kinds 1 and 7 both return the creation
            // extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
