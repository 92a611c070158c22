/*
 * Lazy lookup for the code-entry layout. The kind chosen at construction picks which child view
 * invoke returns; kind 4 builds a Handler, and any kind beyond 4 starts the layout's countdown.
 */
package app.recipe.listener;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.evtalio.ai.R;
import com.evtalio.ai.widget.LoginInputCodeLayout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoginCodeViewLookup implements Function0 {
    public final int kind;
    public final LoginInputCodeLayout layout;

    public LoginCodeViewLookup(LoginInputCodeLayout layout, int i) {
        super();
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        LoginInputCodeLayout layout = this.layout;
        switch (kind) {
            case 0:
                int i = LoginInputCodeLayout.$stable;
                // findViewById returns null when the id is absent from the layout, and the cast
                // passes that null through.
                return (MNPasswordEditText)layout.findViewById(R.id.et_code);
            case 1:
                int i2 = LoginInputCodeLayout.$stable;
                return (TextView)layout.findViewById(R.id.tv_code_error);
            case 2:
                int i3 = LoginInputCodeLayout.$stable;
                return (TextView)layout.findViewById(R.id.tv_code_hint);
            case 3:
                int i4 = LoginInputCodeLayout.$stable;
                return (TextView)layout.findViewById(R.id.tv_retry_code);
            case 4:
                int i5 = LoginInputCodeLayout.$stable;
                // Kind 4 builds a new main-looper Handler with the layout as its Handler.Callback,
                // so each invoke yields a fresh Handler.
                return new Handler(Looper.getMainLooper(), layout);
            default:
                // Any kind other than 0 to 4, for example 5, starts the countdown and returns
                // Unit.
                layout.startCountdown();
                return Unit.INSTANCE;
        }
    }
}
