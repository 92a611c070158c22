/*
 * Holds five untyped captured values, a changed mask and a kind, and when invoked with a Composer
 * and a boxed Integer calls one of seven composable functions. Kinds 0 to 2 forward changedFlags
 * and the caller's Integer separately and return the callee's result. Kinds 3 to 5 and every other
 * kind use the caller's Integer only as a null check. They pass changedFlags with bit 0 set
 * through RecomposeScopeImplKt.updateChangedFlags and return Unit. Each branch casts the fields to
 * its target's parameter types, so a field of the wrong type fails with ClassCastException only
 * when invoke runs.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.evtalio.ai.feature.address.Address;
import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.feature.food.component.eat_seek_bar.EatSeekBarState;
import com.evtalio.ai.feature.home.component.record_calendar.YMD;
import com.evtalio.ai.feature.home.component.simple_analysis_result.FoodSimpleAnalysisResultViewKt;

import addressitem.AddressItemViewKt;
import v7.RecordCalendarKt;
import app.chat.view.MessageListRenderer;

import java.util.List;

// Restart lambda with five captured arguments; kind selects the composable to re-invoke.
public final class t implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction, so one instance always dispatches to the same target on every invoke.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final Object fifth;
    /**
     * Kinds 0 to 2 hand this on unchanged; the rest OR in bit 0 first, so 4 goes in as 5 and 5
     * stays 5.
     */
    public final int changedFlags;

    /**
     * This constructor fixes kind to 2. Its parameters run first, third, fourth, second, fifth,
     * which is the argument order case 2 passes to ComposableLambdaImpl.n.
     */
    public t(ComposableLambdaImpl firstObj, Object thirdObj, Object fourthObj, Object secondObj, Object fifthObj, int changedFlags) {
        this.kind = 2;
        this.first = firstObj;
        // Because this constructor types first as ComposableLambdaImpl and fixes kind to 2, the
        // cast of first in case 2 cannot fail for instances built here.
        this.second = secondObj;
        this.third = thirdObj;
        this.fourth = fourthObj;
        this.fifth = fifthObj;
        this.changedFlags = changedFlags;
    }

    /**
     * Fields are stored in parameter order. Any kindVal outside 0–5 runs the message-list branch.
     */
    public t(Object firstObj, Object secondObj, Object thirdObj, Object fourthObj, Object fifthObj, int changedFlags, int kindVal) {
        // The kind is stored as given with no range check, so a value meant for another target
        // still compiles and only fails at a cast inside invoke.
        this.kind = kindVal;
        this.first = firstObj;
        this.second = secondObj;
        this.third = thirdObj;
        this.fourth = fourthObj;
        this.fifth = fifthObj;
        this.changedFlags = changedFlags;
    }

    /**
     * For every kind, p1 must be a Composer and p2 a non-null Integer, and each branch casts both
     * before it reads any field.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Shared return value for kind 3 onward; kinds 0 to 2 return their callee's result
        // instead.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int intVal;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Unboxing throws NullPointerException on a null changed before the target is
                // called.
                intVal = ((Integer) changedObj).intValue();
                // Cases 0–2 forward changedFlags and the caller's changed value untouched and
                // return the callee's result.
                FiniteAnimationSpec spec = (FiniteAnimationSpec) this.fifth;
                int cf = this.changedFlags;
                return TransitionKt.i((Transition) this.first, (Transition.TransitionAnimationState) this.second, this.third, this.fourth, spec, cf, composer, intVal);
            }
            case 1: {
                Composer composer2 = (Composer) composerObj;
                intVal = ((Integer) changedObj).intValue();
                // All five fields must be Function2 instances here, and they are passed in field
                // order even though fifth is read into a local first.
                kotlin.jvm.functions.Function2 fifth = (kotlin.jvm.functions.Function2) this.fifth;
                int cf = this.changedFlags;
                return ListItemKt.b((kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function2) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function2) this.fourth, fifth, cf, composer2, intVal);
            }
            case 2: {
                Composer composer3 = (Composer) composerObj;
                intVal = ((Integer) changedObj).intValue();
                // Only first is cast in this branch, so the other four fields reach n with
                // whatever types they hold.
                ComposableLambdaImpl firstComposable = (ComposableLambdaImpl) this.first;
                Object fifth = this.fifth;
                int cf = this.changedFlags;
                return ComposableLambdaImpl.n(firstComposable, this.third, this.fourth, this.second, fifth, cf, composer3, intVal);
            }
            case 3: {
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The line above only rejects a null changed; its value is unused. The flags come
                // from changedFlags with the force bit set.
                int update = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object fifth = this.fifth;
                // Beyond the function types, fourth must be an EatSeekBarState and first an
                // IFoodApi.SimpleAnalysis.Food.
                EatSeekBarState seekBarState = (EatSeekBarState) this.fourth;
                Object second = this.second;
                Object third = this.third;
                FoodSimpleAnalysisResultViewKt.FoodView((IFoodApi.SimpleAnalysis.Food) this.first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, seekBarState, (kotlin.jvm.functions.Function1) fifth, (Composer) composer4, update);
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Same mask rule as case 3: a changedFlags of 0 goes into updateChangedFlags as 1.
                int update2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // All four callbacks are Function0, so storing them in the wrong fields still
                // casts without error but hands the view different callbacks.
                AddressItemViewKt.AddressItemView((Address) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (Composer) composer5, update2);
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int update3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // As in case 3, changed is only unboxed to reject null and is otherwise ignored.
                Object thirdObject = this.third;
                // first must be a YMD and third an IFoodApi.RecordCalendar; second and fifth are
                // both Function1, so swapping them would also cast without error.
                RecordCalendarKt.RecordCalendarDialog((YMD) this.first, (kotlin.jvm.functions.Function1) this.second, (IFoodApi.RecordCalendar) thirdObject, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (Composer) composer6, update3);
                return unit;
            }
            default: {
                Composer composer7 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int update4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Fields are not in call order here: fourth feeds the third-content parameter,
                // fifth the LazyListState, and second the Modifier.
                kotlin.jvm.functions.Function2 thirdContent = (kotlin.jvm.functions.Function2) this.fourth;
                Object lazyListState = this.fifth;
                Object modifier = this.second;
                Object fn1 = this.third;
                // The Integer passed to invoke never reaches renderMessageList; only update4,
                // derived from the stored flags, does.
                MessageListRenderer.renderMessageList((List) this.first, (Modifier) modifier, (kotlin.jvm.functions.Function1) fn1, thirdContent, (LazyListState) lazyListState, (Composer) composer7, update4);
                return unit;
            }
        }
    }
}
