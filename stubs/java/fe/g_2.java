// Stand-in for SmartRefreshLayout's RefreshKernel (minified, repackaged as fe.g_2): b is the layout it
// drives.
package fe;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class g_2 {
    public final SmartRefreshLayout b;

    public g_2(SmartRefreshLayout layout) {
        b = layout;
    }
}
