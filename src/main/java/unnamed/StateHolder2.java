package unnamed;

public final class StateHolder2 {
    public final RenderState state;

    public StateHolder2(RenderState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateHolder2)) return false;
        RenderState a = state;
        RenderState b = ((StateHolder2) other).state;
        // tint, marker and title may be null here, but hashCode dereferences them and also depth
        // and visible, so those must be non-null before hashing.
        return ObjectUtils.safeEquals(a.tint, b.tint)
                && a.snapshot.matches(b.snapshot)
                && ObjectUtils.safeEquals(a.marker, b.marker)
                && a.index == b.index
                && a.enabled == b.enabled
                && a.weight == b.weight
                && ObjectUtils.safeEquals(a.title, b.title)
                && a.depth == b.depth
                && a.visible == b.visible
                && ArrayEquals.valuesEqual(a.seed, b.seed);
    }

    @Override
    public final int hashCode() {
        RenderState state2 = state;
        int tintHash = state2.tint.hashCode() * 31;
        int snapHash = snapshotHash(state2.snapshot);
        int hash = (snapHash + tintHash) * 31;
        // The accumulation runs in a fixed field order with 31 as multiplier; reordering changes
        // every hash value.
        hash = HashHelper.flagHash(((state2.marker.hashCode() + hash) * 31 + state2.index) * 31, 31, state2.enabled);
        hash = HashHelper.numberHash(state2.weight, hash, 31);
        hash = (state2.title.hashCode() + hash) * 31;
        hash = (state2.depth.hashCode() + hash) * 31;
        hash = (state2.visible.hashCode() + hash) * 31;
        long seedVal = state2.seed;
        return Long.hashCode(seedVal) + hash;
    }

    /**
     * A null optional setting contributes 0 at its step. transform contributes its id rather than
     * its hashCode, and path contributes its value's hashCode.
     */
    public static int snapshotHash(Snapshot snapshot) {
        Settings2 s = snapshot.settings;
        long duration = s.duration;
        Preset[] arr = Defaults2.presets;
        int hash = Long.hashCode(duration) * 31;
        hash = (hash + (s.transform != null ? s.transform.id : 0)) * 31;
        hash = (hash + (s.rotation != null ? Integer.hashCode(s.rotation.value) : 0)) * 31;
        hash = (hash + (s.scale != null ? Integer.hashCode(s.scale.value) : 0)) * 31;
        hash = (hash + (s.shadow != null ? s.shadow.hashCode() : 0)) * 31;
        hash = (hash + (s.label != null ? s.label.hashCode() : 0)) * 31;
        hash = HashHelper.longHash(s.style, hash, 31);
        hash = (hash + (s.opacity != null ? Float.hashCode(s.opacity.value) : 0)) * 31;
        hash = (hash + (s.paint != null ? s.paint.hashCode() : 0)) * 31;
        hash = (hash + (s.path != null ? s.path.value.hashCode() : 0)) * 31;
        int defaultTimeout = TimeoutDefaults.DEFAULT;
        hash = HashHelper.longHash(s.timeout, hash, 31);
        hash = (hash + (s.border != null ? s.border.hashCode() : 0)) * 31;
        hash = (snapshot.extras.hashCode() + hash) * 31;
        // bounds is added last without a further multiply by 31.
        return hash + (snapshot.bounds != null ? snapshot.bounds.hashCode() : 0);
    }
}
