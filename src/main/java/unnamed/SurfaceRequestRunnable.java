/*
 * Deferred delivery of a surface request. When run, kind 1 passes the request to the Wrapper's
 * onSurfaceRequested, and every other kind does nothing.
 */
package unnamed;

public class SurfaceRequestRunnable implements Runnable {
    final Wrapper wrapper;
    final int kind;
    final PreviewSurfaceRequest request;

    public SurfaceRequestRunnable(Wrapper wrapper, int kind, PreviewSurfaceRequest request) {
        this.wrapper = wrapper;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind == 1) {
            wrapper.onSurfaceRequested(request);
        }
    }
}
