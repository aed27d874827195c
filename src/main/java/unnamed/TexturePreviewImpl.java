/*
 * A PreviewImplementation that draws into a new TextureView. surfaceDetached and
 * nextFrameCompleter are public state that other code sets and reads.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.TextureView;

import java.util.concurrent.atomic.AtomicReference;

public class TexturePreviewImpl extends PreviewImplementation {
    public boolean surfaceDetached;
    public AtomicReference<Runnable> nextFrameCompleter;

    // The transform is the view's previewTransform, kept up to date there.
    public TexturePreviewImpl(CameraPreviewView parent, Matrix transform) {
        super(parent, new TextureView(parent.getContext()));
    }
}
