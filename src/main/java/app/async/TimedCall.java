package app.async;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task with a time limit, up to attempts times, until the validator accepts its result; gives
 * fallback when no attempt gives an accepted result in time.
 */
public final class TimedCall {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Object call(int attempts, long timeout, TimeUnit unit, ResultValidator validator, Callable<?> task,
                              boolean retryOnError, long waitTimeout, TimeUnit waitUnit, Object fallback, boolean cancelLate) {
        for (int i = 0; i < attempts; i++) {
            Future<?> future = EXECUTOR.submit(task);
            try {
                Object result = future.get(timeout, unit);
                if (validator == null || Boolean.TRUE.equals(validator.apply(result))) {
                    return result;
                }
            } catch (Exception e) {
                if (cancelLate) {
                    future.cancel(true);
                }
                if (!retryOnError) {
                    return fallback;
                }
            }
        }
        return fallback;
    }
}
