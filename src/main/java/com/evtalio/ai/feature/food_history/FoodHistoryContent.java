/*
 * Supplies two composable bodies for FoodHistoryActivity, chosen by kind. Kind 0 gets a
 * FoodHistoryVm from the current ViewModelStoreOwner with the Hilt factory. It then wraps a
 * remembered composable lambda, built from the activity and that view model, in AppSafeArea. Other
 * kinds remember two FoodHistoryClickAction callbacks, kinds 0 and 1, and pass them to EmptyView.
 * Both branches skip their work when Compose reports nothing changed and the composer may skip.
 */
package com.evtalio.ai.feature.food_history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import ui.safearea.AppSafeAreaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// FoodHistoryActivity onCreate content lambda (kind 0) — AppSafeArea wrapper
// inner lambda (other kinds) — emptyView
public final class FoodHistoryContent implements Function2 {
    public final int kind;
    public final FoodHistoryActivity activity;

    public FoodHistoryContent(FoodHistoryActivity activity, int method) {
        this.kind = method;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object o2) {
        Object obj;
        switch (kind) {
            case 0:
            {
                Composer value = (Composer)p1;
                int changed = (Integer)o2;
                int flag = FoodHistoryActivity.DEFAULT_FLAG;
                // For changed 2, (2&3) equals 2, so no input is flagged as changed and the
                // composer may go to skipToGroupEnd. For changed 0 or 3 the body runs.
                if (value.shouldExecute((changed & 3) != 2,
                        changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(564871360, changed, -1, "com.evtalio.ai.feature.food_history.FoodHistoryActivity.onCreate.<anonymous> (food_history_page.kt:88)");
                    }

                    // The two nested replaceable groups must close in reverse order right after
                    // viewModel, or the slot table would be left unbalanced.
                    value.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(value, LocalViewModelStoreOwner.$stable);
                    // With no ViewModelStoreOwner in scope there is nowhere to keep the view
                    // model, so this fails at once with IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }

                    ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, value, 0);
                    value.startReplaceableGroup(1729797275);
                    // Owners that offer default creation extras pass them on; all others get the
                    // empty extras.
                    CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;

                    // An existing FoodHistoryVm in this owner is returned instead of a new one, so
                    // every recomposition sees the same instance.
                    ViewModel viewModel = ViewModelKt.viewModel(
                            FoodHistoryVm.class, current, null, hiltViewModelFactory, extras, value, 36936, 0);
                    value.endReplaceableGroup();
                    value.endReplaceableGroup();
                    FoodHistoryVm vm = (FoodHistoryVm)viewModel;

                    // rememberComposableLambda keeps one lambda object across recompositions, so
                    // AppSafeArea is not handed new content each time.
                    AppSafeAreaKt.AppSafeArea(null, null, null, null,
                            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1586428796,
                                    true, new androidx.navigation.serialization.ComposeScreenLambda(2, activity, vm), value, 54), value, 24576, 15);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    value.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
            default:
            // Any kind other than 0 lands here through default.
            case 1:
            {
                Composer composer = (Composer)p1;
                int changed = (Integer)o2;
                int flag = FoodHistoryActivity.DEFAULT_FLAG;
                if (composer.shouldExecute((changed & 3) != 2,
                        changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-709489326, changed, -1, "com.evtalio.ai.feature.food_history.FoodHistoryActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (food_history_page.kt:99)");
                    }

                    // Each callback is rebuilt only on first composition, when the slot is empty,
                    // or when the activity instance changes; otherwise the stored one is reused.
                    boolean changed2 = composer.changedInstance(activity);
                    Object nextValue = composer.rememberedValue();
                    if (changed2 ||
                            nextValue ==  Composer.Companion.getEmpty()) {
                        nextValue = new FoodHistoryClickAction(activity, 0);
                        composer.updateRememberedValue(nextValue);
                    }
                    Function0 nextValue2 = (Function0) nextValue;

                    // Kind 1 of FoodHistoryClickAction is the login-checked record action, kept in
                    // its own slot after the camera action.
                    changed2 = composer.changedInstance(activity);
                    Object nextValue3 = composer.rememberedValue();
                    if (changed2 ||
                            nextValue3 ==  Composer.Companion.getEmpty()) {
                        nextValue3 = new FoodHistoryClickAction(activity, 1);
                        composer.updateRememberedValue(nextValue3);
                    }
                    Function0 nextValue4 = (Function0) nextValue3;

                    // EmptyView receives the camera permission action first and the record action
                    // second.
                    FoodHistoryPageKtKt.EmptyView(nextValue2, nextValue4, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                obj = Unit.INSTANCE;
                break;
            }
        }
        // Both branches set obj to Unit.INSTANCE, so the lambda always returns Unit.
        return obj;
    }
}
