package managers;

/**
 * Hilt entry-point marker that the activity component (AppComponentImpl) implements.
 */
public interface ViewModelComponent {
}
