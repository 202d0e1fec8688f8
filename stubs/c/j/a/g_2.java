// Stand-in for the emoji library's emoji replacer (shrunk name c.j.a.g_2).
package c.j.a;

/**
 * Puts emoji images into text. A provider may be one; otherwise the table keeps the default.
 * The launcher only builds the table, so no replacing is ever asked of it.
 */
public interface g_2 {
}
