package com.iflytek.cloud.ui.b;

/** Holds the exit callback type of the recognizer dialog view d_2 (setExitCallBack; d_2.c() calls a()). */
public class c {
    public interface b_2 {
        void a();
    }
}
