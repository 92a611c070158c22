package com.zaldalor.businessbase.base;

/**
 * Has no members. onCreate passes a new instance of it into the startup SwitchTask.
 */
public final class StartupGuard {
}
