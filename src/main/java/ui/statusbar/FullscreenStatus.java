/*
 * A runtime-retained annotation that reflection can read; when its elements are left unset, it
 * asks for fullscreen with the DARK status bar style.
 */
package ui.statusbar;

import com.th.android.comm.util.StatusBarStyle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FullscreenStatus {
    boolean fullscreen() default true;

    StatusBarStyle statusBarStyle() default StatusBarStyle.DARK;
}
