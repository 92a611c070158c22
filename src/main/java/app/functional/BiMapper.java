/*
 * RxJava BiFunction whose two-argument apply declares no checked exceptions.
 */
package app.functional;

@FunctionalInterface
public interface BiMapper<L, R, RET_TYPE> extends io.reactivex.rxjava3.functions.BiFunction<L, R, RET_TYPE> {
    RET_TYPE apply(L left, R right);
}
