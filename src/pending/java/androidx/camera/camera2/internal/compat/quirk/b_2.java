/*
 * Hands each accepted value to one static method chosen by the int fixed at construction. Ids 0 to
 * 3 and any other value pass it as QuirkSettings to a DeviceQuirks class in a camera package. Ids
 * 4 and 5 pass it as a String to IntentSanitizer.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.QuirkSettings;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * Forwards a value to one of several quirk or sanitizer callbacks, selected by {@link #a}.
 */
public final class b_2 implements Consumer {
    public final int a;

    public b_2(int classId) {
        this.a = classId;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.a) {
            case 0:
                DeviceQuirks.a((QuirkSettings) value);
                return;
            case 1:
                androidx.camera.core.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) value);
                return;
            case 2:
                androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) value);
                return;
            case 3:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) value);
                return;
            // A value of the wrong type for the chosen id fails its cast with ClassCastException
            // before the target method runs.
            case 4:
                IntentSanitizer.a((String) value);
                return;
            case 5:
                IntentSanitizer.b((String) value);
                return;
            default:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) value);
                return;
        }
    }
}
