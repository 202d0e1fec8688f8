// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Play services are not served here).
package com.google.android.gms.tasks;

/**
 * Work run after a task has succeeded, given its result; it returns the task that follows.
 */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
