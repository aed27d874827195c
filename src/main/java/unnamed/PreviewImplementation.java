/*
 * Puts its preview view into the parent layout and attaches the done callback to the surface
 * request it serves.
 */
package unnamed;

import android.view.View;

public class PreviewImplementation {
    final CameraPreviewView parent;
    final View view;

    PreviewImplementation(CameraPreviewView parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public void startPreview(PreviewSurfaceRequest request, DeferredCallback done) {
        // A view that is already attached stays in place, so starting again keeps the layout and
        // only replaces the done callback.
        if (view.getParent() == null) {
            // Drops an earlier implementation's view; the overlay is then added again on top.
            parent.removeAllViews();
            parent.addView(view);
        }
        // Stored on the request so that its finish later runs this callback.
        request.done = done;
    }
}
