package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for a camera library's session configuration change: the capture parameters to apply. */
public final class SessionUpdate {
    public final Map<String, Object> parameters;

    public SessionUpdate(Map<String, Object> parameters) {
        this.parameters = Collections.unmodifiableMap(parameters);
    }
}
