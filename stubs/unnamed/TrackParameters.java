package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for media3's TrackSelectionParameters.Builder: the base values of a track selector's
 * parameters while they are being edited, seeded from existing parameters.
 */
public class TrackParameters {
    public int selectionFlags;
    public boolean renderersDisabled;
    public final HashSet allowedCodecs;
    /** group -> ParameterOverride */
    public final HashMap overrides;
    public final HashSet disabledTrackTypes;
    public String[] preferredValues;

    public TrackParameters(ParametersBuilder parameters) {
        this.selectionFlags = parameters.selectionFlags;
        this.renderersDisabled = parameters.renderersDisabled;
        this.allowedCodecs = new HashSet(parameters.allowedCodecs);
        this.overrides = new HashMap(parameters.overrides);
        this.disabledTrackTypes = new HashSet(parameters.disabledTrackTypes);
        this.preferredValues = parameters.preferredValues.clone();
    }
}
