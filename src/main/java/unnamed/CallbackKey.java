package unnamed;

// Identifies a registered listener.
public class CallbackKey {
}
