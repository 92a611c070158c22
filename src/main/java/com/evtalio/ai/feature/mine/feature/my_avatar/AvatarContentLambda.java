/*
 * Bridges a composable call site to one of two avatar bottom-sheet composables, passing four click
 * callbacks and recomposition flags along. Variant 0 calls BottomSheet and every other variant
 * calls BottomSheetView. The Composer comes from the first argument. The second Integer argument
 * is unboxed but not used, since the stored changed flags are passed instead.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AvatarContentLambda implements Function2 {
    public final int $changed;
    public final int variant;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function0 $onPickImage;
    public final kotlin.jvm.functions.Function0 $onSave;
    public final kotlin.jvm.functions.Function0 $onTakePhoto;

    /**
     * The callbacks go to both composables in this order: back, pick image, take photo, save.
     */
    public AvatarContentLambda(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onPickImage, kotlin.jvm.functions.Function0 onTakePhoto, kotlin.jvm.functions.Function0 onSave, int changed, int variant) {
        this.variant = variant;
        this.$onBack = onBack;
        this.$onPickImage = onPickImage;
        this.$onTakePhoto = onTakePhoto;
        this.$onSave = onSave;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit marks the call as forced recomposition before
                // updateChangedFlags adjusts the flags for the callee, so a stored 0 becomes 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MyAvatarComposables2Kt.BottomSheet(this.$onBack, this.$onPickImage, this.$onTakePhoto, this.$onSave, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MyAvatarComposables2Kt.BottomSheetView(this.$onBack, this.$onPickImage, this.$onTakePhoto, this.$onSave, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
