/*
 * Holds a java.lang.ref.Reference so it can be passed where a ReferenceSource is expected.
 */
package unnamed;

import java.lang.ref.Reference;

public final class ReferenceWrapper implements ReferenceSource {
    public final Reference reference;

    public ReferenceWrapper(Reference reference) {
        this.reference = reference;
    }
}
