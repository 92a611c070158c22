/*
 * Base of the reflective logger adapters: it holds the bound logger object and forwards each
 * message to the level method resolved by LogMethods, always filling the (Object, Throwable) pair,
 * with null when there is no Throwable. After a successful forward, every method but infoQuiet
 * copies the message to LogRecorder under a lowercase level label. The methods taking a Throwable
 * then add its message and stack trace through logStackTrace. Nothing happens when the target or
 * the resolved method is null, and any exception from the call or the recording is caught and
 * written as a warning to a JDK logger, so callers never see a logging failure.
 */
package app.logging;

import app.logsink.LogRecorder;
import com.evtalio.ai.feature.home.ImageUploadTask;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Logger;

public abstract class ReflectiveLogger {

    /**
     * Logger object every method acts on; when it is null, each logging method does nothing.
     */
    public final Object target;

    public ReflectiveLogger(Object target) {
        this.target = target;
    }

    public final void infoMessage(String msg) {
        if (target != null && LogMethods.infoMethod != null) {
            try {
                // The null fills the Throwable parameter of info(Object, Throwable).
                LogMethods.infoMethod.invoke(target, msg, null);
                // The LogRecorder copy is written only after the reflective call returns, so a failed
                // invoke leaves no record.
                LogRecorder.record(msg, "info");
            } catch (Exception ex) {
                // Catching Exception also covers failures inside LogRecorder.record, so a
                // recording error is reported the same way as a failed invoke.
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    /**
     * Same as infoMessage, except that nothing is written to LogRecorder.
     */
    public final void infoQuiet(String msg) {
        if (target != null && LogMethods.infoMethod != null) {
            try {
                LogMethods.infoMethod.invoke(target, msg, null);
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void debugMessage(String msg) {
        if (target != null && LogMethods.debugMethod != null) {
            try {
                LogMethods.debugMethod.invoke(target, msg, null);
                // Recorded only once the debug call has returned normally.
                LogRecorder.record(msg, "debug");
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void debugWithThrowable(String msg, Throwable obj) {
        if (target != null && LogMethods.debugMethod != null) {
            try {
                // A null obj reaches logStackTrace, whose getMessage call throws
                // NullPointerException; the catch turns that into a warning after the message was
                // already recorded.
                LogMethods.debugMethod.invoke(target, msg, obj);
                LogRecorder.record(msg, "debug");
                // The stack trace goes only to LogRecorder, after the message record and under the
                // same label.
                logStackTrace("debug", obj);
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void warnWithThrowable(String msg, Throwable obj) {
        if (target != null && LogMethods.warnMethod != null) {
            try {
                LogMethods.warnMethod.invoke(target, msg, obj);
                LogRecorder.record(msg, "warn");
                logStackTrace("warn", obj);
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void error(String msg) {
        if (target != null && LogMethods.errorMethod != null) {
            try {
                LogMethods.errorMethod.invoke(target, msg, null);
                // The error label is shared with both error overloads and errorObject.
                LogRecorder.record(msg, "error");
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void error(String msg, Throwable obj) {
        if (target != null && LogMethods.errorMethod != null) {
            try {
                LogMethods.errorMethod.invoke(target, msg, obj);
                LogRecorder.record(msg, "error");
                logStackTrace("error", obj);
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void trace(String msg) {
        if (target != null && LogMethods.traceMethod != null) {
            try {
                LogMethods.traceMethod.invoke(target, msg, null);
                LogRecorder.record(msg, "trace");
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    /**
     * Same as the other Throwable variants, but the parameter type limits it to
     * ClassNotFoundException.
     */
    public final void traceClassNotFound(String msg, ClassNotFoundException err) {
        if (target != null && LogMethods.traceMethod != null) {
            try {
                LogMethods.traceMethod.invoke(target, msg, err);
                LogRecorder.record(msg, "trace");
                logStackTrace("trace", err);
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void warnSequence(CharSequence cs) {
        if (target != null && LogMethods.warnMethod != null) {
            try {
                // The CharSequence fills the Object slot unchanged, for both the logger and
                // LogRecorder.
                LogMethods.warnMethod.invoke(target, cs, null);
                LogRecorder.record(cs, "warn");
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void warnEvent(ImageUploadTask obj) {
        if (target != null && LogMethods.warnMethod != null) {
            try {
                // The ImageUploadTask itself is passed unchanged as the message object to both the
                // logger and LogRecorder.
                LogMethods.warnMethod.invoke(target, obj, null);
                LogRecorder.record(obj, "warn");
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void errorObject(Object obj) {
        if (target != null && LogMethods.errorMethod != null) {
            try {
                // Any object is accepted as the message; no Throwable is sent or recorded.
                LogMethods.errorMethod.invoke(target, obj, null);
                LogRecorder.record(obj, "error");
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    public final void infoEvent(ImageUploadTask obj) {
        if (target != null && LogMethods.infoMethod != null) {
            try {
                LogMethods.infoMethod.invoke(target, obj, null);
                LogRecorder.record(obj, "info");
            } catch (Exception ex) {
                ReflectiveLogger.logger.warning(ex.getMessage());
            }
        }
    }

    /**
     * Writes two LogRecorder entries for err under label: first its message with a "Throwable
     * Message:" prefix, then the printed stack trace. err must be non-null.
     */
    public static void logStackTrace(String label, Throwable err) {
        LogRecorder.record("Throwable Message:" + err.getMessage(), label);

        // StringWriter.close declares IOException, so try-with-resources needs this catch; closing
        // a StringWriter has no effect.
        try (StringWriter sw = new StringWriter()) {
            try (PrintWriter pw = new PrintWriter(sw)) {
                err.printStackTrace(pw);
                // The string holds the whole trace that printStackTrace wrote, prefixed and
                // recorded as one entry.
                LogRecorder.record("Throwable printStackTrace:" + sw, label);
            }

        } catch (IOException ex) {
            LogRecorder.record("Throwable printStackTrace failed:" + ex.getMessage(), label);
        }
    }

    /**
     * JDK logger that receives the warnings for every failed forward.
     */
    public static final Logger logger = Logger.getLogger(ReflectiveLogger.class.getName());

}
