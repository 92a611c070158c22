/*
 * Narrows RxJava's Consumer so that accept declares no checked exceptions.
 */
package app.functional;

@FunctionalInterface
public interface Action<L> extends io.reactivex.rxjava3.functions.Consumer<L> {
    void accept(L left);
}
