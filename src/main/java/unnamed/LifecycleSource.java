/*
 * Empty class; its instances carry no state.
 */
package unnamed;

public class LifecycleSource {
}
