package com.evtalio.ai.component.cropper;

public final class ImageMetrics {
    // Width in the high 32 bits and height in the low 32 bits, both as float bits.
    public long packedSize;
    /**
     * Angle in degrees. Readers swap width and height only for exactly 90 or 270.
     */
    public float rotation;

    public ImageMetrics() {
        super();
    }
}
