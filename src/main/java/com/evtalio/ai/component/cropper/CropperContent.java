/*
 * Stores the arguments of an AvatarCropper call so that Compose can run it again with the same
 * modifier, padding, props and image Uri when its recompose scope restarts.
 */
package com.evtalio.ai.component.cropper;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CropperContent implements Function2 {
    public final Modifier.Companion modifier;
    public final float padding;
    public final CropperProps state;
    public final Uri uri;
    public final int changedFlags;

    public CropperContent(Modifier.Companion modifier, float padding, CropperProps state, Uri uri, int changedFlags) {
        this.modifier = modifier;
        this.padding = padding;
        this.state = state;
        this.uri = uri;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Sets the lowest bit of the captured flags, then updateChangedFlags remaps them for the
        // restarted call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AvatarCropperKt.AvatarCropper(modifier, padding, state, uri, currentComposer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
