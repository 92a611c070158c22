/*
 * Resolves Log4j 1's Level constants and Logger.isEnabledFor(Priority) by reflection, once at
 * class initialisation, against LoggerBinding.loggerClass, so Log4jLogger can test levels without
 * a compile-time Log4j dependency. Every field stays null when no logger class is bound.
 * isEnabledFor is looked up before any level, so any non-null level implies isEnabledForMethod is
 * non-null, which Log4jLogger relies on when it checks only the level.
 */
package app.logging;

import java.lang.reflect.Method;

public abstract class Log4jLevelMethods extends LogMethods {

    /**
     * "Level.DEBUG" or <tt>null</tt>.
     */
    public static final Object debugLevel;
    /**
     * "Level.ERROR" or <tt>null</tt>.
     */
    public static final Object errorLevel;
    /**
     * "Level.INFO" or <tt>null</tt>.
     */
    public static final Object infoLevel;
    /**
     * Logger.isEnabledFor(Priority) or <tt>null</tt>.
     */
    public static final Method isEnabledForMethod;
    /**
     * Level.TRACE or <tt>null</tt>.
     */
    public static final Object traceLevel;
    /**
     * Level.WARN or <tt>null</tt>.
     */
    public static final Object warnLevel;


    public Log4jLevelMethods() {
    }

    static {
        Method isEnabledForRef = null;

        Object debugLevelRef = null;
        Object errorLevelRef = null;
        Object infoLevelRef = null;
        Object traceLevelRef = null;
        Object warnLevelRef = null;

        try {
            Class<?> log4jLoggerType = LoggerBinding.loggerClass;
            if (log4jLoggerType != null) {
                // Priority is needed only as the parameter type for the getMethod lookup below.
                Class<?> log4jPriorityType = Class.forName("org.apache.log4j.Priority");
                isEnabledForRef = log4jLoggerType.getMethod("isEnabledFor", log4jPriorityType);

                Class<?> levelType = Class.forName("org.apache.log4j.Level");
                // The argument to get is ignored because the field is static.
                infoLevelRef = levelType.getField("INFO").get(levelType);
                debugLevelRef = levelType.getField("DEBUG").get(levelType);
                errorLevelRef = levelType.getField("ERROR").get(levelType);
                warnLevelRef = levelType.getField("WARN").get(levelType);
                traceLevelRef = levelType.getField("TRACE").get(levelType);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException | IllegalAccessException | NoSuchFieldException ex) {
            // A failed lookup is only logged; the levels fetched before it keep their values and
            // the rest stay null.
            Log4jLogger.logger3.warning(ex.getMessage());
        }

        // The finals are assigned here, outside the try, so each is definitely assigned exactly
        // once on both the success and the failure path.
        infoLevel = infoLevelRef;
        debugLevel = debugLevelRef;
        errorLevel = errorLevelRef;
        warnLevel = warnLevelRef;
        traceLevel = traceLevelRef;
        isEnabledForMethod = isEnabledForRef;
    }
}
