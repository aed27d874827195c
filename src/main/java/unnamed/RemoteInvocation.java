/*
 * Callback that takes two untyped values and returns nothing.
 */
package unnamed;

public interface RemoteInvocation {
    void accept(Object t, Object u);
}
