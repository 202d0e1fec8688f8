// Stand-in for com.vanniktech.emoji.emoji.Emoji, the emoji library's emoji (not served here).
package com.vanniktech.emoji.emoji;

import java.util.Arrays;
import java.util.List;

/**
 * One emoji, by its code points, with its variants (e.g. skin tones).
 */
public class Emoji {
    private final String unicode;
    public final List<Emoji> variants;

    /**
     * No image resource here, unlike the library's emoji.
     */
    public Emoji(int[] codePoints, Emoji... variants) {
        this.unicode = new String(codePoints, 0, codePoints.length);
        this.variants = Arrays.asList(variants);
    }

    /**
     * The emoji's text.
     */
    public String getUnicode() {
        return unicode;
    }
}
