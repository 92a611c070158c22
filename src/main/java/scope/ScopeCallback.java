package scope;

/**
 * Marker interface with no members; androidx.activity.compose.c implements it.
 */
public interface ScopeCallback {
}
