package unnamed;

/**
 * Stand-in for the helper object Compose UI's motion-event adapter creates with each
 * PointerEventTracker (part of the Compose stand-in). PointerEventTracker only creates it with a
 * null argument and never calls it, so it keeps that argument and nothing else.
 */
public final class PointerVelocityTracker {
    public final Object source;

    public PointerVelocityTracker(Object source) {
        this.source = source;
    }
}
