/*
 * Stores three values, a changed mask and a kind, and when invoked with a Composer and a boxed
 * Integer calls one composable. Kinds 0 to 8 pass the stored mask and the caller's Integer
 * separately and return the target's result. Kind 9 upward, and any unknown kind, drop the
 * caller's Integer after a null check, fold bit 0 into the stored mask through
 * RecomposeScopeImplKt.updateChangedFlags and return Unit. Three constructors fill the same five
 * fields in different parameter orders. All fields are final, so repeated invoke calls on one
 * instance route to the same target with the same values.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation3.runtime.DecoratedNavEntryProviderKt;

import com.zaldalor.businessbase.data.bean.AccountInfo;
import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.feature.chat.model.IChatMsg$ReceivedFoodCard;
import com.evtalio.ai.feature.food.FoodUserHabit;
import com.evtalio.ai.feature.food.History;
import com.evtalio.ai.feature.food.ThemeNutrient;
import com.evtalio.ai.feature.food.addition.AdditionComposables;
import com.evtalio.ai.feature.food.feature.review.ReviewFoodRecordKt;
import com.evtalio.ai.feature.nutrient.view.ball2.Ball2Kt;
import com.evtalio.ai.feature.photo.TakePhotoDialogKt;
import com.evtalio.ai.feature.profile.MyProfileViews;
import com.evtalio.ai.feature.user.feature.bind.PhoneBindVM;
import com.evtalio.ai.feature.user.feature.bind.PhoneBindKt;
import com.evtalio.ai.feature.vip.VipIndexHolder;
import com.evtalio.ai.feature.vip.VipSection;
import app.nutrient.NutrientLevel2TitleKt;
import app.feature.nutrient.NutrientBallKt;
import app.chat.view.MessageListRenderer;
import chatmodel.ChatMessage;
import chatcard.ReceiveFoodCardKt;
import actions.TakePhotoComponentsKt;

import kotlin.jvm.functions.Function3;
import function.ContextMenuProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Deferred two-argument call that hands three stored values and the changed mask to one of 22
 * targets, chosen by kind. The fields are untyped, so each kind depends on its constructor caller
 * storing the types its branch casts to. A mismatch only shows up as a ClassCastException when
 * invoke runs.
 */
public final class t implements Function2 {
    /**
     * Passed as the target's first argument by every kind except 11, which passes it second.
     */
    public final Object first;
    /**
     * Passed third by kinds 9, 10, 13, 14, 15 and 19, first by kind 11, and second by every other
     * kind.
     */
    public final Object second;
    /**
     * Passed second by kinds 9, 10, 13, 14, 15 and 19, and third by every other kind.
     */
    public final Object third;
    /**
     * Kinds 0 to 8 forward this unchanged; every other kind forwards updateChangedFlags(changed |
     * 1) instead.
     */
    public final int changed;
    /**
     * Final, so each instance dispatches to a single target; only the (String, List, Function1,
     * int) constructor chooses the value itself.
     */
    public final int kind;

