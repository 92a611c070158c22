// Stand-in for versionchecklib's VersionService: the service the update run is started in. As the library's
// dialog activity does, it shows the app's own update dialog (the config's customDialogContent) over the top
// activity; nothing is downloaded by this stand-in; it stops itself.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.allenliu.versionchecklib.v2.builder.a_2;
import com.blankj.utilcode.util.ActivityUtils;
import versioncheck.UpdateConfig;

public class VersionService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpdateConfig config = (UpdateConfig) a_2.b;
        if (config != null && config.customDialogContent != null && ActivityUtils.getTopActivity() != null) {
            config.customDialogContent.getCustomVersionDialog(ActivityUtils.getTopActivity(), config.dialogContent).show();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
