/*
 * A PreviewImplementation that draws into a new SurfaceView created from the parent view's
 * context.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.SurfaceView;

public class SurfacePreviewImpl extends PreviewImplementation {
    // The transform is the view's previewTransform, kept up to date there.
    public SurfacePreviewImpl(CameraPreviewView parent, Matrix transform) {
        super(parent, new SurfaceView(parent.getContext()));
    }
}
