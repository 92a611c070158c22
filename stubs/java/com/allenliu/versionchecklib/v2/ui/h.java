// Stand-in for versionchecklib's download listener (minified com.allenliu.versionchecklib.v2.ui.h).
package com.allenliu.versionchecklib.v2.ui;

import java.io.File;

public interface h {
    /** The apk was downloaded to this file. */
    void b(File file);
}
