/*
 * Holds one process-wide static HashMap, created empty with zero initial capacity.
 */
package app.config;

import java.util.HashMap;

public abstract class ChatRegistry {

    public static final HashMap registry = new HashMap(0);
}
