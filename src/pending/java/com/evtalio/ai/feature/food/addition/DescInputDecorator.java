/*
 * Rebuilds one input composable when the Compose runtime restarts its scope. The caller stores a
 * title, a content callback, a selector and its changed flags in final fields at construction.
 * Each call to invoke receives a Composer. It runs the composable picked by kind with the stored
 * title and callback, then returns Unit.
 */
package com.evtalio.ai.feature.food.addition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calendar.ChatBoxKt;

import com.evtalio.ai.feature.profile.MyProfileViews;
import com.evtalio.ai.feature.user.feature.complete.CompleteStepInputs;
import com.evtalio.ai.feature.user.feature.complete.CompleteStepPickers;

import app.compose2.EditFoodCommonComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.user.view.PhoneInputKt;

import kotlin.Unit;

/**
 * One restart lambda for ten single-line input composables that all take a title and a content
 * callback.
 */
public final class DescInputDecorator implements Function2 {
    /**
     * Passed unchanged as the second argument to whichever composable kind selects.
     */
    public final Function1 content;
    /**
     * Fixed for the life of the instance, so every restart of one instance calls the same
     * composable.
     */
    public final int kind;
    /**
     * Holds the changed flags, not a position; it is only read after OR-ing with 1.
     */
    public final int order;
    public final String title;

    /**
     * Argument order is title, order, kind, content. The second int selects the composable, not
     * the first.
     */
    public DescInputDecorator(String str, int i, int i2, Function1 function1) {
        this.kind = i2;
        this.title = str;
        this.content = function1;
        this.order = i;
    }

    /**
     * Every branch returns Unit.INSTANCE. A first argument that is not a Composer fails the cast
     * before any composable runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind picks the composable: 0 to 8 map to the named inputs. Any other value falls through
        // to the chat box input.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, kind 5 calls PhoneInput, while kind 9 or -1 reaches the default branch.
        switch (kind) {
            case 0: {
                // order carries the caller's changed flags. Bit 0 is set so the restarted call
                // recomposes instead of skipping.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                AdditionComposables.descInput(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // With order 6 the value handed to updateChangedFlags is 6 | 1 = 7, while an odd
                // order such as 5 passes through as 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                MyProfileViews.profileInput(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                CompleteStepInputs.StepInput(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                CompleteStepPickers.PickHeight(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                CompleteStepPickers.PickWeight(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                PhoneInputKt.PhoneInput(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                EditFoodCommonComponentKt.FoodEditUnitInput(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                EditFoodCommonComponentKt.FoodEditNameInput(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                EditFoodCommonComponentKt.FoodEditDetailInput(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 8 lands here, so a wrong selector shows the chat box input
            // instead of failing.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.order | 1);
                ChatBoxKt.Input(this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
