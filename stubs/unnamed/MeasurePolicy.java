package unnamed;

/**
 * Stand-in for Compose UI's MeasurePolicy (part of the Compose stand-in): how a layout node places
 * its children. No measuring is done; the policy only says which plain Android layout shows them.
 */
public interface MeasurePolicy {
    default LayoutKind layoutKind() {
        return LayoutKind.BOX;
    }
}
