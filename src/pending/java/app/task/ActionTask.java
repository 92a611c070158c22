/*
 * A Runnable that picks one action by kind and casts target to the type that action needs, so each
 * kind must be paired with the matching target type. Most kinds make a single call, such as
 * finishing an activity, cancelling a toast, re-enabling a view or copying picked date fields into
 * a Calendar. Kind 7 runs on its own thread as a socket writer: writeLoop sends queued buffers
 * until it is interrupted, then closeSocketQuietly closes the socket. The second constructor
 * always yields kind 7.
 */
package app.task;

import android.content.Context;
import android.view.View;

import app.calendar.CalendarHolder;
import app.chat.heartbeat.WebSocketClient;
import app.core.AppHelper;
import logging.AppLogger;
import app.picker.DateValue;
import app.webview.WebViewHelper;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayResultActivity;
import com.alipay.sdk.m.x.d_2;
import com.blankj.utilcode.util.NetworkUtils;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evtalio.ai.diet.HistoryFragmentHolder;
import com.evtalio.ai.diet.HistoryFragmentOld;
import com.tencent.smtt.sdk.WebView;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.rxjava3.internal.observers.h;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;
import com.blankj.utilcode.util.ToastUtils;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 11 falls to the default branch, which
     * expects a SmartRefreshLayout.
     */
    public final int kind;
    public final Object target;

    public ActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PayResultActivity payResultActivity = (PayResultActivity) target;
                payResultActivity.finish();
                break;
            case 1:
                NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
                NetworkUtils.NetworkChangedReceiver changedReceiver = (NetworkUtils.NetworkChangedReceiver) this.target;
                // Acts only when the network type has changed, and stores the new type, so
                // repeated runs on an unchanged network do nothing.
                if (changedReceiver.a != type) {
                    changedReceiver.a = type;
                    // With no network, a short toast is shown once for each element iterated in b.
                    if (type == NetworkUtils.NetworkType.NETWORK_NO) {
                        Iterator iterator = changedReceiver.b.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().getClass();
                            ToastUtils.showShort("网络已断开，请检测网络");
                        }
                    } else {
                        Iterator iterator2 = changedReceiver.b.iterator();
                        while (iterator2.hasNext()) {
                            iterator2.next().getClass();
                        }
                    }
                }
                break;
            case 2:
                ToastUtils.cancel();
                break;
            // Kinds 2 and 3 behave the same and only cancel the current toast.
            case 3:
                ToastUtils.cancel();
                break;
            case 4:
                WebView webView = (WebView) this.target;
                if (!webView.f_2 && webView.e_3 != 0) {
                    // The same check is repeated after taking the class-wide lock, so only one
                    // thread passes it at a time. f_2 is set true before leaving the lock, which
                    // makes later checks fail until the catch block clears it.
                    synchronized (WebView.class) {
                        if (!webView.f_2 && webView.e_3 != 0) {
                            webView.f_2 = true;
                            if (webView.a) {
                                throw null;
                            }
                            // For one specific package name, e_3 takes the result of WebView.d,
                            // but keeps its old value when that result is -1.
                            if ("com.qzone".equals(webView.d.getApplicationInfo().packageName)) {
                                int offset = WebView.d(webView.d);
                                if (offset == -1) {
                                    offset = webView.e_3;
                                }
                                webView.e_3 = offset;
                                WebView.b(webView, webView.d);
                            }
                            try {
                                webView.getClass();
                                throw null;
                            } catch (Throwable th) {
                                AppLogger.log("onVisibilityChanged", "exception: " + th);
                                // These values are captured before WebView.e runs and then passed
                                // to WebViewHelper.reset. Zeroing e_3 afterwards makes the entry
                                // check fail on later runs until e_3 becomes nonzero again.
                                Context context = webView.d;
                                int offset = webView.e_3;
                                boolean flag = webView.a;
                                WebView.e(webView);
                                WebViewHelper.reset(context, offset, flag);
                                webView.e_3 = 0;
                                webView.f_2 = false;
                            }
                        }
                    }
                }
                break;
            case 5:
                try {
                    AppHelper.execute((AppHelper) this.target);
                } catch (Exception e) {
                    // Exceptions from execute are handed to h.d instead of escaping run.
                    h.d(e);
                }
                break;
            case 6:
                H5PayActivity h5PayActivity = (H5PayActivity) this.target;
                h5PayActivity.finish();
                break;
            case 7:
                WebSocketClient client = (WebSocketClient) this.target;

                // Names the thread after its own id, so each writer thread gets a distinct name.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());

                try {
                    this.writeLoop();
                } catch (IOException e) {
                    // Only SSL failures are logged here; any IOException shuts down the
                    // connection, and the finally block closes the socket in every case.
                    if (e instanceof SSLException) {
                        WebSocketClient.logError(e);
                    }
                    client.connection.shutdown();
                } finally {
                    this.closeSocketQuietly();
                }
                break;
            case 8:
                d_2 activityHolder = (d_2) this.target;
                activityHolder.a.finish();
                break;
            case 9:
                ((View) target).setEnabled(true);
                break;
            case 10:
                BannerViewPager.a((BannerViewPager) target);
                break;
            case 11:
                DateWheelLayout dateWheelLayout = (DateWheelLayout) target;
                DateValue newValue = dateWheelLayout.m;
                int year = dateWheelLayout.j;
                int month = dateWheelLayout.k;
                int day = dateWheelLayout.l;
                // m must be a CalendarHolder; j, k and l are written unchanged into the year,
                // month and day fields.
                Calendar calendar = (Calendar) ((CalendarHolder) newValue).calendar;
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                break;
            default:
                SmartRefreshLayout target = (SmartRefreshLayout) this.target;
                HistoryFragmentHolder historyFragmentHolder = target.f0;
                // If f0 is set, its fragment's view model loads more data; otherwise i is called
                // with 2000 and false.
                if (historyFragmentHolder != null) {
                    historyFragmentHolder.fragment.getMViewModel().loadMore();
                } else {
                    target.i(2000, false);
                }
        }
    }

    /**
     * Skips a null socket and logs a close failure rather than throwing it, so an exception from
     * this finally-block call cannot replace one raised earlier.
     */
    public void closeSocketQuietly() {
        WebSocketClient client = (WebSocketClient) target;

        try {
            if (client.socket != null) {
                client.socket.close();
            }
        } catch (IOException e) {
            WebSocketClient.logError(e);
        }
    }

    /**
     * take blocks until a buffer is queued. Bytes 0 to limit of the backing array are written and
     * flushed per buffer, so every buffer must be array-backed and start its data at index 0.
     */
    public void writeLoop() throws IOException {
        WebSocketClient client = (WebSocketClient) target;

        try {
            while (!Thread.interrupted()) {
                ByteBuffer buffer = (ByteBuffer) client.connection.outQueue.take();
                client.output.write(buffer.array(), 0, buffer.limit());
                client.output.flush();
            }
        } catch (InterruptedException e) {
            // Iterating a LinkedBlockingQueue does not remove elements, so the buffers still
            // queued are written once each and left in the queue.
            for (ByteBuffer buffer : (LinkedBlockingQueue<ByteBuffer>) client.connection.outQueue) {
                client.output.write(buffer.array(), 0, buffer.limit());
                client.output.flush();
            }
            // Catching InterruptedException cleared the interrupt flag; setting it again lets the
            // code after this call see that the thread was interrupted.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The second argument is not stored, and kind is always 7, which selects the socket writer.
     */
    public ActionTask(WebSocketClient client, WebSocketClient other) {
        kind = 7;
        this.target = client;
    }
}
