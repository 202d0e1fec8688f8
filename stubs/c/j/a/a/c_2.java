// Stand-in for the emoji library's EmojiCategory (shrunk name c.j.a.a.c_2).
package c.j.a.a;

/**
 * A category of emoji.
 */
public class c_2 {
    private final b_2[] emojis;

    public c_2(b_2... emojis) {
        this.emojis = emojis;
    }

    /**
     * The category's emoji.
     */
    public b_2[] a() {
        return emojis;
    }
}
