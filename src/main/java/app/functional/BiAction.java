/*
 * RxJava BiConsumer whose accept declares no checked exceptions for callers.
 */
package app.functional;

@FunctionalInterface
public interface BiAction<L, R> extends io.reactivex.rxjava3.functions.BiConsumer<L, R> {
    void accept(L left, R right);
}
