/*
 * Applies one pan-and-zoom gesture step to the cropper image: the pan delta is added to the shared
 * x and y offsets, the scale is multiplied by the zoom factor and held within 1 to 3, and then the
 * offsets are limited so the scaled image still covers the crop square. The three
 * MutableFloatState fields are read and written in place. The image size and rotation come from
 * the CropHelper's current ImageMetrics, and scale is clamped first because the offset limits
 * depend on it.
 */
package com.evtalio.ai.component.cropper;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class CropGestureHandler implements Function4 {
    public final CropHelper viewModel;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;
    public final MutableFloatState scale;

    public CropGestureHandler(CropHelper viewModel, MutableFloatState offsetX, MutableFloatState offsetY,
            MutableFloatState scale) {
        this.viewModel = viewModel;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Offset centroid = (Offset) o;
        Offset pan = (Offset) o1;
        float zoom = (Float) o2;
        logging.AppLogger.INSTANCE.log("centroid: " + centroid + ", pan: " + pan + ", zoom: " + zoom);
        float defaultPadding = 15.0F; // CropHandleSize in dp
        MutableFloatState x = offsetX;
        float currentX = x.getFloatValue();
        // Offset packs x as float bits in the high 32 bits and y in the low 32 bits, so this line
        // unpacks pan.x.
        x.setFloatValue(Float.intBitsToFloat((int) (pan.getPackedValue() >> 32)) + currentX);
        MutableFloatState y = this.offsetY;
        float currentY = y.getFloatValue();
        y.setFloatValue(Float.intBitsToFloat((int) (pan.getPackedValue() & 0xffffffffL)) + currentY);
        MutableFloatState zoomScale = this.scale;
        // Zoom is multiplicative, e.g. scale 2 with zoom 1.8 gives 3.6, which the next lines clamp
        // to 3.
        zoomScale.setFloatValue(zoomScale.getFloatValue() * zoom);
        float clampedScale = zoomScale.getFloatValue();
        if (clampedScale > 3.0F) {
            clampedScale = 3.0F;
        }
        zoomScale.setFloatValue(clampedScale < 1.0F ? 1.0F : clampedScale);
        CropHelper helper = viewModel;
        // A quarter turn swaps the image's width and height.
        ImageMetrics metrics = helper.getTransform();
        float rotation = metrics.rotation;
        // With a quarter turn, width takes the low half of packedSize, e.g. a 1000x800 image at 90
        // degrees gives width 800.
        float imageWidth = rotation == 90.0F || rotation == 270.0F
                ? Float.intBitsToFloat((int) (metrics.packedSize & 0xffffffffL))
                : Float.intBitsToFloat((int) (metrics.packedSize >> 32));
        float scaledWidth = zoomScale.getFloatValue() * imageWidth;
        ImageMetrics metrics1 = helper.getTransform();
        float rotation1 = metrics1.rotation;
        float imageHeight = rotation1 == 90.0F || rotation1 == 270.0F
                ? Float.intBitsToFloat((int) (metrics1.packedSize >> 32))
                : Float.intBitsToFloat((int) (metrics1.packedSize & 0xffffffffL));
        float scaledHeight = zoomScale.getFloatValue() * imageHeight;
        float cropSize = helper.getCropWidthPx();
        float half = 2;
        // The image may slide at most half its overhang each way, e.g. scaled width 1500 and
        // cropSize 600 allow x from -450 to 450.
        float maxOffsetX = (scaledWidth - cropSize) / half;
        float maxOffsetY = (scaledHeight - cropSize) / half;
        // Kotlin's coerceIn throws IllegalArgumentException when the minimum exceeds the maximum,
        // so the scaled image must be at least cropSize on each axis.
        x.setFloatValue(kotlin.ranges.RangesKt.coerceIn(x.getFloatValue(), -maxOffsetX, maxOffsetX));
        y.setFloatValue(kotlin.ranges.RangesKt.coerceIn(y.getFloatValue(), -maxOffsetY, maxOffsetY));
        return Unit.INSTANCE;
    }
}
