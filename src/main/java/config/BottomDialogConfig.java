package config;

/**
 * Settings of a th bottom dialog's sheet: the corner radius of its top edge, in dp.
 */
public final class BottomDialogConfig {
    public final int cornerRadiusDp;

    public BottomDialogConfig(int cornerRadiusDp) {
        this.cornerRadiusDp = cornerRadiusDp;
    }
}
