/*
 * Gives a layout the horizontal bounds of child views, the scroll range and indexed access to the
 * children.
 */
package unnamed;

import android.view.View;

public interface ChildBoundsCallback {
    int getLeftBound(View view);
    int getRightBound(View view);
    int getScrollRange();
    View getViewAt(int pos);
    int getCount();
}
