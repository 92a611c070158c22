package app.logging;

import java.lang.reflect.Method;

/**
 * Adds the isXEnabled lookups to the LogMethods set. Every field stays null when no logger class
 * is bound.
 */
public abstract class Slf4jLevelMethods extends LogMethods {

    /**
     * Logger.isDebugEnabled() of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method debugEnabledMethod;
    /**
     * Logger.isErrorEnabled() of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method errorEnabledMethod;
    /**
     * Logger.isInfoEnabled() of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method infoEnabledMethod;
    /**
     * Logger.isTraceEnabled() of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method traceEnabledMethod;
    /**
     * Logger.isWarnEnabled() of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method warnEnabledMethod;


    static {
        Method debugEnabledRef = null;
        Method errorEnabledRef = null;
        Method infoEnabledRef = null;
        Method traceEnabledRef = null;
        Method warnEnabledRef = null;

        // Lookups run in order. If one throws, the earlier ones keep their Methods and the rest
        // stay null. A missing isWarnEnabled, for example, still resolves info, debug and error.
        try {
            Class<?> slf4jLoggerType = LoggerBinding.loggerClass;
            if (slf4jLoggerType != null) {
                infoEnabledRef = slf4jLoggerType.getMethod("isInfoEnabled");
                debugEnabledRef = slf4jLoggerType.getMethod("isDebugEnabled");
                errorEnabledRef = slf4jLoggerType.getMethod("isErrorEnabled");
                warnEnabledRef = slf4jLoggerType.getMethod("isWarnEnabled");
                traceEnabledRef = slf4jLoggerType.getMethod("isTraceEnabled");
            }
        } catch (NoSuchMethodException | SecurityException ex) {
            // The failure is only logged, and class initialization still completes.
            Slf4jLogger.logger2.warning(ex.getMessage());
        }

        debugEnabledMethod = debugEnabledRef;
        errorEnabledMethod = errorEnabledRef;
        infoEnabledMethod = infoEnabledRef;
        traceEnabledMethod = traceEnabledRef;
        warnEnabledMethod = warnEnabledRef;
    }


    public Slf4jLevelMethods() {
    }
}
