// Stand-in for AndroidX ViewBinding's ViewBinding (Google Maven only): a binding with a root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
