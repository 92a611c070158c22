/*
 * Obtains a named logger by invoking the static LoggerBinding.getLoggerMethod and wraps it in an
 * ObjectBox. If the method is unbound or the call throws, it returns a box holding null rather
 * than null itself.
 */
package app.logging;

import app.holder.ObjectBox;

import java.util.logging.Logger;

public abstract class SafeLoggerFactory {

    public static ObjectBox lookup(String name) {
        if (LoggerBinding.getLoggerMethod != null) {
            try {
                Object safeLogger = LoggerBinding.getLoggerMethod.invoke(null, name);
                return new ObjectBox(safeLogger);
            } catch (Exception ex) {
                // A failure is logged and falls through to the empty box.
                SafeLoggerFactory.logger.warning(ex.getMessage());
            }
        }

        return new ObjectBox((Object) null);
    }

    /**
     * Logger of this class.
     */
    public static final Logger logger = Logger.getLogger(SafeLoggerFactory.class.getName());

}
