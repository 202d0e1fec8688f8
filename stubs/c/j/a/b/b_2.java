// Stand-in for the emoji library's provider (shrunk name c.j.a.b.b_2): a few real emoji.
package c.j.a.b;

import c.j.a.a.c_2;

/**
 * Gives the emoji categories: smileys, hands (with the five skin tones) and symbols (with
 * keycaps).
 */
public class b_2 {
    /**
     * The categories.
     */
    public c_2[] a() {
        c_2 smileys = new c_2(
                emoji(0x1F600), emoji(0x1F602), emoji(0x1F60D), emoji(0x1F60E));
        c_2 hands = new c_2(
                withSkinTones(0x1F44D), withSkinTones(0x1F44B), withSkinTones(0x1F64F));
        c_2 symbols = new c_2(
                emoji(0x2764, 0xFE0F), emoji(0x0023, 0xFE0F, 0x20E3), emoji(0x002A, 0xFE0F, 0x20E3));
        return new c_2[] {smileys, hands, symbols};
    }

    private static c.j.a.a.b_2 emoji(int... codePoints) {
        return new c.j.a.a.b_2(codePoints);
    }

    /**
     * The emoji with a variant for each skin-tone modifier (U+1F3FB to U+1F3FF).
     */
    private static c.j.a.a.b_2 withSkinTones(int codePoint) {
        c.j.a.a.b_2[] variants = new c.j.a.a.b_2[5];
        for (int i = 0; i < variants.length; i++) {
            variants[i] = emoji(codePoint, 0x1F3FB + i);
        }
        return new c.j.a.a.b_2(new int[] {codePoint}, variants);
    }
}
