/*
 * Unchecked exception raised when an operation needs a logged-in user; it always carries the same
 * fixed message.
 */
package com.evtalio.ai.feature.user.exception;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class UserNotLoginException extends RuntimeException {

    public UserNotLoginException() {
        super("use not login");
    }
}
