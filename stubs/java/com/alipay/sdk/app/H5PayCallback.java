// Stand-in for the Alipay SDK's H5PayCallback: receives the result of a web-page payment.
package com.alipay.sdk.app;

public interface H5PayCallback {
    void onPayResult(Object result);
}
