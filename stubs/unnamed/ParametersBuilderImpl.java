package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for media3's DefaultTrackSelector.Parameters.Builder: the selector's own values (the
 * allow and tunneling flags, overrides by renderer, disabled renderers) on top of the base
 * builder, seeded from SelectionParameters.
 */
public class ParametersBuilderImpl extends TrackParameters {
    public boolean tunnelingEnabled;
    public boolean allowMultipleAdaptiveSelections;
    public boolean exceedRendererCapabilities;
    public boolean allowVideoNonSeamless;
    public boolean allowAudioMixedChannelCount;
    public boolean allowVideoMixedMimeTypes;
    public boolean allowAudioMixedSampleRates;
    /** renderer index -> Map of its overrides */
    public final SparseArray overridesByRenderer;
    public final SparseBooleanArray rendererDisabled;

    public ParametersBuilderImpl(SelectionParameters parameters) {
        super(parameters);
        this.tunnelingEnabled = parameters.tunnelingEnabled;
        this.allowMultipleAdaptiveSelections = parameters.allowMultipleAdaptiveSelections;
        this.exceedRendererCapabilities = parameters.exceedRendererCapabilities;
        this.allowVideoNonSeamless = parameters.allowVideoNonSeamless;
        this.allowAudioMixedChannelCount = parameters.allowAudioMixedChannelCount;
        this.allowVideoMixedMimeTypes = parameters.allowVideoMixedMimeTypes;
        this.allowAudioMixedSampleRates = parameters.allowAudioMixedSampleRates;
        SparseArray source = parameters.overridesByRenderer;
        this.overridesByRenderer = new SparseArray();
        for (int i = 0; i < source.size(); i++) {
            this.overridesByRenderer.put(source.keyAt(i), new HashMap((Map) source.valueAt(i)));
        }
        this.rendererDisabled = parameters.rendererDisabled.clone();
    }
}
