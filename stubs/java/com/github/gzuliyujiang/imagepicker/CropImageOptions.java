// Stand-in for AndroidPicker's CropImageOptions: the crop options the app sets (a crop shape,
// i multi-touch, l fixed aspect ratio, m/n aspect ratio x/y, G/H output width/height, I output sizing).
package com.github.gzuliyujiang.imagepicker;

import java.io.Serializable;

public class CropImageOptions implements Serializable {
    public CropImageView.CropShape a = CropImageView.CropShape.RECTANGLE;
    public boolean i = true;
    public boolean l;
    public int m = 1;
    public int n = 1;
    public int G;
    public int H;
    public CropImageView.RequestSizeOptions I = CropImageView.RequestSizeOptions.NONE;

    /** Checks the options (validate()). */
    public void a() {
        if (m <= 0 || n <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (G < 0 || H < 0) {
            throw new IllegalArgumentException("Cannot set request width or height value to a number < 0 ");
        }
    }

    com.canhub.cropper.CropImageOptions toCropper() {
        com.canhub.cropper.CropImageOptions options = new com.canhub.cropper.CropImageOptions();
        options.cropShape = com.canhub.cropper.CropImageView.CropShape.valueOf(a.name());
        options.multiTouchEnabled = i;
        options.fixAspectRatio = l;
        options.aspectRatioX = m;
        options.aspectRatioY = n;
        options.outputRequestWidth = G;
        options.outputRequestHeight = H;
        options.outputRequestSizeOptions = com.canhub.cropper.CropImageView.RequestSizeOptions.valueOf(I.name());
        return options;
    }
}
