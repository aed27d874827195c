/*
 * The kind argument is not stored, so every instance is the same whatever kind is passed.
 */
package unnamed;

/** The listener registry Wrapper(16) holds; only its constructor is called. */
public class ListenerRegistry {
    public ListenerRegistry(int kind) {
    }
}
