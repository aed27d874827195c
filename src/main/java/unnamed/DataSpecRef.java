/*
 * Marker type with no methods, passed to InterceptHandler's intercept and update calls.
 */
package unnamed;

public interface DataSpecRef {
}
