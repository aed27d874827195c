/*
 * Key with a fixed name; it keeps identity equality, so two keys with the same name are still
 * different keys.
 */
package unnamed;

public class OptionKey {
    private final String name;

    public OptionKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
