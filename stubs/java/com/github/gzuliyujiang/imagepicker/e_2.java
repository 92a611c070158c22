// Stand-in for AndroidPicker's picked-image listener (minified com.github.gzuliyujiang.imagepicker.e_2):
// gets the picked image, or null when the pick was cancelled.
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public interface e_2 {
    void a(Uri path);
}
