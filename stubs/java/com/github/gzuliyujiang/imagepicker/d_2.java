// Stand-in for AndroidPicker's image-pick callback base (minified com.github.gzuliyujiang.imagepicker.d_2);
// subclasses keep what they need for the pick.
package com.github.gzuliyujiang.imagepicker;

public abstract class d_2 {
}
