/*
 * Finds the surface id for a view by reading the id of the view's root.
 */
package unnamed;

import android.view.View;

public class ViewSurfaceIds {
    // Each surface has one root view, and the host gives that root the surface's id.
    public static int surfaceIdOf(View view) {
        return view.getRootView().getId();
    }
}
