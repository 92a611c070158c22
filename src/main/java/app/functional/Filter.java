/*
 * RxJava Predicate whose test declares no checked exceptions for callers.
 */
package app.functional;

@FunctionalInterface
public interface Filter<L> extends io.reactivex.rxjava3.functions.Predicate<L> {
    boolean test(L left);
}
