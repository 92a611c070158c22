/*
 * Composes the food review screen. It gets a ReviewFoodVM through the Hilt view model factory of
 * the current ViewModelStoreOwner and launches a one-time effect built from that view model. It
 * then observes vm.history as Compose state and passes the History and two remembered callbacks to
 * ReviewFoodPage. The view model and callbacks are cached in the composition, so recompositions
 * reuse them until the instances they depend on change.
 */
package com.evtalio.ai.feature.food.feature.review;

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

import com.evtalio.ai.feature.food.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// ReviewFoodRecordActivity.onCreate content lambda — drives reviewFoodPage
public final class ReviewFoodContent implements Function2 {
    public final ReviewFoodRecordActivity activity;
    public ReviewFoodContent(ReviewFoodRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        int flag = ReviewFoodRecordActivity.DEFAULT_FLAG;
        // The low bits of changed decide skipping. With changed 2, (2&3) is 2, so no input is
        // marked changed and a skipping composer goes to skipToGroupEnd. With changed 0 or 3 the
        // body always runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1228995406, changed, -1, "com.evtalio.ai.feature.food.feature.review.ReviewFoodRecordActivity.onCreate.<anonymous> (ReviewFoodRecord.kt:92)");
            }

            // Each startReplaceableGroup here is closed by the two endReplaceableGroup calls after
            // viewModel, inner group first; unbalanced groups would corrupt the slot table.
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, composer, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;

            // viewModel returns the ReviewFoodVM this owner already holds, if there is one, so
            // recompositions share one instance.
            ViewModel viewModel = ViewModelKt.viewModel(
                    ReviewFoodVM.class, current, null, hiltViewModelFactory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ReviewFoodVM vm = (ReviewFoodVM) viewModel;

            boolean vmChanged = composer.changedInstance(vm);
            Object effect = composer.rememberedValue();
            // The effect block is rebuilt only on first composition, when the slot is empty, or
            // when vm is a different instance.
            if (vmChanged || effect == Composer.Companion.getEmpty()) {
                effect = HistorySubscriptionKt.historyEffect(vm);
                composer.updateRememberedValue(effect);
            }
            // Because it is keyed on Unit, the effect launches once when this content enters
            // composition and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 6);

            // history is created without a value, so h is null until the view model sets one.
            History h = (History) LiveDataAdapterKt.observeAsState(vm.history, composer, 0).getValue();

            // The non-short-circuit | makes both changedInstance calls run every time, which keeps
            // the composer's slot reads in the same order across compositions.
            boolean changedAny = composer.changedInstance(h) | composer.changedInstance(vm);
            Object nextValue = composer.rememberedValue();
            if (changedAny || nextValue == Composer.Companion.getEmpty()) {
                nextValue = new androidx.compose.animation.core.h(23, h, vm);
                composer.updateRememberedValue(nextValue);
            }
            Function1 onUpdate = (Function1) nextValue;

            // This callback is re-created when the activity or h changes, so it captures the
            // current History.
            boolean changedAny5 = composer.changedInstance(activity) | composer.changedInstance(h);
            Object nextValue6 = composer.rememberedValue();
            if (changedAny5 || nextValue6 == Composer.Companion.getEmpty()) {
                nextValue6 = new androidx.compose.animation.core.ActionInvoker(16, activity, h);
                composer.updateRememberedValue(nextValue6);
            }

            ReviewFoodRecordKt.ReviewFoodPage(h, onUpdate, (Function0) nextValue6, composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
