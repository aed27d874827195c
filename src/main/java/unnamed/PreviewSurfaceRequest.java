/*
 * Describes a preview surface for a camera. It pushes transform changes to a single listener on
 * that listener's executor, and runs the done callback when the camera finishes with the surface.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.concurrent.Executor;

public class PreviewSurfaceRequest {
    public final CameraHandle camera;
    public final boolean needsTexture;
    Matrix transformationInfo;
    Executor listenerExecutor;
    DeferredCallback listener;
    DeferredCallback done;

    public PreviewSurfaceRequest(CameraHandle camera, boolean needsTexture, Matrix transformationInfo) {
        this.camera = camera;
        this.needsTexture = needsTexture;
        this.transformationInfo = transformationInfo;
    }

    public synchronized void setTransformationInfoListener(Executor executor, DeferredCallback listener) {
        listenerExecutor = executor;
        this.listener = listener;
        // Delivers the current transform at once, so a listener set late still receives the latest
        // value.
        updateTransformationInfo(transformationInfo);
    }

    public synchronized void updateTransformationInfo(Matrix info) {
        transformationInfo = info;
        if (listener != null) {
            // Copied so the queued task calls the listener that was current when it was posted,
            // even if the listener is replaced before the task runs.
            DeferredCallback target = listener;
            listenerExecutor.execute(() -> target.accept(info));
        }
    }

    // Called by the camera when it no longer uses the surface.
    public void finish() {
        // Until startPreview sets a done callback, finish does nothing.
        if (done != null) {
            done.accept(null);
        }
    }
}
