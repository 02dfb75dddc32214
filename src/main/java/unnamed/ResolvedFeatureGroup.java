/*
 * Holds an insertion-ordered feature set. The set-taking constructor sets kind 0 so toString lists
 * the features; the no-argument one makes an empty set with kind 1 and uses Object's toString.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {
    public final byte kind;
    public final LinkedHashSet features;

    public ResolvedFeatureGroup() {
        this.kind = (byte) 1;
        this.features = new LinkedHashSet();
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "ResolvedFeatureGroup(features=" + this.features + ")";
            default:
                return super.toString();
        }
    }

    public ResolvedFeatureGroup(LinkedHashSet linkedHashSet) {
        this.kind = (byte) 0;
        this.features = linkedHashSet;
    }
}
