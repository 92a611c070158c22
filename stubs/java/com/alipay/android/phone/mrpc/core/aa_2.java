// Stand-in for Alipay's mobile RPC call parameters (minified com.alipay.android.phone.mrpc.core.aa_2).
package com.alipay.android.phone.mrpc.core;

public class aa_2 {
    private String appId;

    public void a(String appId) {
        this.appId = appId;
    }

    public String a() {
        return appId;
    }
}
