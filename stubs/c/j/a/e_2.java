// Stand-in for the emoji library's emoji table (shrunk name c.j.a.e_2); the launcher fills it.
package c.j.a;

import c.j.a.a.b_2;
import c.j.a.a.c_2;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The emoji table: categories, every emoji (and variant) by its text, the pattern that finds them
 * in text, and the replacer in use.
 */
public class e_2 {
    public static final e_2 a = new e_2();

    /** Longer sequences first, so an alternation of them prefers a whole sequence to its start. */
    public static final Comparator<String> b = (first, second) -> Integer.compare(second.length(), first.length());

    /** The replacer used when the provider is none. */
    public static final g_2 c = new g_2() {
    };

    public final Map<String, b_2> d = new LinkedHashMap<>();
    public c_2[] e;
    public Pattern f;
    public g_2 g;
}
