// Stand-in for com.vanniktech.emoji.EmojiReplacer, the emoji library's emoji replacer (not served here).
package com.vanniktech.emoji;

/**
 * Puts emoji images into text. A provider may be one; otherwise the table keeps the default.
 * The launcher only builds the table, so no replacing is ever asked of it.
 */
public interface EmojiReplacer {
}
