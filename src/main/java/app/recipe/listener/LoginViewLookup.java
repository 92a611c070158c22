/*
 * Lazy action for the login layout whose kind, fixed at construction, selects either a child-view
 * lookup or an error display.
 */
package app.recipe.listener;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.LoginInputCodeLayout;
import com.evtalio.ai.widget.LoginInputPhoneNumberLayout;
import com.evtalio.ai.widget.LoginLayout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoginViewLookup implements Function0 {
    public final int kind;
    public final LoginLayout layout;

    public LoginViewLookup(LoginLayout layout, int i) {
        super();
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LoginLayout layout = this.layout;
        // Kinds 1 and 2 show an error and return Unit, and 0 returns the phone input. Any other
        // kind, for example 3, falls through to the code input.
        switch (kind) {
            case 0:
                int i = LoginLayout.$stable;
                return (LoginInputPhoneNumberLayout) layout.findViewById(R.id.input_phone_number);
            case 1:
                LoginLayout.showBindCodeError(layout);
                return unit;
            case 2:
                LoginLayout.showLoginCodeError(layout);
                return unit;
        }
        int i2 = LoginLayout.$stable;
        return (LoginInputCodeLayout) layout.findViewById(R.id.input_code);
    }
}
