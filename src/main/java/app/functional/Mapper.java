/*
 * RxJava Function whose single-argument apply declares no checked exceptions.
 */
package app.functional;

@FunctionalInterface
public interface Mapper<L, RET_TYPE> extends io.reactivex.rxjava3.functions.Function<L, RET_TYPE> {
    RET_TYPE apply(L left);
}
