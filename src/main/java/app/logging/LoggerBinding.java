package app.logging;

import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * The logger class to log through and its static getLogger(String), looked up by reflection: log4j 2
 * (LogManager.getLogger) when present, else log4j (Logger.getLogger), else java.util.logging.
 */
public abstract class LoggerBinding {

    /**
     * The bound logger class, or <tt>null</tt> when none could be bound.
     */
    public static final Class<?> loggerClass;
    /**
     * getLogger(String) of the bound logging library, or <tt>null</tt>.
     */
    public static final Method getLoggerMethod;

    /**
     * Declared before the static block, so it is already initialized when that block's catch uses
     * it.
     */
    public static final Logger logger = Logger.getLogger(LoggerBinding.class.getName());

    public LoggerBinding() {
    }

    static {
        Class<?> loggerRef = null;
        Method getLoggerRef = null;

        // Each library is tried only when the one before it is missing; the last failure is only
        // logged.
        try {
            Class<?> logManagerType = Class.forName("org.apache.logging.log4j.LogManager");
            loggerRef = Class.forName("org.apache.logging.log4j.Logger");
            getLoggerRef = logManagerType.getMethod("getLogger", String.class);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException ex) {
            try {
                loggerRef = Class.forName("org.apache.log4j.Logger");
                getLoggerRef = loggerRef.getMethod("getLogger", String.class);
            } catch (ClassNotFoundException | NoSuchMethodException | SecurityException ex2) {
                try {
                    loggerRef = Class.forName("java.util.logging.Logger");
                    getLoggerRef = loggerRef.getMethod("getLogger", String.class);
                } catch (ClassNotFoundException | NoSuchMethodException | SecurityException ex3) {
                    logger.warning(ex3.getMessage());
                }
            }
        }

        loggerClass = loggerRef;
        getLoggerMethod = getLoggerRef;
    }
}
