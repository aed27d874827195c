/*
 * Prefix and suffix tests built on regionMatches, with optional case folding. A prefix or suffix
 * longer than the string gives false rather than throwing.
 */
package unnamed;

public final class TextMatching {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
