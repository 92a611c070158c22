/*
 * Holds a constant int KEY of 0 and a static field typed as HomeThemePageVM.
 */
package com.evtalio.ai.feature.home.view.home_theme_page;

public final class HomeThemePageVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
    static HomeThemePageVM keepFieldType;
}
