package app.functional;

/**
 * One-argument callback with no result, usable as a lambda target.
 */
@FunctionalInterface
public interface Action<L> {
    void accept(L left);
}
