/*
 * Logging contract implemented by Log4jLogger and Slf4jLogger: ReflectiveLogger supplies the
 * message methods and each subclass supplies the five level checks. Messages may be Strings,
 * CharSequences, ImageUploadTask events or plain objects, some paired with a Throwable.
 */
package app.logging;

import com.evtalio.ai.feature.home.ImageUploadTask;

public interface LogApi {

    void infoMessage(String msg);
    void infoQuiet(String msg);

    void debugMessage(String msg);
    void debugWithThrowable(String msg, Throwable obj);

    void warnWithThrowable(String msg, Throwable obj);
    void warnSequence(CharSequence charSequence);
    void warnEvent(ImageUploadTask msg);

    void errorObject(Object obj);
    void error(String msg);
    void error(String msg, Throwable obj);

    void trace(String msg);
    void traceClassNotFound(String msg, ClassNotFoundException obj);

    void infoEvent(ImageUploadTask msg);

    boolean isDebugEnabled();
    boolean isErrorEnabled();
    boolean isInfoEnabled();
    boolean isTraceEnabled();
    boolean isWarnEnabled();

}
