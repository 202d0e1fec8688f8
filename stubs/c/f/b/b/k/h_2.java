// Stand-in for the Play services task library's Task (shrunk name c.f.b.b.k.h_2).
package c.f.b.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of work that finishes later: a result or an exception. What is chained on a task
 * runs once it has finished, on the thread that finishes it (or at once, on the caller's thread,
 * if it has finished already), unless an executor is given.
 */
public class h_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public static <T> h_2<T> forResult(T result) {
        h_2<T> task = new h_2<>();
        task.setResult(result);
        return task;
    }

    public static <T> h_2<T> forException(Exception exception) {
        h_2<T> task = new h_2<>();
        task.setException(exception);
        return task;
    }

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
    private void finishLike(h_2<T> source) {
        source.whenComplete(() -> {
            if (source.d()) {
                setResult(source.getResult());
            } else {
                setException(source.getException());
            }
        });
    }

    /**
     * isSuccessful: finished without an exception.
     */
    public synchronized boolean d() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * continueWithTask: once this task has finished, runs the continuation on the executor; the
     * returned task finishes like the task the continuation gives.
     */
    public <R> h_2<R> b(Executor executor, Continuation<T, h_2<R>> continuation) {
        h_2<R> next = new h_2<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.finishLike(continuation.a(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /**
     * onSuccessTask: once this task has succeeded, hands its result to the continuation; a
     * failure is passed on as it is.
     */
    public <R> h_2<R> a(SuccessContinuation<T, R> continuation) {
        h_2<R> next = new h_2<>();
        whenComplete(() -> {
            if (!d()) {
                next.setException(getException());
                return;
            }
            try {
                next.finishLike(continuation.a(getResult()));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /**
     * addOnCompleteListener.
     */
    public h_2<T> a(c_2<T> listener) {
        whenComplete(() -> listener.a(this));
        return this;
    }

    /**
     * addOnSuccessListener: the listener runs on the executor, and only if this task succeeds.
     */
    public h_2<T> a(Executor executor, e_2<? super T> listener) {
        whenComplete(() -> {
            if (d()) {
                executor.execute(() -> listener.a(getResult()));
            }
        });
        return this;
    }
}
