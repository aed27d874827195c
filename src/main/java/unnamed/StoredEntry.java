package unnamed;

/** A cache entry as the EntryListener callbacks receive it; nothing is read from it. */
public class StoredEntry {
}
