// Stands in for the appcompat Toolbar: only the fields Wrapper reads.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CallbackAdapter;
import unnamed.MenuProviderEntry;
import unnamed.OverflowPresenter;

/**
 * Unlike the appcompat Toolbar, a plain object: no Context, no view.
 */
public class Toolbar {
    public final ActionMenuView mMenuView = new ActionMenuView();
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public CallbackAdapter mMenuBuilderCallback;

    public static class ActionMenuView {
        public OverflowPresenter mPresenter;
    }

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList<MenuProviderEntry> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
