/*
 * Immutable pair of versions; any two ints are accepted as given.
 */
package unnamed;

/** A database schema step from startVersion to endVersion. */
public class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
