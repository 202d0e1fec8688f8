// Stand-in for the emoji library's Emoji (shrunk name c.j.a.a.b_2).
package c.j.a.a;

import java.util.Arrays;
import java.util.List;

/**
 * One emoji, by its code points, with its variants (e.g. skin tones).
 */
public class b_2 {
    private final String unicode;
    public final List<b_2> d;

    public b_2(int[] codePoints, b_2... variants) {
        this.unicode = new String(codePoints, 0, codePoints.length);
        this.d = Arrays.asList(variants);
    }

    /**
     * The emoji's text.
     */
    public String a() {
        return unicode;
    }
}
