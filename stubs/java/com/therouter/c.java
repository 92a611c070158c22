// Stand-in for TheRouter's core (minified com.therouter.c): a the navigator handlers (newest first),
// d the flow-task executor that runs named init tasks; a(name) runs one task.
package com.therouter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class c {
    public static final LinkedList<Object> a = new LinkedList<>();
    public static final FlowTaskExecutor d = new FlowTaskExecutor();

    /** Runs the flow task of that name, if one is registered. */
    public static void a(String taskName) {
        d.b(taskName).a();
    }

    public static class FlowTask {
        public final String name;
        private final Runnable body;
        private boolean done;

        public FlowTask(String name, Runnable body) {
            this.name = name;
            this.body = body;
        }

        /** Runs the task once. */
        public synchronized void a() {
            if (!done) {
                done = true;
                if (body != null) {
                    body.run();
                }
            }
        }
    }

    public static class FlowTaskExecutor {
        public final Map<String, FlowTask> tasks = new LinkedHashMap<>();
        public final List<Runnable> pendingActions = new ArrayList<>();
        public volatile boolean initialized;

        public void register(FlowTask task) {
            tasks.put(task.name, task);
        }

        public void runTask(FlowTask task) {
            task.a();
        }

        /** The task of that name; an empty one when none is registered. */
        public FlowTask b(String name) {
            FlowTask task = tasks.get(name);
            return task != null ? task : new FlowTask(name, null);
        }
    }
}
