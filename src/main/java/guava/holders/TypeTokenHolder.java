/*
 * Holds a settable static w and a fixed default w that is built when the class loads.
 */
package guava.holders;

import com.google.common.reflect.w;

public abstract class TypeTokenHolder {
    public static w instance;
    public static final w defaultInstance = new w(null, null, 10, null);
}
