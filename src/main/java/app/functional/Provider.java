/*
 * RxJava Supplier whose get declares no checked exceptions for callers.
 */
package app.functional;

@FunctionalInterface
public interface Provider<R> extends io.reactivex.rxjava3.functions.Supplier<R> {
    R get();
}
