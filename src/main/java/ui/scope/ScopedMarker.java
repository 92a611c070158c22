/*
 * Marks a type as Scoped under a second name and declares no members of its own.
 */
package ui.scope;

public interface ScopedMarker extends Scoped {
}
