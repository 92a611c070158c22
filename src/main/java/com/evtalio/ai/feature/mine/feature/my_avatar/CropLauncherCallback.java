/*
 * Starts the crop screen when it receives a true result. It builds an Intent for
 * CropAvatarActivity that carries the current image URI, launches it through the captured
 * activity-result launcher, and then sets showCrop to false. A false result does nothing, and Unit
 * is returned either way.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class CropLauncherCallback implements kotlin.jvm.functions.Function1 {
    public final ManagedActivityResultLauncher $cropLauncher;
    public final Context $context;
    public final MutableState $imageUri;
    public final MutableState $showCrop;

    public CropLauncherCallback(ManagedActivityResultLauncher cropLauncher, Context context, MutableState imageUri, MutableState showCrop) {
        this.$cropLauncher = cropLauncher;
        this.$context = context;
        this.$imageUri = imageUri;
        this.$showCrop = showCrop;
    }

    @Override
    public final Object invoke(Object obj) {
        ManagedActivityResultLauncher managedActivityResultLauncher = this.$cropLauncher;
        MutableState imageUri = this.$imageUri;
        Context context = this.$context;
        MutableState showCrop = this.$showCrop;
        // The argument must be a Boolean; a null or another type fails the cast or the unboxing.
        if (((Boolean) obj).booleanValue()) {
            Intent intent = new Intent(context, (Class<?>) CropAvatarActivity.class);
            // The URI is read when the callback is invoked, so it reflects the latest imageUri
            // state.
            intent.putExtra("image_uri", (Uri) imageUri.getValue());
            managedActivityResultLauncher.launch(intent);
            showCrop.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
