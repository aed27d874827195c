/*
 * Callback interface that is handed a PreviewSurfaceRequest when a preview surface is needed.
 */
package unnamed;

public interface SurfaceRequestHandler {
    void onSurfaceRequested(PreviewSurfaceRequest request);
}
