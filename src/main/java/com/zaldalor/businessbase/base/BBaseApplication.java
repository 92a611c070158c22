/*
 * Creates the shared ViewModelManager under its lock at startup and registers a StartupGuard with
 * NetworkUtils so network status changes reach it.
 */
package com.zaldalor.businessbase.base;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;

public class BBaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (ViewModelManager.LOCK) {
            ViewModelManager.instance = new ViewModelManager(this);
        }
        StartupGuard guard = new StartupGuard();
        NetworkUtils.registerNetworkStatusChangedListener(guard);
    }
}
