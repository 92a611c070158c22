/*
 * Mutable holder for the cropper's transform, a DeferredTask that starts as null.
 */
package com.evtalio.ai.component.cropper;

import com.zaldalor.businessbase.base.DeferredTask;

public final class CropperProps {
    public DeferredTask transform;
}
