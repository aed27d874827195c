package unnamed;

import android.widget.PopupWindow;

/** Shows the overflow items of an action menu in a popup, once one is set. */
public class OverflowPresenter {
    public PopupWindow popup;

    /**
     * False until a popup is assigned; after that it follows the popup's own showing state.
     */
    public boolean isOverflowShowing() {
        return popup != null && popup.isShowing();
    }
}
