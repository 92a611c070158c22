/*
 * Top-level composable content for the nutrient detail screen. When Compose reports nothing
 * changed it may skip. Otherwise it gets a Hilt-built SubNutrientVM from the current
 * ViewModelStoreOwner and copies the title and subtitle into it. It then remembers a startup block
 * keyed on the view model and both strings, runs that block through LaunchedEffect, and renders
 * NutrientDetailBody inside AppSafeArea.
 */
package com.evtalio.ai.feature.nutrient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.safearea.AppSafeAreaKt;

public final class NutrientDetailContent implements Function2 {
    public final String $title;
    public final String $subtitle;

    public NutrientDetailContent(String title, String subtitle) {
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int changed = (Integer) obj2;
        int stable = NutrientDetailActivityOld.$stable;
        // If the low two bits equal 2, no input changed and the composer may skip. For example,
        // changed 2 can skip, while changed 0 or 3 always runs the body.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-12264332, changed, -1, "com.evtalio.ai.feature.nutrient.NutrientDetailActivityOld.onCreate.<anonymous> (NutrientDetailActivityOld.kt:78)");
            }
            // Groups are closed in reverse order of opening: the inner group opened below closes
            // first.
            composer2.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
            // Without an owner there is no store for the view model, so this fails fast.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 0);
            composer2.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on; other owners get empty
            // extras.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the instance already in the owner's store when there is one, so the fields
            // set below overwrite that shared instance on every recomposition.
            ViewModel viewModel = ViewModelKt.viewModel(SubNutrientVM.class, owner, null, factory, defaultViewModelCreationExtras, composer2, 36936, 0);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            SubNutrientVM subNutrientVM = (SubNutrientVM) viewModel;
            String str = this.$title;
            // Null title and subtitle are stored as empty strings, but the raw values, which may
            // be null, feed the change checks, the effect block and the body.
            String str2 = str == null ? "" : str;
            subNutrientVM.getClass();
            subNutrientVM.title = str2;
            String str3 = this.$subtitle;
            subNutrientVM.subtitle = str3 != null ? str3 : "";
            // The block is rebuilt when the view model instance or either raw string changes, or
            // on first composition when nothing has been remembered yet.
            boolean changedInstance = composer2.changedInstance(subNutrientVM) | composer2.changed(str) | composer2.changed(str3);
            Object rememberedValue = composer2.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NutrientDetailActivityOld$onCreate$1$1$1(subNutrientVM, str, str3, null);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The key is Unit.INSTANCE rather than title or subtitle, so a block rebuilt above does not by
            // itself restart the effect.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer2, 6);
            // The body lambda is remembered under a fixed key and receives the raw title together
            // with the view model.
            AppSafeAreaKt.AppSafeArea(null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1044077616, true, new NutrientDetailBody(str, subNutrientVM), composer2, 54), composer2, 24576, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
