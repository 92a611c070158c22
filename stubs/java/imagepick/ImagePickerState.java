// Stand-in for AndroidPicker ImagePicker's result step: the URI handed to the pick callback.
package imagepick;

import android.app.Activity;
import android.net.Uri;

public final class ImagePickerState {
    private ImagePickerState() {
    }

    public static Uri resolveResultUri(Activity activity, Uri uri) {
        return uri;
    }
}
