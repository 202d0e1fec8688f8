// Stand-in for the Play services task library's completion listener (shrunk name c.f.b.b.k.c_2).
package c.f.b.b.k;

/**
 * Told when a task has finished, whether it succeeded or failed.
 */
public interface c_2<T> {
    void a(h_2<T> task);
}
