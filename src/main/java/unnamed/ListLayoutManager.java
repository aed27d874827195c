/*
 * Reads padding and children from the wrapped ViewGroup on each call, so the results follow the
 * group's current state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of a ViewGroup; width is the laid-out width. */
public class ListLayoutManager {
    private final ViewGroup group;
    public int width;

    public ListLayoutManager(ViewGroup group) {
        this.group = group;
    }

    /**
     * Uses left padding whatever the layout direction, just as getEndPadding uses right padding.
     */
    public int getStartPadding() {
        return group.getPaddingLeft();
    }

    public int getEndPadding() {
        return group.getPaddingRight();
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside the children, so this does too.
     */
    public View getChildAtIndex(int index) {
        return group.getChildAt(index);
    }
}
