package ui.scope;

/** Interface that ScopedMarker extends; it has no members of its own. */
public interface Scoped {
}
