package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for media3's TrackSelectionParameters, the base of a track selector's parameters:
 * selection flags, allowed codecs, overrides by track group, disabled track types and preferred
 * values (languages or MIME types). The with and clear methods change this object in place and
 * return it.
 */
public abstract class ParametersBuilder {
    public int selectionFlags;
    public boolean renderersDisabled;
    public final HashSet allowedCodecs = new HashSet();
    /** group -> ParameterOverride */
    public final HashMap overrides = new HashMap();
    public final HashSet disabledTrackTypes = new HashSet();
    public String[] preferredValues = new String[0];

    public ParametersBuilder() {
        this(0);
    }

    public ParametersBuilder(int selectionFlags) {
        this.selectionFlags = selectionFlags;
    }

    /** Takes every base value from builder; the collections are copied, not shared. */
    public final void copyFrom(TrackParameters builder) {
        this.selectionFlags = builder.selectionFlags;
        this.renderersDisabled = builder.renderersDisabled;
        this.allowedCodecs.clear();
        this.allowedCodecs.addAll(builder.allowedCodecs);
        this.overrides.clear();
        this.overrides.putAll(builder.overrides);
        this.disabledTrackTypes.clear();
        this.disabledTrackTypes.addAll(builder.disabledTrackTypes);
        this.preferredValues = builder.preferredValues.clone();
    }

    public abstract ParametersBuilder clearDisabledRenderers();

    public abstract ParametersBuilder clearSelectionFlags();

    /** A builder seeded from these parameters. */
    public abstract TrackParameters toBuilder();

    public ParametersBuilder clearOverrides() {
        this.overrides.clear();
        return this;
    }

    /** Drops the overrides of every group of trackType. */
    public ParametersBuilder withType(int trackType) {
        Iterator it = this.overrides.entrySet().iterator();
        while (it.hasNext()) {
            if (((ParameterOverride) ((Map.Entry) it.next()).getValue()).type == trackType) {
                it.remove();
            }
        }
        return this;
    }

    /** Puts override in place of any earlier one for its group. */
    public ParametersBuilder withOverride(ParameterOverride override) {
        this.overrides.put(override.group, override);
        return this;
    }

    /** The preferred values, most preferred first. */
    public ParametersBuilder withValues(String[] values) {
        this.preferredValues = values.clone();
        return this;
    }

    /** Disables (disabled true) or enables again the tracks of trackType. */
    public ParametersBuilder withFlag(int trackType, boolean disabled) {
        if (disabled) {
            this.disabledTrackTypes.add(Integer.valueOf(trackType));
        } else {
            this.disabledTrackTypes.remove(Integer.valueOf(trackType));
        }
        return this;
    }
}
