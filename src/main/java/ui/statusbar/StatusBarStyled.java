/*
 * A runtime-visible annotation that carries one status bar style, which is DARK unless it is set.
 */
package ui.statusbar;

import com.th.android.comm.util.StatusBarStyle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StatusBarStyled {
    StatusBarStyle style() default StatusBarStyle.DARK;
}
