/*
 * Wraps an action and chooses by mode how to run it. Modes 0 to 3 run it directly. Any other mode
 * first asks UserCache whether the user is logged in, runs the action if so, and opens the login
 * page otherwise.
 */
package com.evtalio.ai.feature.user;

import app.core2.UserCache;

import com.evtalio.ai.feature.login.LoginHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginGuardAction implements Function0 {
    public final Function0 action;
    public final /* synthetic */ int mode;

    public LoginGuardAction(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                if (!UserCache.INSTANCE.isLoggedIn()) {
                    // The wrapped action is not passed to openLoginPage, which receives only 3 and
                    // null, so the action does not run on this call.
                    LoginHelper.openLoginPage(3, null);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
