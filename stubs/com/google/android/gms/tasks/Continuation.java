// Stand-in for com.google.android.gms.tasks.Continuation (Play services are not served here).
package com.google.android.gms.tasks;

/**
 * Work run after a task has finished, given the finished task; it returns the task that follows.
 */
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
