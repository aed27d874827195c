/*
 * A list whose size is always 0; AbstractList supplies iteration and equality, so it equals any
 * other empty list.
 */
package unnamed;

import java.util.AbstractList;

/** The shared empty read-only list. */
public final class EmptyListSingleton extends AbstractList<Object> {
    public static final EmptyListSingleton INSTANCE = new EmptyListSingleton();

    @Override
    public Object get(int index) {
        // Every index is out of range because the size is 0; for example get(0) throws.
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
