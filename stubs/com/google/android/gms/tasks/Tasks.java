// Stand-in for com.google.android.gms.tasks.Tasks (Play services are not served here).
package com.google.android.gms.tasks;

/**
 * Makes tasks that have finished already.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }
}
