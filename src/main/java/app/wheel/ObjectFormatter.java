/*
 * Turns any object into the text shown for it.
 */
package app.wheel;

public interface ObjectFormatter {
    String format(Object obj);
}
