/*
 * Runs an H5 payment on the calling thread. It takes the activity from the PayTask, builds a
 * PayRequest for the URL with a fixed label, and passes the request, the URL and the sync flag to
 * h5Pay. The resulting outcome then goes straight to the callback.
 */
package app.task;

import android.app.Activity;

import app.payment.PayRequest;
import app.payresult.PayOutcome;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

public final class H5PayTask implements Runnable{
    public final PayTask payTask;
    public final String url;
    public final boolean sync;
    public final H5PayCallback callback;

    public H5PayTask(PayTask payTask, String url, boolean sync, H5PayCallback callback) {
        this.payTask = payTask;
        this.url = url;
        this.sync = sync;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Activity activity = PayTask.a(payTask);
        PayOutcome payOutcome = payTask.h5Pay(
                new PayRequest(activity, this.url, "payInterceptorWithUrl"),
                this.url,
                this.sync
        );
        String result = payOutcome.result;
        callback.onPayResult(payOutcome);
    }
}
