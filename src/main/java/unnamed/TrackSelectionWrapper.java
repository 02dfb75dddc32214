/*
 * Wraps a FormatSelection so that every call is forwarded to it, while formats are looked up in
 * this wrapper's own TrackGroup. The delegate's indices into its group are used to index
 * trackGroup.formats, so each index the delegate reports has to be valid for that array.
 */
package unnamed;

public final class TrackSelectionWrapper implements FormatSelection {
    public final FormatSelection delegate;
    public final TrackGroup trackGroup;

    public TrackSelectionWrapper(FormatSelection delegate, TrackGroup trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public TrackFormat getFormat(int index) {
        int groupIndex = delegate.getIndexInGroup(index);
        // Example: if the delegate maps selection index 0 to group index 3, this returns
        // trackGroup.formats[3]; an index past the array end throws
        // ArrayIndexOutOfBoundsException.
        return trackGroup.formats[groupIndex];
    }

    @Override
    public int getIndexInGroup(int index) {
        return delegate.getIndexInGroup(index);
    }

    @Override
    public int getSelectedIndex() {
        return delegate.getSelectedIndex();
    }

    @Override
    public TrackFormat getSelectedFormat() {
        // The same mapping, applied to the delegate's current selection.
        int groupIndex = delegate.getSelectedIndex();
        return trackGroup.formats[groupIndex];
    }

    @Override
    public int evaluateQuality(int bandwidth) {
        return delegate.evaluateQuality(bandwidth);
    }

    @Override
    public void setAllowed(boolean allowed) {
        delegate.setAllowed(allowed);
    }

    @Override
    public void disable() {
        delegate.disable();
    }

    @Override
    public void enable() {
        delegate.enable();
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        delegate.setPlaybackSpeed(speed);
    }

    @Override
    public void onPlaybackStarted() {
        delegate.onPlaybackStarted();
    }

    @Override
    public void onPlaybackStopped() {
        delegate.onPlaybackStopped();
    }

    @Override
    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    /**
     * Compares only the delegates; the track group is checked in equals.
     */
    public final boolean sameDelegate(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelectionWrapper)) {
            return false;
        }
        TrackSelectionWrapper wrapper = (TrackSelectionWrapper) obj;
        return delegate.equals(wrapper.delegate);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both the delegates and the track groups are equal; the instanceof check
        // lets the cast below succeed.
        if (sameDelegate(obj) && obj instanceof TrackSelectionWrapper) {
            TrackSelectionWrapper wrapper = (TrackSelectionWrapper) obj;
            return trackGroup.equals(wrapper.trackGroup);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both fields as 31 * delegate hash + group hash, matching the two fields
        // compared in equals.
        return 31 * delegate.hashCode() + trackGroup.hashCode();
    }
}
