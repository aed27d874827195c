/*
 * Robolectric tests of how a view-bound Wrapper handles preview surface requests. They check which
 * preview implementation the view gets, how camera info and the sensor rect reach the view, and
 * that requests from other threads are queued for the main looper. They also follow the
 * stream-state observer's lifetime across overlapping requests. The main looper is idled wherever
 * deferred work has to run before an assertion.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {
    CameraPreviewView view = new CameraPreviewView(RuntimeEnvironment.getApplication());
    Wrapper wrapper = new Wrapper(0, view);
    CameraHandle camera = new CameraHandle(new Rect(0, 0, 40, 30));

    PreviewSurfaceRequest request(boolean texture) {
        Matrix info = new Matrix();
        info.setScale(2, 3);
        // Every request carries a 2 by 3 scale matrix, so a fresh request compares equal on its
        // transformation info.
        return new PreviewSurfaceRequest(camera, texture, info);
    }

    @Test
    public void surfaceRequestStartsPreviewOnMainThread() {
        PreviewSurfaceRequest first = request(false);
        wrapper.onSurfaceRequested(first);
        PreviewImplementation impl = view.implementation;
        assertTrue(impl instanceof SurfacePreviewImpl);
        assertSame(camera.getCameraInfo(), view.cameraInfo);
        assertEquals(new Rect(0, 0, 40, 30), view.meteringPointFactory.sensorRect);
        PreviewSurfaceRequest second = request(false);
        // A second request in the same mode keeps the same implementation object. The view still
        // has two children, with the overlay last.
        wrapper.onSurfaceRequested(second);
        assertSame(impl, view.implementation);
        assertEquals(2, view.getChildCount());
        assertSame(view.overlayView, view.getChildAt(1));
        // The transform reaches the view only after the queued main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(request(false).transformationInfo, view.previewTransform);
        // Camera state 1 makes the observer write 1 into the stream state once the looper runs.
        camera.getCameraState().post(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) view.streamStateLiveData.get());

        // The first preview ends after the second began: the second observer stays active.
        StreamStateObserver active = view.activeStreamStateObserver.get();
        first.finish();
        assertSame(active, view.activeStreamStateObserver.get());
        assertEquals(1, camera.getCameraState().observers.size());
        // Finishing the last request clears the active observer and detaches it from the camera
        // state.
        second.finish();
        assertNull(view.activeStreamStateObserver.get());
        assertTrue(camera.getCameraState().observers.isEmpty());
    }

    @Test
    public void textureOrSurfaceChoice() {
        // A texture request gets a TexturePreviewImpl whose nextFrameCompleter is already set.
        wrapper.onSurfaceRequested(request(true));
        TexturePreviewImpl texture = (TexturePreviewImpl) view.implementation;
        assertNotNull(texture.nextFrameCompleter);
        wrapper.onSurfaceRequested(request(false));
        assertTrue(view.implementation instanceof SurfacePreviewImpl);
        assertEquals(2, view.getChildCount());
        // Mode 1 forces a texture implementation even for a request that does not ask for texture.
        view.implementationMode = 1;
        wrapper.onSurfaceRequested(request(false));
        assertTrue(view.implementation instanceof TexturePreviewImpl);
    }

    @Test
    public void requestFromOtherThreadRunsOnMainLooper() throws Exception {
        // A request from a worker thread does nothing until the main looper is idled.
        Thread thread = new Thread(() -> wrapper.onSurfaceRequested(request(false)));
        thread.start();
        thread.join();
        assertNull(view.implementation);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.implementation instanceof SurfacePreviewImpl);
    }
}
