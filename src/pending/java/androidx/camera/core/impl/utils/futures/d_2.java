/*
 * A Runnable that defers one of three static calls, chosen by a kind code: Futures.h for kind 0,
 * EMChatManager.b for kind 1, and EMChatManager.j for any other kind. Each call receives the three
 * object slots and the boolean flag, cast according to the kind.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMCustomConversationFilter;

public final class d_2 implements Runnable {

    public final Object e;

    public final Object c;

    public final Object d;

    public final boolean b;

    /** Selects which target {@link #run()} calls. */
    public final int a;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Futures.h((CallbackToFutureAdapter.Completer) this.c, this.d, this.b, (ListenableFuture) this.e);
                return;
            case 1:
                EMChatManager.b((EMChatManager) this.c, (String) this.d, this.b, (EMCallBack) this.e);
                return;
            default:
                EMChatManager.j((EMChatManager) this.c, (EMCustomConversationFilter) this.d, this.b, (EMValueCallBack) this.e);
                return;
        }
    }

    /**
     * The parameter names do not match every use. For kind 0, argument holds the completer and
     * callback holds the future. For the other kinds, argument holds the EMChatManager, target
     * holds the String or filter, and callback holds the callback.
     */
    public d_2(int kind, Object argument, Object target, Object callback, boolean flag) {
        this.a = kind;
        this.c = argument;
        this.d = target;
        this.b = flag;
        this.e = callback;
    }
}
