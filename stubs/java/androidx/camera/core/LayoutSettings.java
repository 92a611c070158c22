// Stand-in for CameraX's LayoutSettings (Google Maven only): where one camera's picture sits in a
// composed (dual camera) frame.
package androidx.camera.core;

public final class LayoutSettings {
    private final float alpha;
    private final float offsetX;
    private final float offsetY;
    private final float width;
    private final float height;

    public LayoutSettings(float alpha, float offsetX, float offsetY, float width, float height) {
        this.alpha = alpha;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
    }
}
