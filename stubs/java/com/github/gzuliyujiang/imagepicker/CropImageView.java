// Stand-in for AndroidPicker's CropImageView: only its option enums are used; the cropping view itself is
// the served Android-Image-Cropper's (see CropImageActivity).
package com.github.gzuliyujiang.imagepicker;

public final class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY
    }

    public enum RequestSizeOptions {
        NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT
    }
}
