/*
 * Renders the food user habit screen as the composable body for FoodUserHabitActivity. Each time
 * it runs, it gets FoodUserHabitVM from the current ViewModelStoreOwner through a Hilt factory,
 * starts a one-time effect built from the VM, and observes habitState so that updates recompose
 * the page. It remembers three objects across recompositions: the effect, a callback bound to the
 * VM, and an action bound to the VM, the habits list and the activity. Each is rebuilt only when
 * its inputs change, and all of them are handed to AdditionComposables.additionDescriptionPage.
 */
package com.evtalio.ai.feature.food.addition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.dispatch.LambdaDispatcher;

import com.evtalio.ai.feature.food.FoodUserHabit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class FoodUserHabitContent implements Function2 {
    public final FoodUserHabitActivity activity;
    public final List habits;

    public FoodUserHabitContent(List habits2, FoodUserHabitActivity activity2) {
        this.habits = habits2;
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Lets the composer skip the body when changed & 3 is 2 and the force bit 0 is clear. For
        // example, changed 2 may skip, while changed 3 or 0 always runs.
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1782109711, changed, -1, "com.evtalio.ai.feature.food.addition.FoodUserHabitActivity.onCreate.<anonymous> (FoodUserHabitActivity.kt:113)");
            }
            $composer.startReplaceableGroup(1890788296);
            // Scoping the VM to the nearest store owner means recompositions receive the same
            // instance instead of a new one.
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
            if (current != null) {
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, $composer, 0);
                $composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on to the factory; any
                // other owner falls back to empty extras.
                CreationExtras defaultExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Returns the VM already held in the owner's store, or builds one with the Hilt
                // factory the first time. A null key means the default key based on the class is
                // used.
                ViewModel viewModel = ViewModelKt.viewModel(FoodUserHabitVM.class, current, null, factory, defaultExtras, $composer, 36936, 0);
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                FoodUserHabitVM vm = (FoodUserHabitVM) viewModel;
                Unit unit = Unit.INSTANCE;
                boolean invalid = $composer.changedInstance(vm);
                Object rememberedEffect = $composer.rememberedValue();
                // Remembered slots are read in call order, so these three remember steps must keep
                // their order and run on every execution. Each one is rebuilt only when vm is a
                // new instance or its slot is still empty.
                if (invalid || rememberedEffect == Composer.Companion.getEmpty()) {
                    rememberedEffect = FoodUserHabitSubscriptionKt.foodUserHabitEffect(vm);
                    $composer.updateRememberedValue(rememberedEffect);
                }
                // Because it is keyed on Unit, the effect starts once when this content enters
                // composition. Recompositions do not restart it, even if the remembered effect
                // object is rebuilt.
                EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, $composer, 6);
                // habitState starts as null, so value stays null until the VM posts a habit. Each
                // later post recomposes this body with the new value.
                FoodUserHabit value = (FoodUserHabit) LiveDataAdapterKt.observeAsState(vm.habitState, $composer, 0).getValue();
                boolean invalid2 = $composer.changedInstance(vm);
                Object rememberedCallback = $composer.rememberedValue();
                if (invalid2 || rememberedCallback == Composer.Companion.getEmpty()) {
                    rememberedCallback = new LambdaDispatcher(vm, 25);
                    $composer.updateRememberedValue(rememberedCallback);
                }
                Function1 callback = (Function1) rememberedCallback;
                // The action captures vm, habits and the activity, so a change to any of them
                // forces a new action object.
                boolean invalid3 = $composer.changedInstance(vm) | $composer.changedInstance(this.habits);
                FoodUserHabitActivity foodUserHabitActivity = this.activity;
                boolean invalid4 = invalid3 | $composer.changedInstance(foodUserHabitActivity);
                Object rememberedAction = $composer.rememberedValue();
                if (invalid4 || rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = new androidx.compose.foundation.lazy.MultiActionCallback(vm, this.habits, 7, foodUserHabitActivity);
                    $composer.updateRememberedValue(rememberedAction);
                }
                AdditionComposables.additionDescriptionPage(value, callback, (Function0) rememberedAction, $composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            // Reached only when no ViewModelStoreOwner is in scope, because the VM cannot be
            // resolved without one.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // A skipped execution reuses this group's previous output and still returns Unit.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
