/*
 * Holds a mutable sensor rectangle, null until one is assigned.
 */
package unnamed;

import android.graphics.Rect;

public class PreviewMeteringPointFactory {
    public Rect sensorRect;
}
