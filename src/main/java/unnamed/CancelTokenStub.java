package unnamed;

// The proxy side of a cancel token that the location service may return.
public class CancelTokenStub {
    static int marker;
}
