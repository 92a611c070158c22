/*
 * A Function2 shared by three button composables: the variant chosen at construction picks which
 * one is called again with the stored modifier, click action and change flags. Compose calls
 * invoke with a composer and an Integer, and the Integer is only cast.
 */
package com.evtalio.ai.feature.nutrient_detail.component.buy_button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.takephoto.TakePhotoButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import phototitle.PhotoTitleKt;

public final class BuyButtonLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    /**
     * Constructor order differs from field order: the last argument becomes variant and the third
     * holds the change flags.
     */
    public BuyButtonLambda(Modifier mod, kotlin.jvm.functions.Function0 action, int chg, int var) {
        variant = var;
        modifier = mod;
        onClick = action;
        changed = chg;
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        int variant = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) c).getClass();
        // Variant 0 calls BuyButtonV1, 1 calls takePhotoButton, and any other value, e.g. 2 or -1,
        // reaches photoTitleClose.
        switch (variant) {
            case 0:
                Modifier modifier = this.modifier;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                // ORing in 1, e.g. 2 becomes 3, sets the low flag bit before updateChangedFlags
                // adjusts the bits.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BuyButtonKtKt.BuyButtonV1(modifier, onClick, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = this.modifier;
                kotlin.jvm.functions.Function0 onClick2 = this.onClick;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TakePhotoButtonKt.takePhotoButton(modifier2, onClick2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Modifier modifier3 = this.modifier;
                kotlin.jvm.functions.Function0 onClick3 = this.onClick;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike the other two branches, photoTitleClose takes a fifth argument, passed
                // here as 0.
                PhotoTitleKt.photoTitleClose(modifier3, onClick3, composer2, updateChangedFlags3, 0);
                return Unit.INSTANCE;
        }
    }

}
