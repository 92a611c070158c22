/*
 * Action for the already-granted case: execute passes true to the stored result callback without
 * any permission check.
 */
package com.th.android.widget;

import kotlin.jvm.functions.Function1;

public final class PermissionGrantedAction implements PermissionAction {
    public final Function1 onResult;

    public PermissionGrantedAction(Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public void execute() {
        this.onResult.invoke(true);
    }
}
