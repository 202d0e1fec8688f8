// Stand-in for com.google.android.gms.tasks.Task (Play services are not served here).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of work that finishes later: a result or an exception. What is chained on a task
 * runs once it has finished, on the thread that finishes it (or at once, on the caller's thread,
 * if it has finished already), unless an executor is given.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /**
     * Public here, while the library's Task has no setters and its outcome is set through a
     * TaskCompletionSource.
     */
    public void setResult(T result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(T result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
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

    /**
     * Finishes this task the way the given one finishes.
     */
    private void finishLike(Task<T> source) {
        source.whenComplete(() -> {
            if (source.isSuccessful()) {
                setResult(source.getResult());
            } else {
                setException(source.getException());
            }
        });
    }

    /**
     * Finished without an exception.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null for a task that has failed or not finished. The library's getResult throws
     * instead: IllegalStateException before completion, or a RuntimeExecutionException wrapping
     * the failure.
     */
    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Once this task has finished, runs the continuation on the executor; the
     * returned task finishes like the task the continuation gives.
     */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.finishLike(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /**
     * Once this task has succeeded, hands its result to the continuation; a
     * failure is passed on as it is.
     */
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> {
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            try {
                next.finishLike(continuation.then(getResult()));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /**
     * The listener is told once this task has finished.
     */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // The library runs a listener added without an executor on the main thread. Here it runs
        // on the thread that finishes the task.
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    /**
     * The listener runs on the executor, and only if this task succeeds.
     */
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        return this;
    }
}
