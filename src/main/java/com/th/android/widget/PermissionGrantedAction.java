package com.th.android.widget;

import id.k;

/**
 * Reports true at once, without checking or requesting anything.
 */
public final class PermissionGrantedAction implements PermissionAction {
    public final k onResult;

    public PermissionGrantedAction(k onResult) {
        this.onResult = onResult;
    }

    @Override
    public void execute() {
        this.onResult.invoke(true);
    }
}
