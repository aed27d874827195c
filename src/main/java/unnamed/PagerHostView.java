/*
 * Frame layout that keeps the EventDispatcher given at construction and returns that same instance
 * from getReactEventDispatcher; nothing here replaces it.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.events.EventDispatcher;

public class PagerHostView extends FrameLayout {
    private final EventDispatcher dispatcher;

    public PagerHostView(Context context, EventDispatcher dispatcher) {
        super(context);
        this.dispatcher = dispatcher;
    }

    public EventDispatcher getReactEventDispatcher() {
        return dispatcher;
    }
}
