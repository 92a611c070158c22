/*
 * Compose content lambda that renders one of two widgets, chosen by which constructor made it. The
 * List constructor sets kind 0 and calls NutrientSubOptionInfo, and the Modifier constructor sets
 * kind 1 and draws a blackButton60. invoke casts its first argument to Composer, ignores the
 * second, and uses the stored styleMask.
 */
package com.evtalio.ai.feature.nutrient_detail.component.sub_nutrient_info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.widget.button.AppButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class SubNutrientInfoLambda implements Function2 {

    public final String label;

    public final Function0 onAction;

    public final long color;

    private Object callSubOptionInfo(Composer composer, int n) {

        // OR-ing in 1 sets the lowest bit before the flags are updated; for example, a stored mask
        // of 6 goes in as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(n | 1);


        String label = this.label;
        // The cast to List holds because only the kind-0 constructor leads here, and it stores a
        // List in content.
        SubNutrientInfo.NutrientSubOptionInfo(label,
                (List) this.content,
                this.color,
                this.onAction,
                composer,
                changed);

        return Unit.INSTANCE;
    }

    // Holds the List for kind 0 and the Modifier for kind 1
    public final Object content;

    private Object callButton(Composer composer, int n) {

        int changed = RecomposeScopeImplKt.updateChangedFlags(n | 1);


        // The cast to Modifier holds because the kind-1 constructor stores a Modifier in content.
        AppButtonsKt.blackButton60((Modifier) this.content,
                this.label,
                this.color,
                this.onAction,
                composer,
                changed);

        return Unit.INSTANCE;
    }

    /**
     * Both render paths receive this stored value, not a value passed to invoke.
     */
    public final int styleMask;

    public final int kind;


    public SubNutrientInfoLambda(String title, List lines, long color, Function0 navigate, int changedFlags) {
        this.kind = 0;
        this.label = title;
        this.content = lines;
        this.color = color;
        this.onAction = navigate;
        this.styleMask = changedFlags;

    }


    public SubNutrientInfoLambda(Modifier modifier, String message, long color, Function0 onClick, int styleMask) {
        this.kind = 1;
        this.content = modifier;
        this.label = message;
        this.color = color;
        this.onAction = onClick;
        this.styleMask = styleMask;

    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                return this.callSubOptionInfo((Composer) o, this.styleMask);


            // Any kind other than 0 lands here, though the constructors set only 0 or 1.
            default:
                return this.callButton((Composer) o, this.styleMask);


        }
    }


}
