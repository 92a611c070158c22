// Stand-in for CameraX's SurfaceConfig (Google Maven only): a surface's type and size class.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    public enum ConfigType { PRIV, YUV, JPEG, JPEG_R, RAW }

    public enum ConfigSize { VGA, PREVIEW, RECORD, MAXIMUM, ULTRA_MAXIMUM, NOT_SUPPORT }

    private final ConfigType type;
    private final ConfigSize size;

    private SurfaceConfig(ConfigType type, ConfigSize size) {
        this.type = type;
        this.size = size;
    }

    /**
     * Each call gives a new object compared by identity, unlike CameraX's AutoValue config, which
     * equals another with the same type and size.
     */
    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }

    public ConfigType getConfigType() {
        return type;
    }

    public ConfigSize getConfigSize() {
        return size;
    }
}
