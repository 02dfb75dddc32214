package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a library event sink (SwitchFunction2 kind 3): dispatch records an event, then the
 * optional handler gets it too.
 */
public final class HandlerSink {
    public ValueCallback handler;
    public final List<Object> events = new ArrayList<>();

    public void dispatch(Object event) {
        events.add(event);
    }
}
