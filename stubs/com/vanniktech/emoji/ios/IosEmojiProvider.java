// Stand-in for com.vanniktech.emoji.ios.IosEmojiProvider, the emoji library's provider (not served
// here): a few real emoji.
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

/**
 * Gives the emoji categories: smileys, hands (with the five skin tones) and symbols (with
 * keycaps).
 */
public class IosEmojiProvider {
    /**
     * The categories.
     */
    public EmojiCategory[] getCategories() {
        EmojiCategory smileys = new EmojiCategory(
                emoji(0x1F600), emoji(0x1F602), emoji(0x1F60D), emoji(0x1F60E));
        EmojiCategory hands = new EmojiCategory(
                withSkinTones(0x1F44D), withSkinTones(0x1F44B), withSkinTones(0x1F64F));
        EmojiCategory symbols = new EmojiCategory(
                emoji(0x2764, 0xFE0F), emoji(0x0023, 0xFE0F, 0x20E3), emoji(0x002A, 0xFE0F, 0x20E3));
        return new EmojiCategory[] {smileys, hands, symbols};
    }

    private static Emoji emoji(int... codePoints) {
        return new Emoji(codePoints);
    }

    /**
     * The emoji with a variant for each skin-tone modifier (U+1F3FB to U+1F3FF).
     */
    private static Emoji withSkinTones(int codePoint) {
        Emoji[] variants = new Emoji[5];
        for (int i = 0; i < variants.length; i++) {
            variants[i] = emoji(codePoint, 0x1F3FB + i);
        }
        return new Emoji(new int[] {codePoint}, variants);
    }
}
