package com.zaldalor.businessbase.base;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver;
import com.blankj.utilcode.util.m_2;
import com.blankj.utilcode.util.n;
import com.blankj.utilcode.util.u;

import tasks.SwitchTask;

/**
 * Application entry point. The shared ViewModelManager is built first, before the startup task is
 * queued.
 */
public class BBaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned while holding ViewModelManager.LOCK, the same lock object the
        // manager class exposes.
        synchronized (ViewModelManager.LOCK) {
            ViewModelManager.instance = new ViewModelManager(this);
        }
        StartupGuard guard = new StartupGuard();
        int utilState = n.a;
        int receiverState = NetworkUtils$NetworkChangedReceiver.c;
        NetworkUtils$NetworkChangedReceiver receiver = m_2.a;
        u.a(new SwitchTask(2, receiver, guard));
    }
}
