package app.logging;

import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * Logging methods of the bound logger class, looked up by reflection.
 */
public abstract class LogMethods {

    /**
     * debug(Object, Throwable) of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method debugMethod;
    /**
     * error(Object, Throwable) of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method errorMethod;
    /**
     * info(Object, Throwable) of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method infoMethod;
    /**
     * trace(Object, Throwable) of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method traceMethod;
    /**
     * warn(Object, Throwable) of the bound logger class, this <em>may</em> be <tt>null</tt>.
     */
    public static final Method warnMethod;


    /**
     * Declared before the static block, so it is already initialized when that block's catch uses
     * it.
     */
    public static final Logger logger = Logger.getLogger(LogMethods.class.getName());

    public LogMethods() {
    }

    static {

        Method infoRef = null;
        Method debugRef = null;
        Method errorRef = null;
        Method warnRef = null;
        Method traceRef = null;

        // Lookups run in the order info, warn, error, debug, trace. A missing method leaves itself
        // and every later one null.
        try {
            // Null when no logger class is bound. Every Method then stays null, and callers skip
            // logging.
            Class<?> loggerType = LoggerBinding.loggerClass;
            if (loggerType != null) {
                infoRef = loggerType.getMethod("info",
                        Object.class, Throwable.class);

                warnRef = loggerType.getMethod("warn",
                        Object.class, Throwable.class);

                errorRef = loggerType.getMethod("error",
                        Object.class, Throwable.class);

                debugRef = loggerType.getMethod("debug",
                        Object.class, Throwable.class);

                traceRef = loggerType.getMethod("trace",
                        Object.class, Throwable.class);
            }
        } catch (NoSuchMethodException | SecurityException ex) {
            logger.warning(ex.getMessage());
        }

        // Assigned once after the try, so each final field gets exactly one value on every path.
        debugMethod = debugRef;
        errorMethod = errorRef;
        infoMethod = infoRef;
        warnMethod = warnRef;
        traceMethod = traceRef;
    }

}
