/*
 * Holds a feature name and a version, both fixed at construction; the name is read as a field and
 * the version through getVersion.
 */
package unnamed;

// A feature that a service advertises, at a version.
public class ApiFeature {
    public final String name;
    final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
