package shared;

/**
 * Hilt entry-point marker that the activity component (AppComponentImpl) implements.
 */
public interface ComponentBase {
}
