// Stand-in for AndroidPicker ImagePicker's result-URI helpers: the picked image's URI and whether
// reading it still needs the storage permission.
package pickuri;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import java.io.InputStream;

public final class PickUriUtils {
    private PickUriUtils() {
    }

    public static Uri getPickedUri(Activity activity, Intent data) {
        return data != null ? data.getData() : null;
    }

    /** True when the storage permission is missing and the URI can't be opened without it. */
    public static boolean needsReadPermission(Activity activity, Uri uri) {
        if (uri == null || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
