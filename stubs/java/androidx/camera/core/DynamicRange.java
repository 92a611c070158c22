// Stand-in for CameraX's DynamicRange (Google Maven only): the encoding and bit depth a camera stream uses.
package androidx.camera.core;

public final class DynamicRange {
    private final int encoding;
    private final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
