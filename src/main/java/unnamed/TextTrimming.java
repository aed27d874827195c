/*
 * Trims a char sequence by turning it into a String and trimming that.
 */
package unnamed;

public final class TextTrimming {
    /** The text without leading and trailing whitespace (chars up to ' '). */
    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }
}
