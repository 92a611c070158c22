package com.zaldalor.businessbase.base;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * The app's network listener: onCreate registers it with NetworkUtils; a lost connection shows a toast.
 */
public final class StartupGuard implements NetworkUtils.OnNetworkStatusChangedListener {
    @Override
    public void onDisconnected() {
        ToastUtils.showShort("网络已断开，请检测网络");
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
    }
}
