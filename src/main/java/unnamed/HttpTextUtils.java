/*
 * Scans the range of s from start to end for delimiters or whitespace and returns indexes that
 * always stay within the given bounds.
 */
package unnamed;

public final class HttpTextUtils {
    /**
     * Returns the first index in [start, end) whose character is a delimiter, or end if there is
     * none; for "a=b;c" with ";=" over 0 to 5 it returns 1.
     */
    public static int delimiterOffset(String s, int start, int end, String delimiters) {
        while (start < end && delimiters.indexOf(s.charAt(start)) < 0) start++;
        return start;
    }

    public static int charOffset(String s, char c, int start, int end) {
        return delimiterOffset(s, start, end, String.valueOf(c));
    }

    /**
     * For " ab " over 0 to 4 this returns 1, the first character that is not whitespace.
     */
    public static int skipLeadingWhitespace(int start, int end, String s) {
        while (start < end && SPACE.indexOf(s.charAt(start)) >= 0) start++;
        return start;
    }

    /**
     * Returns the exclusive end left after trimming; for " ab " over 0 to 4 it returns 3.
     */
    public static int skipTrailingWhitespace(int start, int end, String s) {
        while (end > start && SPACE.indexOf(s.charAt(end - 1)) >= 0) end--;
        return end;
    }

    private static final String SPACE = " \t\r\n\f";
}
