// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services are not served here).
package com.google.android.gms.tasks;

/**
 * Told when a task has finished, whether it succeeded or failed.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
