/*
 * Holds mutable track-selection options on top of ParametersBuilder. The no-argument constructor
 * starts with defaults, while the copy constructor takes everything from a ParametersBuilderImpl,
 * and toBuilder goes the other way by wrapping this instance. The overridden fluent setters
 * delegate to the superclass but return this, so chained calls keep acting on this object.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SelectionParameters extends ParametersBuilder {
    public boolean allowAudioMixedChannelCount;
    public final boolean allowAudioMixedSampleRates;
    public final boolean allowMultipleAdaptiveSelections;
    public final boolean allowVideoMixedMimeTypes;
    public final boolean allowVideoNonSeamless;
    public final boolean exceedRendererCapabilities;
    public final SparseArray overridesByRenderer;
    public final SparseBooleanArray rendererDisabled;
    public final boolean tunnelingEnabled;

    public SelectionParameters(ParametersBuilderImpl parametersBuilderImpl) {
        // copyFrom runs first so the superclass state is set before this class reads its own
        // fields from the same source.
        super(0);
        copyFrom(parametersBuilderImpl);
        this.tunnelingEnabled = parametersBuilderImpl.tunnelingEnabled;
        this.allowMultipleAdaptiveSelections = parametersBuilderImpl.allowMultipleAdaptiveSelections;
        this.exceedRendererCapabilities = parametersBuilderImpl.exceedRendererCapabilities;
        this.allowVideoNonSeamless = parametersBuilderImpl.allowVideoNonSeamless;
        this.allowAudioMixedChannelCount = parametersBuilderImpl.allowAudioMixedChannelCount;
        this.allowVideoMixedMimeTypes = parametersBuilderImpl.allowVideoMixedMimeTypes;
        this.allowAudioMixedSampleRates = parametersBuilderImpl.allowAudioMixedSampleRates;
        // Each renderer's override map is copied into a new HashMap, so adding or removing
        // overrides here does not touch the source's maps, though the map values themselves are
        // shared. The disabled flags are cloned for the same reason.
        SparseArray sparseArray = parametersBuilderImpl.overridesByRenderer;
        SparseArray sparseArray2 = new SparseArray();
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray2.put(sparseArray.keyAt(i), new HashMap((Map) sparseArray.valueAt(i)));
        }
        this.overridesByRenderer = sparseArray2;
        this.rendererDisabled = parametersBuilderImpl.rendererDisabled.clone();
    }

    @Override // unnamed.ParametersBuilder
    public final ParametersBuilder clearDisabledRenderers() {
        // Only the renderersDisabled flag is reset; the per-renderer rendererDisabled array keeps
        // its entries.
        this.renderersDisabled = false;
        return this;
    }

    @Override // unnamed.ParametersBuilder
    public final ParametersBuilder clearOverrides() {
        super.clearOverrides();
        return this;
    }

    @Override // unnamed.ParametersBuilder
    public final ParametersBuilder clearSelectionFlags() {
        this.selectionFlags = -3;
        return this;
    }

    @Override // unnamed.ParametersBuilder
    public final TrackParameters toBuilder() {
        return new ParametersBuilderImpl(this);
    }

    @Override // unnamed.ParametersBuilder
    public final ParametersBuilder withType(int i) {
        super.withType(i);
        return this;
    }

    @Override // unnamed.ParametersBuilder
    public final ParametersBuilder withOverride(ParameterOverride override) {
        super.withOverride(override);
        return this;
    }

    @Override // unnamed.ParametersBuilder
    public final ParametersBuilder withValues(String[] values) {
        super.withValues(values);
        return this;
    }

    @Override // unnamed.ParametersBuilder
    public final ParametersBuilder withFlag(int i, boolean z) {
        super.withFlag(i, z);
        return this;
    }

    public final void setAllowedCodecs(Set set) {
        // Replaces rather than merges: the current codec set is emptied before the given set is
        // added.
        this.allowedCodecs.clear();
        this.allowedCodecs.addAll(set);
    }

    /**
     * The defaults set every allow flag and tunneling to true, with no overrides and no disabled
     * renderers.
     */
    public SelectionParameters() {
        this.overridesByRenderer = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        this.tunnelingEnabled = true;
        this.allowMultipleAdaptiveSelections = true;
        this.exceedRendererCapabilities = true;
        this.allowVideoNonSeamless = true;
        this.allowAudioMixedChannelCount = true;
        this.allowVideoMixedMimeTypes = true;
        this.allowAudioMixedSampleRates = true;
    }
}
