// Stand-in for Play services' Tasks: tasks from a call on an executor, or from a result.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    /** Runs the call on the executor; a call that throws gives a failed task. */
    public static Task c(Executor executor, Callable<?> callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.set(callable.call(), null);
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }

    /** A task already finished with the result. */
    public static Task e(Object result) {
        Task task = new Task();
        task.set(result, null);
        return task;
    }
}
