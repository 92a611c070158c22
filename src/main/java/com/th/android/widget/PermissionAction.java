/*
 * Single-method action for permission flows, implemented by the granted and request actions.
 */
package com.th.android.widget;

public interface PermissionAction {
    void execute();
}
