// Stand-in for the Play services task library's success continuation (no first-commit line names it).
package c.f.b.b.k;

/**
 * Work run after a task has succeeded, given its result; it returns the task that follows.
 */
public interface SuccessContinuation<T, R> {
    h_2<R> a(T result) throws Exception;
}
