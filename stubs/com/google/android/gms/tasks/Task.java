// Stand-in for Play services' Task: a result (or failure) that arrives once, with steps and listeners run
// when it does. A failed step passes its failure on to the end of the chain.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    void set(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /** Finishes this task as the given one finishes. */
    private void follow(Task other) {
        other.whenComplete(() -> set(other.result, other.exception));
    }

    /** Runs a step on the executor and finishes the returned task as the step's own task finishes. */
    private static Task step(Executor executor, StepBody body) {
        Task next = new Task();
        executor.execute(() -> {
            try {
                next.follow(body.run());
            } catch (Exception e) {
                next.set(null, e);
            }
        });
        return next;
    }

    private interface StepBody {
        Task run() throws Exception;
    }

    /** isSuccessful. */
    public synchronized boolean o() {
        return complete && exception == null;
    }

    /** getResult. */
    public synchronized Object k() {
        // Unlike Play services, a failure throws IllegalStateException here and an unfinished task
        // returns null, where Play services throws RuntimeExecutionException for a failure and
        // IllegalStateException before completion.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** getException. */
    public synchronized Exception j() {
        return exception;
    }

    /** continueWithTask: the continuation gets this task, finished or failed, and gives the next task. */
    public Task i(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenComplete(() -> next.follow(step(executor, () -> (Task) continuation.then(this))));
        return next;
    }

    /** onSuccessTask on the calling thread. */
    public Task p(SuccessContinuation continuation) {
        return q(Runnable::run, continuation);
    }

    /** onSuccessTask: a failure skips the continuation and passes on. */
    public Task q(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        whenComplete(() -> {
            if (exception != null) {
                next.set(null, exception);
            } else {
                next.follow(step(executor, () -> continuation.then(result)));
            }
        });
        return next;
    }

    /** addOnCompleteListener: the listener is called on the main thread once this task finishes. */
    public Task c(Activity activity, OnCompleteListener listener) {
        // The activity is ignored, so the listener stays until the task finishes, unlike Play
        // services, which drops an activity-scoped listener when that activity stops.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        whenComplete(() -> mainHandler.post(() -> listener.onComplete(this)));
        return this;
    }
}
