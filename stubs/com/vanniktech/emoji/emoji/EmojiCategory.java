// Stand-in for com.vanniktech.emoji.emoji.EmojiCategory (the emoji library is not served here).
package com.vanniktech.emoji.emoji;

/**
 * A category of emoji.
 */
public class EmojiCategory {
    private final Emoji[] emojis;

    /**
     * Library's category: an interface, also giving an icon.
     */
    public EmojiCategory(Emoji... emojis) {
        this.emojis = emojis;
    }

    /**
     * The category's emoji.
     */
    public Emoji[] getEmojis() {
        return emojis;
    }
}
