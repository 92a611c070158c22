/*
 * Single-argument callback for the phone-number layout whose kind picks which layout handler
 * receives the argument.
 */
package app.recipe.listener;

import android.view.View;

import com.evtalio.ai.widget.LoginInputPhoneNumberLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhoneNumberCallback implements Function1 {
    public final int kind;
    public final LoginInputPhoneNumberLayout layout;

    public PhoneNumberCallback(LoginInputPhoneNumberLayout layout, int i) {
        super();
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a non-null Boolean for the checked state, kind 1 a View for the protocol
        // click, and every other kind a View for the get-code click. Each returns Unit.
        switch (kind) {
            case 0:
                boolean booleanValue = (Boolean)obj;
                LoginInputPhoneNumberLayout.onCheckedChanged(this.layout, booleanValue);
                return Unit.INSTANCE;
            case 1:
                LoginInputPhoneNumberLayout.onProtocolClick(this.layout, (View)obj);
                return Unit.INSTANCE;
            default:
                LoginInputPhoneNumberLayout.onGetCodeClick(this.layout, (View)obj);
                return Unit.INSTANCE;
        }
    }
}
