/*
 * Maps camera state changes onto a shared stream state. Each onChanged call writes 1 or 0 into the
 * AtomicReference given at construction, and other holders of that reference read it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class StreamStateObserver {
    final AtomicReference<Integer> streamState;

    public StreamStateObserver(CameraHandle.Info cameraInfo, AtomicReference<Integer> streamState, PreviewImplementation implementation) {
        this.streamState = streamState;
    }

    // An open camera (state 1) streams (1); any other camera state leaves the stream idle (0).
    public void onChanged(int cameraState) {
        streamState.set(cameraState == 1 ? 1 : 0);
    }
}
