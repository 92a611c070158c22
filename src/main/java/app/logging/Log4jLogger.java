/*
 * Log4j 1 adapter over a reflectively obtained logger: the message methods come from
 * ReflectiveLogger, and each level check here calls isEnabledFor with the matching Level from
 * Log4jLevelMethods. Nothing is cached, so every check makes a fresh reflective call. A null
 * target, an unresolved level or a reflection failure all yield false.
 */
package app.logging;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

public final class Log4jLogger extends ReflectiveLogger implements LogApi {

    public Log4jLogger(Object target) {
        super(target);
    }

    @Override
    public final boolean isDebugEnabled() {
        try {
            // Only the level is null-checked; a non-null level implies isEnabledForMethod was
            // resolved first.
            if (this.target != null && Log4jLevelMethods.debugLevel != null) {
                // An exception thrown inside Log4j arrives wrapped in InvocationTargetException
                // and is caught below.
                return (Boolean) Log4jLevelMethods.isEnabledForMethod.invoke(this.target, Log4jLevelMethods.debugLevel);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            // do nothing
        }

        // Reached when the target or level is missing or the reflective call failed.
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        try {
            // Same pattern as isDebugEnabled, with Level.ERROR.
            if (this.target != null && Log4jLevelMethods.errorLevel != null) {
                return (Boolean) Log4jLevelMethods.isEnabledForMethod.invoke(this.target, Log4jLevelMethods.errorLevel);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            // do nothing
        }

        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        try {
            // Same pattern as isDebugEnabled, with Level.INFO.
            if (this.target != null && Log4jLevelMethods.infoLevel != null) {
                return (Boolean) Log4jLevelMethods.isEnabledForMethod.invoke(this.target, Log4jLevelMethods.infoLevel);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            // do nothing
        }

        return false;
    }

    @Override
    public final boolean isTraceEnabled() {
        try {
            // Same pattern as isDebugEnabled, with Level.TRACE.
            if (this.target != null && Log4jLevelMethods.traceLevel != null) {
                return (Boolean) Log4jLevelMethods.isEnabledForMethod.invoke(this.target, Log4jLevelMethods.traceLevel);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            // do nothing
        }

        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        try {
            // Same pattern as isDebugEnabled, with Level.WARN.
            if (this.target != null && Log4jLevelMethods.warnLevel != null) {
                return (Boolean) Log4jLevelMethods.isEnabledForMethod.invoke(this.target, Log4jLevelMethods.warnLevel);
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            // do nothing
        }

        return false;
    }

    /**
     * JDK logger that Log4jLevelMethods uses to report failed lookups; it is separate from the
     * bound Log4j logger.
     */
    public static final Logger logger3 = Logger.getLogger(Log4jLogger.class.getName());

}
