/*
 * Mutable holder for a format kind, version numbers and an extension name with its index; every
 * field starts null or zero.
 */
package unnamed;

public class DecoderOptions {
    public OptionKind format;
    public int[] versions;
    public String extensionName;
    public int extensionIndex;
}
