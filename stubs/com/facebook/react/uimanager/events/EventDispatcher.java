// Stands in for the UI host's event dispatcher: it keeps dispatched events until the host drains them.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final List<Object> dispatched = new ArrayList<>();

    /**
     * Only stores the event, unlike React Native's dispatcher, which delivers it.
     */
    public void dispatchEvent(Object event) {
        dispatched.add(event);
    }
}
