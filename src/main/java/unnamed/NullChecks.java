/*
 * parameterIsNull always throws a NullPointerException whose message names the parameter.
 */
package unnamed;

public final class NullChecks {
    public static void parameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
