/*
 * Two string helpers for keypad entry: one appends a digit after the PIN in a caller's builder and
 * returns the joined text, the other seeds a new builder.
 */
package common.util.text.helper;

/**
 * Builds PIN strings for the keypad screens.
 */
public class PinConcat {

    /**
     * Appends the typed digit to the PIN so far, using the given builder.
     */
    public static String concat(StringBuilder builder, String pin, String digit) {
        // Whatever the builder already holds comes first: an empty builder with "12" and "3"
        // returns "123", while one already holding "12" returns "12123".
        builder.append(pin);
        builder.append(digit);
        return builder.toString();
    }

    /**
     * Starts a builder holding the given text, for callers that append more to it.
     */
    public static StringBuilder concat(String text) {
        return new StringBuilder(text);
    }
}
