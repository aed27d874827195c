/*
 * Runs one of two preview actions, chosen by kind, against the CameraPreviewView held as the
 * wrapper's target.
 */
package unnamed;

import android.graphics.Matrix;

public class DeferredCallback {
    final Wrapper wrapper;
    final Object first;
    final Object second;
    final int kind;

    public DeferredCallback(Wrapper wrapper, Object first, Object second, int kind) {
        this.wrapper = wrapper;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public void accept(Object value) {
        // The cast happens before the switch, so the wrapper's target must be a CameraPreviewView
        // for every kind, including kinds that do nothing.
        CameraPreviewView view = (CameraPreviewView) wrapper.target;
        switch (kind) {
            // Matrix.set copies the values, so later changes to the matrix that was passed in do
            // not reach the view.
            case 5:
                view.previewTransform.set((Matrix) value);
                break;
            // The value is ignored here; first must be the observer and second the CameraHandle it
            // was registered on.
            case 6:
                // A later request may have made another observer the active one.
                view.activeStreamStateObserver.compareAndSet((StreamStateObserver) first, null);
                ((CameraHandle) second).getCameraState().removeObserver((StreamStateObserver) first);
                break;
        }
    }
}
