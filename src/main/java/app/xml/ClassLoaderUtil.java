/*
 * Loads a class by name without initialising it. It first tries either this class's own loader or
 * the loader returned by a privileged ClassLoaderAction, and falls back to this class's loader if
 * that attempt finds nothing. Instances compare by identity only.
 */
package app.xml;

import java.security.AccessController;
import java.util.logging.Logger;

import app.logging.SafeLoggerFactory;

public final class ClassLoaderUtil {
    public static String documentBuilderFactoryClassName = "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl";

    static {
        Logger logger = SafeLoggerFactory.logger;
        SafeLoggerFactory.lookup(ClassLoaderUtil.class.getName());
    }

    @Override
    public final boolean equals(Object arg0) {
        return arg0 == this;
    }

    @Override
    public final int hashCode() {
        throw new UnsupportedOperationException();
    }

    public static Class loadClass(String classSpec, boolean useDefaultClassLoader) throws ClassNotFoundException {
        ClassLoader cloForClass = null;
        Class theClass = null;
        try {
            if (useDefaultClassLoader) {
                cloForClass = ClassLoaderUtil.class.getClassLoader();
            } else {
                cloForClass = (ClassLoader) AccessController.doPrivileged(new ClassLoaderAction());
                // A null loader is turned into ClassNotFoundException so the catch below retries
                // with this class's loader.
                if (cloForClass == null) {
                    throw new ClassNotFoundException();
                }
            }
            theClass = Class.forName(classSpec, false, cloForClass);
        } catch (ClassNotFoundException cnfe) {
            // If the fallback also fails, its ClassNotFoundException reaches the caller.
            theClass = Class.forName(classSpec, false, ClassLoaderUtil.class.getClassLoader());
        }
        return theClass;
    }
}
