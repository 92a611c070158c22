/*
 * Custom FrameLayout that inflates the home health update layout into itself and exposes its view
 * binding so callers can fill the views.
 */
package com.evtalio.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zaldalor.sanjcore.ext.SystemServiceExtKt;
import com.evtalio.ai.databinding.HomeHealthUpdateLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateView extends FrameLayout {

    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final HomeHealthUpdateLayoutBinding healthUpdateBinding;

    public UpdateView(Context context) {
        this(context, null);
    }

    public UpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToParent true, the layout's root view is added as a child of this
        // FrameLayout.
        HomeHealthUpdateLayoutBinding inflate = HomeHealthUpdateLayoutBinding.inflate(SystemServiceExtKt.getInflater(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(context.inflater, this, true)");
        healthUpdateBinding = inflate;
    }
}
