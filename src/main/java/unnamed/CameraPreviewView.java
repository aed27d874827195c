/*
 * Hosts the camera preview. It holds the current implementation and its mode, the latest preview
 * transform, the stream state and an overlay view created along with the layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

public class CameraPreviewView extends FrameLayout {
    public CameraHandle.Info cameraInfo;
    public final PreviewMeteringPointFactory meteringPointFactory = new PreviewMeteringPointFactory();
    public PreviewImplementation implementation;
    // 0 performance, 1 compatible
    public int implementationMode;
    public final Matrix previewTransform = new Matrix();
    /**
     * Starts at 0 before any stream state is stored.
     */
    public final AtomicReference<Integer> streamStateLiveData = new AtomicReference<>(0);
    /**
     * It is cleared only by compare-and-set from the done callback, so it resets only while it
     * still holds that request's observer.
     */
    public final AtomicReference<StreamStateObserver> activeStreamStateObserver = new AtomicReference<>();
    public final View overlayView;

    public CameraPreviewView(Context context) {
        super(context);
        overlayView = new View(context);
    }

    public static boolean shouldUseTextureView(PreviewSurfaceRequest request, int mode) {
        // A texture view is chosen when the request needs one or the mode is 1: needsTexture false
        // with mode 0 gives false, and either one alone gives true.
        return request.needsTexture || mode == 1;
    }
}
