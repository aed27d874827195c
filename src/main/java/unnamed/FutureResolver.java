/*
 * Given a completer, setFutureValue returns an untyped value.
 */
package unnamed;

public interface FutureResolver {
    Object setFutureValue(FutureCompleter completer);
}
