// Stand-in for AndroidPicker ImagePicker's shared picker (R8 inlined the library's start/onActivityResult
// into the app): the callback of the pick in progress and whether its image is cropped.
package pickholder;

public final class PickerHolder {
    public static final PickerHolder current = new PickerHolder();

    public com.github.gzuliyujiang.imagepicker.d_2 callback;
    public boolean cropEnabled;
}
