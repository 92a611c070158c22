/*
 * Supplies a piece of text on demand, taking no arguments.
 */
package app.wheel;

public interface TextProvider {
    String provideText();
}
