// Stand-in for the Play services task library's continuation (no first-commit line names it).
package c.f.b.b.k;

/**
 * Work run after a task has finished, given the finished task; it returns the task that follows.
 */
public interface Continuation<T, R> {
    R a(h_2<T> task) throws Exception;
}
