package unnamed;

/** The listener registry Wrapper(16) holds; kind picks its role. */
public class ListenerRegistry {
    public final int kind;

    public ListenerRegistry(int kind) {
        this.kind = kind;
    }
}
