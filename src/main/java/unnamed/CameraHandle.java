/*
 * Pairs a camera's fixed sensor rectangle with a state that sends integer updates to observers,
 * each on the executor it registered with.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class CameraHandle {
    final Info info;
    final State state = new State();

    public CameraHandle(Rect sensorRect) {
        info = new Info(sensorRect);
    }

    public Info getCameraInfo() {
        return info;
    }

    public State getCameraState() {
        return state;
    }

    public static class Info {
        final Rect sensorRect;

        Info(Rect sensorRect) {
            this.sensorRect = sensorRect;
        }

        public Rect getSensorRect() {
            return sensorRect;
        }
    }

    public static class State {
        /**
         * Keyed by observer, so registering the same observer twice keeps a single entry with the
         * latest executor.
         */
        final Map<StreamStateObserver, Executor> observers = new ConcurrentHashMap<>();

        public void addObserver(Executor executor, StreamStateObserver observer) {
            observers.put(observer, executor);
        }

        public void removeObserver(StreamStateObserver observer) {
            observers.remove(observer);
        }

        public void post(int value) {
            // Each observer gets its own task on its own executor, so the order of delivery across
            // observers is not fixed; the concurrent map lets observers be added or removed during
            // a post without a ConcurrentModificationException.
            observers.forEach((observer, executor) -> executor.execute(() -> observer.onChanged(value)));
        }
    }
}
