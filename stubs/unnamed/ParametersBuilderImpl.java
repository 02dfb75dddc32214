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
    /*
     * The audio preferences an audio track is scored against (media3's defaults): wanted languages
     * and mime types in order, wanted role flags, bitrate and channel-count limits, whether
     * non-seamless adaptation is allowed, whether tracks beyond the limits may still be chosen,
     * the offload preferences and whether the lowest bitrate is forced.
     */
    public a54 preferredAudioLanguages = new a54();
    public a54 preferredAudioMimeTypes = new a54();
    public int preferredAudioRoleFlags;
    public int maxAudioBitrate = Integer.MAX_VALUE;
    public int maxAudioChannelCount = Integer.MAX_VALUE;
    public boolean allowAudioNonSeamlessAdaptiveness = true;
    public boolean exceedAudioConstraintsIfNecessary = true;
    public Object audioOffloadPreferences = "AUDIO_OFFLOAD_MODE_DISABLED";
    public boolean forceLowestBitrate;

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
