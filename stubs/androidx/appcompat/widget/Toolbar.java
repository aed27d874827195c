// Stands in for the appcompat Toolbar: only the fields Wrapper reads.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CallbackAdapter;
import unnamed.MenuProviderEntry;
import unnamed.OverflowPresenter;

public class Toolbar {
    public final MenuView x = new MenuView();
    public final MenuHost I0 = new MenuHost();
    public CallbackAdapter Q0;

    public static class MenuView {
        public OverflowPresenter v0;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> menuProviders = new CopyOnWriteArrayList<>();
    }
}
