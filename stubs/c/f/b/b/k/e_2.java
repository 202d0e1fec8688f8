// Stand-in for the Play services task library's success listener (shrunk name c.f.b.b.k.e_2).
package c.f.b.b.k;

/**
 * Told the result of a task that succeeded.
 */
public interface e_2<T> {
    void a(T result);
}
