package app.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** Service connection that hands the bound service's binder to the waiting caller, once. */
public final class BinderConnection implements ServiceConnection {
    public final int kind;
    private boolean retrieved = false;
    private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);

    public BinderConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            queue.put(service);
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits for the binder; a second call throws. */
    public IBinder getBinder() throws InterruptedException {
        if (retrieved) {
            throw new IllegalStateException();
        }
        retrieved = true;
        return queue.take();
    }
}
