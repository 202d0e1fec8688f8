// Stand-in for com.vanniktech.emoji.EmojiManager, the emoji library's emoji table (not served here);
// the launcher fills it.
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The emoji table: categories, every emoji (and variant) by its text, the pattern that finds them
 * in text, and the replacer in use.
 */
public class EmojiManager {
    public static final EmojiManager INSTANCE = new EmojiManager();

    /** Longer sequences first, so an alternation of them prefers a whole sequence to its start. */
    public static final Comparator<String> STRING_LENGTH_COMPARATOR =
            (first, second) -> Integer.compare(second.length(), first.length());

    /** The replacer used when the provider is none. */
    public static final EmojiReplacer DEFAULT_EMOJI_REPLACER = new EmojiReplacer() {
    };

    /**
     * These fields are public and filled from outside; the library's manager fills them itself
     * when a provider is installed.
     */
    public final Map<String, Emoji> emojiMap = new LinkedHashMap<>();
    public EmojiCategory[] categories;
    public Pattern emojiPattern;
    public EmojiReplacer emojiReplacer;
}