    /**
     * Takes arguments as (changed, kind, first, second, third). The other constructors use
     * different orders, and a positional mix-up still compiles.
     */
    public t(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * For every kind, p1 must be a Composer and p2 a non-null Integer. A null p2 throws a
     * NullPointerException on unboxing or on getClass before any target is called.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Composer as its first step, so a p1 of another type fails
        // before any field is read.
        switch (kind) {
            // Kinds 0 to 8 pass changed unmodified and p2 as a separate flags argument, and return
            // whatever the target returns.
            case 0:
                Composer composer0 = (Composer) p1;
                int flags0 = (Integer) p2;
                // first, second and third must be a Modifier, a String and a Function1; the stored
                // changed and the caller's flags arrive as two separate ints.
                return CanvasKt.a((Modifier) first, (String) second, (Function1) third,
                        changed, composer0, flags0);
            case 1:
                Composer composer1 = (Composer) p1;
                int flags1 = (Integer) p2;
                // first must be a TextContextMenuSession, second a TextContextMenuDataProvider and
                // third a Function0.
                return DefaultTextContextMenuDropdownProvider_androidKt.c(
                        (TextContextMenuSession) first,
                        (TextContextMenuDataProvider) second,
                        (Function0) third,
                        changed, composer1, flags1);
            case 2:
                Composer composer2 = (Composer) p1;
                int flags2 = (Integer) p2;
                // first must be a ProvidableCompositionLocal and third a Function2; a field of the
                // wrong type surfaces as ClassCastException at this call.
                return BasicTextContextMenuProviderKt.b(
                        (ProvidableCompositionLocal) first,
                        (ContextMenuProvider) second,
                        (Function2) third,
                        changed, composer2, flags2);
            case 3:
                Composer composer3 = (Composer) p1;
                int flags3 = (Integer) p2;
                // first must be an OffsetProvider and second an Alignment, with third, a
                // Function2, passed last.
                return AndroidSelectionHandles_androidKt.b(
                        (OffsetProvider) first,
                        (Alignment) second,
                        (Function2) third,
                        changed, composer3, flags3);
            case 4:
                Composer composer4 = (Composer) p1;
                int flags4 = (Integer) p2;
                // second and third are passed without a cast here, so values of any type reach the
                // target.
                return ComposableLambdaImpl.l(
                        (ComposableLambdaImpl) first,
                        second,
                        third,
                        changed, composer4, flags4);
            case 5:
                Composer composer5 = (Composer) p1;
                int flags5 = (Integer) p2;
                // Kinds 5 and 6 share the LifecycleOwner and Function1 shape; only the scope type
                // of second differs: LifecycleStartStopEffectScope here,
                // LifecycleResumePauseEffectScope in kind 6.
                return LifecycleEffectKt.m(
                        (LifecycleOwner) first,
                        (LifecycleStartStopEffectScope) second,
                        (Function1) third,
                        changed, composer5, flags5);
            case 6:
                Composer composer6 = (Composer) p1;
                int flags6 = (Integer) p2;
                return LifecycleEffectKt.f(
                        (LifecycleOwner) first,
                        (LifecycleResumePauseEffectScope) second,
                        (Function1) third,
                        changed, composer6, flags6);
            case 7:
                Composer composer7 = (Composer) p1;
                int flags7 = (Integer) p2;
                // first must be a NavBackStackEntry, second a SaveableStateHolder and third a
                // Function2.
                return NavBackStackEntryProviderKt.c(
                        (NavBackStackEntry) first,
                        (SaveableStateHolder) second,
                        (Function2) third,
                        changed, composer7, flags7);
            case 8:
                Composer composer8 = (Composer) p1;
                int flags8 = (Integer) p2;
                // first and second are cast only to raw List, so their element types are not
                // checked at this point.
                return DecoratedNavEntryProviderKt.d(
                        (List) first,
                        (List) second,
                        (Function2) third,
                        changed, composer8, flags8);
            // From kind 9 on, p2 is only null-checked and cast, then dropped. The target gets a
            // single mask derived from changed, and the call always returns Unit.INSTANCE.
            case 9:
                Composer composer9 = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is always set before updateChangedFlags. For example, changed 6 goes in as
                // 7, and changed 7 stays 7.
                int changedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Arguments go in the order first, third, second, not the field order. Kinds 10,
                // 13, 14, 15 and 19 use the same swap.
                AdditionComposables.additionDescriptionPage(
                        (FoodUserHabit) first,
                        (Function1) third,
                        (Function0) second,
                        composer9, changedFlags9);
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags10 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // first must be a History; third, the Function1, goes before second, the
                // Function0, following the same swap as kind 9.
                ReviewFoodRecordKt.reviewFoodPage(
                        (History) first,
                        (Function1) third,
                        (Function0) second,
                        composer10, changedFlags10);
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags11 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This is the only kind that passes second before first. The (String, List,
                // Function1, int) constructor below builds it.
                Ball2Kt.Level2Ball(
                        (String) second,
                        (List) first,
                        (Function1) third,
                        composer11, changedFlags11);
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags12 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Field order is kept here: first is a Function2, second a Function0 and third a
                // Function3.
                TakePhotoDialogKt.TakePhotoView(
                        (Function2) first,
                        (Function0) second,
                        (Function3) third,
                        composer12, changedFlags12);
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags13 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // first must be a UserInfo; third and second are cast to Function1 and Function0
                // and passed in swapped order.
                MyProfileViews.myProfileView(
                        (UserInfo) first,
                        (Function1) third,
                        (Function0) second,
                        composer13, changedFlags13);
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags14 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Unlike the other swapped kinds, second here is an AccountInfo rather than a
                // callback, yet it still goes in last.
                PhoneBindKt.PhoneBind(
                        (PhoneBindVM) first,
                        (Function1) third,
                        (AccountInfo) second,
                        composer14, changedFlags14);
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags15 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // first must be a raw List and second a VipIndexHolder, and third is passed
                // between them.
                VipSection.byVipView(
                        (List) first,
                        (Function1) third,
                        (VipIndexHolder) second,
                        composer15, changedFlags15);
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags16 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This is the only kind that casts second to ArrayList, so a List of another class
                // fails here even though kinds 8, 11 and 15 accept any List.
                app.home.EditFoodListKt.EditFoodListDialog(
                        (Function0) first,
                        (ArrayList) second,
                        (Function1) third,
                        composer16, changedFlags16);
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags17 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // first is a Modifier and second a String, passed in field order with the
                // Function0 last.
                NutrientLevel2TitleKt.NutrientLevel2Title(
                        (Modifier) first,
                        (String) second,
                        (Function0) third,
                        composer17, changedFlags17);
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags18 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // first is cast to the concrete ColumnScopeInstance type, and second must be a
                // ThemeNutrient.
                NutrientBallKt.NutrientBall(
                        (ColumnScopeInstance) first,
                        (ThemeNutrient) second,
                        (Function1) third,
                        composer18, changedFlags18);
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags19 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // first must be a ChatMessage; third, a Function1, goes before second, a
                // Function2.
                MessageListRenderer.renderMessage(
                        (ChatMessage) first,
                        (Function1) third,
                        (Function2) second,
                        composer19, changedFlags19);
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags20 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Field order is kept: first must be an IChatMsg$ReceivedFoodCard, followed by a
                // Function0 and a Function1.
                ReceiveFoodCardKt.receiveFoodCard(
                        (IChatMsg$ReceivedFoodCard) first,
                        (Function0) second,
                        (Function1) third,
                        composer20, changedFlags20);
                return Unit.INSTANCE;
            // Every kind outside 0 to 20, negatives included, lands here. A bad kind therefore
            // fails on the BoxScope cast instead of being rejected.
            default:
                Composer composer21 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags21 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // first must be a BoxScope, and second and third are both Function0, so swapping
                // them still casts without error.
                TakePhotoComponentsKt.bottomMenu(
                        (BoxScope) first,
                        (Function0) second,
                        (Function0) third,
                        composer21, changedFlags21);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come in the order first, third, second, and third must be a Function1. That fits
     * kinds whose branch casts third to Function1, such as 9, 10, 13 to 15 and 19.
     */
    public t(Object first, Function1 third, Object second, int changed, int kind) {
        // Each field is assigned from the parameter with the same name, so the reordered signature
        // changes only argument positions, not storage.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    // Always builds the case 11 dispatcher (String + List).
    public t(String second, List first, Function1 third, int changed) {
        // The typed parameters ensure that the kind 11 casts to String, List and Function1 succeed
        // for every instance built here.
        this.kind = 11;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }
}
