/*
 * clamp limits a value to 0 through 1: 1.5 gives 1, -0.2 gives 0, and NaN stays NaN.
 */
package unnamed;

public class OffsetMath {
    public static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
