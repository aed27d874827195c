/*
 * Wraps a single MenuProvider, fixed at construction, whose prepareMenu receives the menu being
 * prepared.
 */
package unnamed;

/** A menu provider registered by the app. */
public class MenuProviderEntry {
    public interface MenuProvider {
        void prepareMenu(MenuModel menu);
    }

    public final MenuProvider host;

    public MenuProviderEntry(MenuProvider host) {
        this.host = host;
    }
}
