/*
 * SLF4J adapter over a reflectively obtained logger: messages go through ReflectiveLogger, and
 * each level check calls the matching no-argument method from Slf4jLevelMethods. The answer is
 * cached per instance in a volatile tri-state field. All five states start at -1 (unknown). The
 * first call stores 1 or 0, and later calls only read it, so a level change in the underlying
 * logger after that first check is not seen. A null target, an unresolved method or a reflection
 * failure is cached as 0.
 */
package app.logging;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

public final class Slf4jLogger extends ReflectiveLogger implements LogApi {

    /**
     * Cached state of "isDebugEnabled()".<br>
     * 0 = disabled<br>
     * 1 = enabled<br>
     * -1 = unknown.
     */
    public volatile int debugState;
    /**
     * Cached state of "isErrorEnabled()".<br>
     * 0 = disabled<br>
     * 1 = enabled<br>
     * -1 = unknown.
     */
    public volatile int errorState;
    /**
     * Cached state of "isInfoEnabled()".<br>
     * 0 = disabled<br>
     * 1 = enabled<br>
     * -1 = unknown.
     */
    public volatile int infoState;
    /**
     * Cached state of "isTraceEnabled()".<br>
     * 0 = disabled<br>
     * 1 = enabled<br>
     * -1 = unknown.
     */
    public volatile int traceState;
    /**
     * Cached state of "isWarnEnabled()".<br>
     * 0 = disabled<br>
     * 1 = enabled<br>
     * -1 = unknown.
     */
    public volatile int warnState;

    public Slf4jLogger(Object target) {
        super(target);
        // -1 marks every level as not yet queried; the int default of 0 would read as disabled and
        // skip the lookup.
        this.debugState = this.errorState = this.infoState = this.traceState = this.warnState = -1;
    }

    @Override
    public final boolean isDebugEnabled() {
        // Unsynchronised check-then-set: concurrent first calls may each query the logger, the
        // last write wins, and volatile makes the stored value visible to other threads.
        if (this.debugState == -1) {
            int enabledState = 0;
            try {
                // The target and method are null-checked first, so an unbound logger yields 0
                // without any reflective call.
                if (this.target != null && Slf4jLevelMethods.debugEnabledMethod != null && ((Boolean) Slf4jLevelMethods.debugEnabledMethod.invoke(this.target)).booleanValue()) {
                    enabledState = 1;
                }

                // Stored even when 0, so a disabled level is never queried again either.
                this.debugState = enabledState;

            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ex) {
                // A failed query is cached as disabled and never retried on this instance.
                this.debugState = 0;
            }
        }

        // Example: invoke returns true, so debugState becomes 1, and this call and every later one
        // return true without reflection.
        return this.debugState == 1;
    }

    @Override
    public final boolean isErrorEnabled() {
        // Same caching scheme as isDebugEnabled, for the error level.
        if (this.errorState == -1) {
            int enabledState = 0;
            try {
                if (this.target != null && Slf4jLevelMethods.errorEnabledMethod != null && ((Boolean) Slf4jLevelMethods.errorEnabledMethod.invoke(this.target)).booleanValue()) {
                    enabledState = 1;
                }

                this.errorState = enabledState;
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                this.errorState = 0;
            }
        }

        return this.errorState == 1;
    }

    @Override
    public final boolean isInfoEnabled() {
        // Same caching scheme as isDebugEnabled, for the info level.
        if (this.infoState == -1) {
            int enabledState = 0;
            try {
                if (this.target != null && Slf4jLevelMethods.infoEnabledMethod != null && ((Boolean) Slf4jLevelMethods.infoEnabledMethod.invoke(this.target)).booleanValue()) {
                    enabledState = 1;
                }

                this.infoState = enabledState;
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                this.infoState = 0;
            }
        }

        return this.infoState == 1;
    }

    @Override
    public final boolean isTraceEnabled() {
        // Same caching scheme as isDebugEnabled, for the trace level.
        if (this.traceState == -1) {
            int enabledState = 0;
            try {
                if (this.target != null && Slf4jLevelMethods.traceEnabledMethod != null && ((Boolean) Slf4jLevelMethods.traceEnabledMethod.invoke(this.target)).booleanValue()) {
                    enabledState = 1;
                }

                this.traceState = enabledState;
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                this.traceState = 0;
            }
        }

        return this.traceState == 1;
    }

    @Override
    public final boolean isWarnEnabled() {
        // Same caching scheme as isDebugEnabled, for the warn level.
        if (this.warnState == -1) {
            int enabledState = 0;
            try {
                if (this.target != null && Slf4jLevelMethods.warnEnabledMethod != null && ((Boolean) Slf4jLevelMethods.warnEnabledMethod.invoke(this.target)).booleanValue()) {
                    enabledState = 1;
                }

                this.warnState = enabledState;
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                this.warnState = 0;
            }
        }

        return this.warnState == 1;
    }

    /**
     * JDK logger that Slf4jLevelMethods uses to report failed method lookups.
     */
    public static final Logger logger2 = Logger.getLogger(Slf4jLogger.class.getName());

}
