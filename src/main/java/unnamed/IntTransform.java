/*
 * Maps an untyped task to an int through its single method, then.
 */
package unnamed;

public interface IntTransform {
    int then(Object task);
}
