/*
 * Lets one object serve two callback roles by casting its target on each call.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Kind 29 forwards a task failure to its TaskSource target. As a menu callback it hands each
 * call on to its MenuModeCallback target.
 */
public class CallbackAdapter implements FailureListener, MenuModeCallback {
    /**
     * Stored as given, but none of the methods here reads it, so an instance behaves the same
     * whatever its kind.
     */
    public final int kind;
    /**
     * Must be a TaskSource if onFailure is called and a MenuModeCallback if a menu method is
     * called; otherwise the cast throws ClassCastException.
     */
    public Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskSource) target).setException(e);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return ((MenuModeCallback) target).onMenuItemSelected(menu, item);
    }

    @Override
    public void notifyListeners(MenuModel menu) {
        ((MenuModeCallback) target).notifyListeners(menu);
    }
}
