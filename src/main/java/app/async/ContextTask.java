package app.async;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

/** A task on a context; kind 1 reads the active network's info (null without a context or network). */
public final class ContextTask implements Callable<Object> {
    private final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
