/*
 * Robolectric tests of Wrapper's view helpers: child bounds and scroll range from a list layout
 * manager, notifying a Toolbar's menu listeners, and showing and hiding the soft keyboard. Each
 * test starts from an Activity that is already set up and has window focus. JUnit makes a new
 * instance for every test method, so these fields, including the calls log, are rebuilt empty for
 * each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.appcompat.widget.Toolbar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewCallbacksTest {
    List<Object> calls = new java.util.ArrayList<>();
    /**
     * setup() drives the activity to resumed and windowFocusChanged(true) gives its window focus,
     * which keyboardShown needs; focusPicks turns it off and on again.
     */
    ActivityController<Activity> ac = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true);
    Activity activity = ac.get();
    FrameLayout group = new FrameLayout(activity);
    EditText editor = new EditText(activity);
    View plain = new View(activity);
    InputMethodManager imm = activity.getSystemService(InputMethodManager.class);

    @Test
    public void childBounds() {
        RecyclerLayoutParams p = new RecyclerLayoutParams(150, 10);
        p.setMargins(8, 0, 8, 0);
        p.decorInsets.set(4, 0, 4, 0);
        group.addView(plain);
        // Set after addView so the child keeps these params, not the default ones FrameLayout
        // gives on adding.
        plain.setLayoutParams(p);
        plain.layout(50, 0, 200, 10);
        group.setPadding(3, 0, 7, 0);
        ListLayoutManager lm = new ListLayoutManager(group);
        // The width is fixed at 100 directly instead of coming from measuring the group.
        lm.width = 100;
        Wrapper w = new Wrapper(0, lm);
        // The expected values fit margins and decor insets both being counted: left 50 - 8 - 4 =
        // 38, right 200 + 8 + 4 = 212.
        assertEquals(38, w.getLeftBound(plain));
        assertEquals(212, w.getRightBound(plain));
        assertEquals(93, w.getScrollRange());
        assertSame(plain, w.getViewAt(0));
        assertEquals(3, w.getCount());
    }

    /**
     * Builds a Toolbar with an optional overflow presenter, one menu provider whose function adds
     * what it receives to calls, and a builder callback whose Wrapper logs "callback", then has
     * Wrapper notify that toolbar's listeners with menu.
     */
    void notifyToolbar(OverflowPresenter overflow, MenuModel menu) {
        Toolbar t = new Toolbar();
        t.mMenuView.mPresenter = overflow;
        t.mMenuHostHelper.mMenuProviders.add(new MenuProviderEntry(calls::add));
        // The anonymous Wrapper overrides notifyListeners so the builder-callback path leaves a
        // "callback" marker in calls instead of running Wrapper's own logic.
        t.mMenuBuilderCallback = new CallbackAdapter(0, new Wrapper(0, null) {
            public void notifyListeners(MenuModel m) { calls.add("callback"); }
        });
        new Wrapper(0, t).notifyListeners(menu);
    }

    @Test
    public void toolbarMenu() {
        MenuModel menu = new MenuModel();
        notifyToolbar(null, menu);
        // Order matters: the menu provider is expected to get the menu before the builder callback
        // runs.
        assertEquals(List.of(menu, "callback"), calls);
    }

    @Test
    public void overflowShowing() {
        OverflowPresenter overflow = new OverflowPresenter();
        overflow.popup = new PopupWindow(plain, 9, 9);
        // Showing the popup makes the presenter's overflow menu count as open.
        overflow.popup.showAtLocation(group, 0, 0, 0);
        notifyToolbar(overflow, new MenuModel());
        // While the overflow popup is showing, the menu providers are expected to be skipped and
        // only the builder callback to run.
        assertEquals(List.of("callback"), calls);
    }

    /**
     * Runs the main looper's pending tasks before reading the input manager, since the show
     * request may be posted rather than done at once.
     */
    boolean keyboardShown(View target) {
        new Wrapper(0, target).requestFocusAndShowKeyboard();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(imm).isSoftInputVisible();
    }

    @Test
    public void keyboard() {
        activity.setContentView(editor);
        assertTrue(keyboardShown(editor));
        // hideKeyboard is expected to act at once, with no looper idle before the check.
        new Wrapper(0, editor).hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void focusPicks() {
        group.addView(plain);
        group.addView(editor);
        activity.setContentView(group);
        // Without window focus the keyboard is expected to stay hidden, yet the editor still takes
        // focus.
        ac.windowFocusChanged(false);
        assertFalse(keyboardShown(editor));
        assertTrue(editor.isFocused());
        // With window focus back, the keyboard is expected to show even when the target is the
        // plain View rather than the editor.
        ac.windowFocusChanged(true);
        assertTrue(keyboardShown(plain));
    }
}
