/*
 * Replays one composable call out of a fixed set when the composition runtime invokes this object
 * as a two-argument function with a Composer and a changed value. The kind chosen at construction
 * selects the branch, and the two captured objects and the changedFlags int supply the call's
 * arguments. Kinds 0–11 call library composables, forward both the stored flags and the incoming
 * changed value, and return whatever the callee returns. Kinds 12–28 and the fallback call feature
 * composables with a flag derived from the stored changedFlags alone, and return Unit.
 * Construction stores values without checks, and every later invoke reuses them unchanged.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecoratorKt;

import com.badlogic.gdx.physics.box2d.World;
import com.evtalio.ai.feature.about.AboutActivityKt;
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData;
import com.evtalio.ai.feature.food.History;
import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.feature.food.NutrientDetail;
import com.evtalio.ai.feature.food.feature.review.ReviewFoodRecordKt;
import com.evtalio.ai.feature.food_history.FoodHistoryPageKt;
import com.evtalio.ai.feature.home.HomeComposablesKt;
import com.evtalio.ai.feature.home.component.daily_record_list.ReportListKt;
import com.evtalio.ai.feature.home.component.simple_analysis_result.FoodSimpleAnalysisResultViewKt;
import com.evtalio.ai.feature.mine.MineFragmentKt;
import com.evtalio.ai.feature.nutrient.BallSimulationKt;
import com.evtalio.ai.feature.nutrient.NutrientComposablesKt;
import com.evtalio.ai.feature.photo.TakePhotoDialogKt;
import com.evtalio.ai.feature.record.component.analyzing_mask.AnalyzingMaskKt;
import com.evtalio.ai.feature.vip.ShareInfo;
import com.evtalio.ai.feature.vip.VipIndexHolder;
import com.evtalio.ai.feature.vip.VipSection;
import com.evtalio.ai.splash.SplashActivity;
import com.evtalio.ai.splash.SplashVM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Restart lambda: re-invokes the composable selected by kind with its two captured arguments.
public final class o implements kotlin.jvm.functions.Function2 {
    /**
     * Cases 0–28 are explicit, and any other value falls to the splash branch at the end.
     */
    public final int kind;
    /**
     * First captured argument, stored as Object and cast inside invoke to the type its branch
     * needs, such as a Transition for kind 0, a Modifier for kind 1 or a SplashActivity for the
     * fallback.
     */
    public final Object first;
    /**
     * Second captured argument, cast per branch like first; kinds 4, 5, 6 and 10 need a Function2
     * here, and for kind 8 it holds the ComposableLambdaNImpl that becomes the call's third
     * parameter.
     */
    public final Object second;
    /**
     * Cases 0–11 pass this value on as-is. Cases 12 and up set bit 0 and pass it through
     * updateChangedFlags first.
     */
    public final int changedFlags;

    /**
     * Takes kind last and does not compare it with the argument types; since every field is final,
     * each invoke on the instance replays the same call with the same arguments and flags.
     */
    public o(Object first, Object second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * changed is unboxed only in cases 0–11, so there it must be a non-null Integer or the call
     * throws NullPointerException; cases 12 and up never read it and derive their flag from
     * changedFlags alone. composer is cast to Composer in every branch.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Cases 12 and up return this value whatever the called composable does.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each branch copies the fields to locals, casts them to the callee's parameter types and
        // makes one composable call; nothing is shared between branches except the unit value.
        switch (this.kind) {
            case 0: {
                Object first = this.first;
                Object second = this.second;
                // Cases 0–11 forward changedFlags and the caller's changed value untouched and
                // return the callee's result.
                return Transition.b((Transition) first, second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 1: {
                Object first = this.first;
                Object second = this.second;
                // Kind 1 needs a Modifier in first and a Function1 in second; a null in either
                // passes the casts and reaches CanvasKt.b as is.
                return CanvasKt.b((Modifier) first, (kotlin.jvm.functions.Function1) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 2: {
                Object first = this.first;
                Object second = this.second;
                // Kind 2 takes a ContextMenuScope in first and a ContextMenuColors in second, both
                // handed to the static ContextMenuScope.a.
                return ContextMenuScope.a((ContextMenuScope) first, (ContextMenuColors) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 3: {
                Object first = this.first;
                Object second = this.second;
                return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) first, (TextContextMenuData) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 4: {
                Object first = this.first;
                Object second = this.second;
                // Kinds 4 to 6 share the Function2 in second and differ only in what first holds,
                // so kind alone decides which of the three CompositionLocalKt helpers is called.
                return CompositionLocalKt.a((ProvidedValue) first, (kotlin.jvm.functions.Function2) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 5: {
                Object first = this.first;
                Object second = this.second;
                // Here first is an array of ProvidedValue, not a single value as in case 4.
                return CompositionLocalKt.c((ProvidedValue[]) first, (kotlin.jvm.functions.Function2) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 6: {
                Object first = this.first;
                Object second = this.second;
                return CompositionLocalKt.b((CompositionLocalContext) first, (kotlin.jvm.functions.Function2) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 7: {
                Object first = this.first;
                Object second = this.second;
                // Kind 7 casts first to ComposableLambdaImpl but passes second uncast, so any
                // object, including null, is accepted as the second argument.
                return ComposableLambdaImpl.o((ComposableLambdaImpl) first, second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 8: {
                Object first = this.first;
                Object second = this.second;
                // The argument order differs here: array, then flags, then the lambda. The
                // constructor at the end of the class fills the fields in this shape for kind 8.
                return ComposableLambdaNImpl.a((Object[]) first, this.changedFlags, (ComposableLambdaNImpl) second, (Composer) composer, ((Integer) changed).intValue());
            }
            case 9: {
                Object first = this.first;
                Object second = this.second;
                // first is cast to List and second only to Collection, so second may be a Set or
                // any other collection while first must be a List.
                return DialogHostKt.e((List) first, (Collection) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 10: {
                Object first = this.first;
                Object second = this.second;
                return NavBackStackEntryProviderKt.b((SaveableStateHolder) first, (kotlin.jvm.functions.Function2) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 11: {
                Object first = this.first;
                Object second = this.second;
                // Kind 11 expects a NavEntry in first and a List in second; a non-List collection
                // that would pass kind 9's second cast fails here.
                return NavEntryDecoratorKt.a((NavEntry) first, (List) second, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 12: {
                Object first = this.first;
                // Bit 0 is the force flag, so the re-invoked composable runs instead of skipping
                // on unchanged inputs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The casts rely on first and second having been stored in the order this case
                // expects. A mismatch throws ClassCastException only when the scope restarts, not
                // at construction.
                AboutActivityKt.MenuItemCheckUpdate((Boolean) first, (kotlin.jvm.functions.Function0) this.second, (Composer) composer, updateChangedFlags);
                return unit;
            }
            // Kinds 13 to 15 all call ReviewFoodRecordKt and differ in the first argument's type,
            // History.Record.Item, History or History.Record, so the stored object must be the
            // exact level the kind names; kind 15 also takes a Function1 rather than a Function0.
            case 13: {
                Object first = this.first;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReviewFoodRecordKt.ItemRow((History.Record.Item) first, (kotlin.jvm.functions.Function0) this.second, (Composer) composer, updateChangedFlags);
                return unit;
            }
            case 14: {
                Object first = this.first;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReviewFoodRecordKt.HistoryHeader((History) first, (kotlin.jvm.functions.Function0) this.second, (Composer) composer, updateChangedFlags);
                return unit;
            }
            case 15: {
                Object first = this.first;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReviewFoodRecordKt.RecordCard((History.Record) first, (kotlin.jvm.functions.Function1) this.second, (Composer) composer, updateChangedFlags);
                return unit;
            }
            case 16: {
                Object first = this.first;
                Object second = this.second;
                // Worked flag: with changedFlags 6, 6 | 1 is 7 and updateChangedFlags(7) is what
                // foodHistoryItem receives; with changedFlags 1 the OR leaves 1. Only this derived
                // value reaches the callee, never the incoming changed.
                FoodHistoryPageKt.foodHistoryItem((FoodAnalysisHistoryPageData.Record) first, (kotlin.jvm.functions.Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 17: {
                Object first = this.first;
                Object second = this.second;
                // Kind 17 takes the nested Meal record, not the Record of kind 16; the two are
                // distinct cast targets.
                FoodHistoryPageKt.mealItem((FoodAnalysisHistoryPageData.Record.Meal) first, (kotlin.jvm.functions.Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 18: {
                Object first = this.first;
                Object second = this.second;
                // Both arguments here are Function1, so swapping first and second passes both
                // casts and silently reverses the two callbacks.
                HomeComposablesKt.HomeContent((kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 19: {
                Object first = this.first;
                Object second = this.second;
                ReportListKt.Item((IFoodApi.DailyRecordList.FoodDetail) first, (kotlin.jvm.functions.Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 20: {
                Object first = this.first;
                Object second = this.second;
                // Kind 20 casts second to Modifier.Companion, so only the companion instance or
                // null passes; an arbitrary Modifier chain fails, unlike kinds 24 and 28, which
                // accept any Modifier.
                FoodSimpleAnalysisResultViewKt.LoadingMask((BoxScopeInstance) first, (Modifier.Companion) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 21: {
                Object first = this.first;
                Object second = this.second;
                FoodSimpleAnalysisResultViewKt.CloseButton((BoxScopeInstance) first, (kotlin.jvm.functions.Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 22: {
                Object first = this.first;
                Object second = this.second;
                // Kind 22 takes a ColumnScopeInstance and a ComposableLambda; a plain Function2 in
                // second that is not a ComposableLambda would fail this cast.
                MineFragmentKt.TopContainer((ColumnScopeInstance) first, (ComposableLambda) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 23: {
                Object first = this.first;
                Object second = this.second;
                MineFragmentKt.ShareInfo((ShareInfo) first, (kotlin.jvm.functions.Function1) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 24: {
                Object first = this.first;
                Object second = this.second;
                NutrientComposablesKt.ThemeBallIcon((NutrientDetail.ByTheme) first, (Modifier) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 25: {
                Object first = this.first;
                Object second = this.second;
                // Kind 25 requires a World and an ArrayList specifically; a List of another
                // implementation class in second throws ClassCastException.
                BallSimulationKt.BallSimulationCanvas((World) first, (ArrayList) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 26: {
                Object first = this.first;
                Object second = this.second;
                // Kind 26 reverses the pattern of kind 12: the Function0 sits in first and the
                // ComposableLambda in second.
                TakePhotoDialogKt.CheckCameraPermission((kotlin.jvm.functions.Function0) first, (ComposableLambda) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 27: {
                Object first = this.first;
                Object second = this.second;
                // Kind 27 takes the Modifier.Companion in first, the opposite slot from kind 20,
                // and a String in second.
                AnalyzingMaskKt.AnalyzingMask((Modifier.Companion) first, (String) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 28: {
                Object first = this.first;
                Object second = this.second;
                VipSection.introPager((Modifier) first, (VipIndexHolder) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            // The fallback calls an instance method on the activity held in first, rather than a
            // function reached through a class name as the other branches do, and needs a SplashVM
            // in second.
            default: {
                Object first = this.first;
                Object second = this.second;
                int startFlag = SplashActivity.startFlag;
                // Any kind outside 0–28 also lands here, so a wrong kind surfaces as a
                // ClassCastException on first.
                SplashActivity splashActivity = (SplashActivity) first;
                splashActivity.introAniPage((SplashVM) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
        }
    }

    /**
     * This constructor fixes kind to 8 and stores the array in first and the ComposableLambdaNImpl
     * in second, matching the casts in case 8.
     */
    public o(Object[] args, int changedFlags, ComposableLambdaNImpl lambda) {
        this.kind = 8;
        this.first = args;
        // changedFlags keeps the caller's value unchanged; case 8 later forwards it without
        // setting bit 0.
        this.changedFlags = changedFlags;
        this.second = lambda;
    }
}
