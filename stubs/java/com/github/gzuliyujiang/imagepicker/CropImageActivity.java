// Stand-in for AndroidPicker's CropImageActivity: hands the crop on to the served Android-Image-Cropper's
// activity, taking the source ("CROP_IMAGE_EXTRA_SOURCE") and options ("CROP_IMAGE_EXTRA_OPTIONS") from the
// intent and answering with this package's ActivityResult under "CROP_IMAGE_EXTRA_RESULT".
package com.github.gzuliyujiang.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.canhub.cropper.CropImage;

public class CropImageActivity extends com.canhub.cropper.CropImageActivity {
    public static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (!intent.hasExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, intent.<Uri>getParcelableExtra(EXTRA_SOURCE));
            CropImageOptions options = (CropImageOptions) intent.getSerializableExtra(EXTRA_OPTIONS);
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS,
                    options != null ? options.toCropper() : new com.canhub.cropper.CropImageOptions());
            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * sampleSize is ignored here, whereas the cropper's own activity passes it on inside its
     * result.
     */
    @Override
    public Intent getResultIntent(Uri uri, Exception error, int sampleSize) {
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT, new ActivityResult(uri, error));
        return result;
    }
}
