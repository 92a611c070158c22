/*
 * Deferred action that holds the login layout, a callback, the phone number, the view model, a
 * code and a token. On invoke it passes all six unchanged to LoginLayout.showBindCodeInput and
 * returns Unit.
 */
package app.recipe.listener;

import com.evtalio.ai.feature.login.LoginVM;
import com.evtalio.ai.widget.LoginLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoginCallback implements Function0 {
    public final Function1 callback;
    public final String code;
    public final LoginLayout layout;
    public final String phone;
    public final String token;
    public final LoginVM viewModel;

    /**
     * Arguments are stored in fields without checks, so nulls reach showBindCodeInput as given.
     */
    public LoginCallback(LoginLayout layout, Function1 function1, String phone, LoginVM viewModel, String code, String token) {
        super();
        this.layout = layout;
        this.callback = function1;
        this.phone = phone;
        this.viewModel = viewModel;
        this.code = code;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        LoginLayout.showBindCodeInput(this.layout, this.callback, this.phone, this.viewModel, this.code, this.token);
        return Unit.INSTANCE;
    }
}
