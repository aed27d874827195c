// Stands in for the camera library's extra-cropping device quirk.
// Nothing on it is called, so it has no members.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
}
