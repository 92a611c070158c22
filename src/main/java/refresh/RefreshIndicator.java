package refresh;

/**
 * The header of a pull-to-refresh layout: how far it must be pulled, and its animation hooks.
 */
public interface RefreshIndicator {
    /** Pull distance in px past which releasing starts a refresh. */
    int getRefreshThreshold();

    void onAnimationStart();

    void onAnimationEnd();
}
