/*
 * Immutable record of a page scroll: surface and view ids, a float position, two flags and a short
 * orientation, all final and set only by the constructor.
 */
package unnamed;

public class PageScrollEvent {
    public final int surfaceId;
    public final int viewId;
    public final float position;
    public final boolean deliverSingle;
    public final boolean alphaMode;
    public final short orientation;

    public PageScrollEvent(int surfaceId, int viewId, float position, boolean deliverSingle, boolean alphaMode,
            short orientation) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
        this.position = position;
        this.deliverSingle = deliverSingle;
        this.alphaMode = alphaMode;
        this.orientation = orientation;
    }
}
