// Stand-in for X5's emergency command dispatcher (minified com.tencent.smtt.sdk.y_2): keeps the last status
// (0 commands, 2 no commands, 3 failed) and commands; no X5 core acts on them here.
package com.tencent.smtt.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class y_2 {
    public static volatile int lastStatus = -1;
    public static final List<Object> lastCommands = new ArrayList<>();

    public static synchronized void c(Context context, int status, List<?> commands) {
        lastStatus = status;
        lastCommands.clear();
        lastCommands.addAll(commands);
    }
}
