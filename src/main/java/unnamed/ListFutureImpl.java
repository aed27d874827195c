/*
 * Holds a FutureCompleter in a mutable field, null until one is assigned.
 */
package unnamed;

public class ListFutureImpl {
    public FutureCompleter completer;
}
