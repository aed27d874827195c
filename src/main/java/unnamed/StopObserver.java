/*
 * Callback interface that is told when a LifecycleSource stops.
 */
package unnamed;

public interface StopObserver {
    void onStop(LifecycleSource source);
}
