/*
 * Wraps a LayoutInput so that two wrappers are equal when their text, style layout, placeholders,
 * line and overflow settings, density, direction, font resolver and constraints match. hashCode
 * draws on the same fields and uses snapshotHash for the style.
 */
package unnamed;

public final class StateHolder2 {
    public final LayoutInput state;

    public StateHolder2(LayoutInput state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateHolder2)) return false;
        // layoutDirection and fontFamilyResolver are compared by identity and constraints as a raw
        // long, while style goes through sameLayout rather than equals.
        LayoutInput a = state;
        LayoutInput b = ((StateHolder2) other).state;
        // text, placeholders and density may be null here, but hashCode dereferences them and also
        // layoutDirection and fontFamilyResolver, so those must be non-null before hashing.
        return ObjectUtils.safeEquals(a.text, b.text)
                && a.style.sameLayout(b.style)
                && ObjectUtils.safeEquals(a.placeholders, b.placeholders)
                && a.maxLines == b.maxLines
                && a.softWrap == b.softWrap
                && a.overflow == b.overflow
                && ObjectUtils.safeEquals(a.density, b.density)
                && a.layoutDirection == b.layoutDirection
                && a.fontFamilyResolver == b.fontFamilyResolver
                && a.constraints == b.constraints;
    }

    @Override
    public final int hashCode() {
        LayoutInput state2 = state;
        // Each step adds the next field's hash and then multiplies by 31, so the result depends on
        // field order as well as on the field values.
        int tintHash = state2.text.hashCode() * 31;
        int snapHash = snapshotHash(state2.style);
        int hash = (snapHash + tintHash) * 31;
        hash = HashHelper.flagHash(((state2.placeholders.hashCode() + hash) * 31 + state2.maxLines) * 31, 31, state2.softWrap);
        hash = HashHelper.numberHash(state2.overflow, hash, 31);
        hash = (state2.density.hashCode() + hash) * 31;
        hash = (state2.layoutDirection.hashCode() + hash) * 31;
        hash = (state2.fontFamilyResolver.hashCode() + hash) * 31;
        // constraints is added last, without a multiply. Long.hashCode XORs the high and low
        // halves, so for example 1L << 32 hashes to 1.
        long seedVal = state2.constraints;
        return Long.hashCode(seedVal) + hash;
    }

    /**
     * A null optional setting contributes 0 at its step. fontWeight contributes its weight rather
     * than its hashCode, and localeList its locales' hashCode.
     */
    public static int snapshotHash(Snapshot snapshot) {
        // spanStyle and paragraphStyle are dereferenced without a check, so both must be non-null;
        // only the optional settings are null-guarded.
        Settings2 s = snapshot.spanStyle;
        long duration = s.fontSize;
        // Long.hashCode of fontSize starts the chain; for example, fontSize 5 gives 5 * 31 = 155
        // before fontWeight is added.
        int hash = Long.hashCode(duration) * 31;
        hash = (hash + (s.fontWeight != null ? ((FontWeight) s.fontWeight).weight : 0)) * 31;
        hash = (hash + (s.fontStyle != null ? s.fontStyle.hashCode() : 0)) * 31;
        hash = (hash + (s.fontSynthesis != null ? s.fontSynthesis.hashCode() : 0)) * 31;
        hash = (hash + (s.fontFamily != null ? s.fontFamily.hashCode() : 0)) * 31;
        hash = (hash + (s.fontFeatureSettings != null ? s.fontFeatureSettings.hashCode() : 0)) * 31;
        hash = HashHelper.longHash(s.letterSpacing, hash, 31);
        hash = (hash + (s.baselineShift != null ? s.baselineShift.hashCode() : 0)) * 31;
        hash = (hash + (s.textGeometricTransform != null ? s.textGeometricTransform.hashCode() : 0)) * 31;
        hash = (hash + (s.localeList != null ? s.localeList.hashCode() : 0)) * 31;
        hash = HashHelper.longHash(s.background, hash, 31);
        hash = (hash + (s.platformStyle != null ? s.platformStyle.hashCode() : 0)) * 31;
        hash = (snapshot.paragraphStyle.hashCode() + hash) * 31;
        // platformStyle is added last without a further multiply by 31.
        return hash + (snapshot.platformStyle != null ? snapshot.platformStyle.hashCode() : 0);
    }
}
