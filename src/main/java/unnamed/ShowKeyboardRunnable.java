/*
 * Holds keyboard work for one view until it is run. Only kind 2 does anything: it asks the input
 * method service for that view's context to show the soft keyboard for the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Keyboard work posted for a view; kind 2 shows the soft keyboard for it. */
public class ShowKeyboardRunnable implements Runnable {
    private final View view;
    private final int kind;

    public ShowKeyboardRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind makes run a no-op.
        if (kind == 2) {
            Context context = view.getContext();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
