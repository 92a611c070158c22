// Stand-in for iFlytek speech recognition (com.iflytek.cloud.SpeechRecognizer): no recognition engine is
// here, so listening answers (on the main thread) with a "not available" error and never gives a result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 21001;

    private final Map<String, String> parameters = new HashMap<>();
    private boolean listening;

    private SpeechRecognizer() {
    }

    /**
     * In this stub onInit never reports success (0).
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(ERROR_ENGINE_NOT_AVAILABLE);
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    /**
     * Unlike iFlytek, nothing is recorded and isListening stays false; the error is posted for
     * later, so onError arrives after this returns.
     */
    public int startListening(RecognizerListener listener) {
        listening = false;
        if (listener != null) {
            SpeechError error = new SpeechError(ERROR_ENGINE_NOT_AVAILABLE, "speech recognition is not available");
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
        }
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    public void stopListening() {
        listening = false;
    }

    public void cancel() {
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }

    public boolean destroy() {
        listening = false;
        return true;
    }
}
