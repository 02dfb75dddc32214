package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a media library's table of surround encodings and their maximum channel counts. */
public final class CapabilitiesTable {
    public final Map<Integer, Integer> maxChannels;

    public CapabilitiesTable(Map<Integer, Integer> maxChannels) {
        this.maxChannels = Collections.unmodifiableMap(new LinkedHashMap<>(maxChannels));
    }

    public boolean supports(int encoding) {
        return maxChannels.containsKey(encoding);
    }
}
