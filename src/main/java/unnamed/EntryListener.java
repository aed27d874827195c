/*
 * Receives save, remove and change notifications, each carrying the affected data as an untyped
 * object.
 */
package unnamed;

public interface EntryListener {
    void onSave(Object data);
    void onRemove(Object data);
    void onChange(Object data);
}
