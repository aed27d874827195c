package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a list child: its margins plus the insets its item decorations add. */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Starts at all zeros; the field is final, so insets are changed in place and never replaced.
     */
    public final Rect decorInsets = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
