/*
 * Two menu callbacks: item selection, which returns a boolean, and listener notification for a
 * menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuModeCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
    void notifyListeners(MenuModel menu);
}
