package unnamed;

/**
 * Stand-in for the sealed base of a resource lookup's outcome (UnavailableResource is the one
 * that could not be found).
 */
public abstract class ResourceAvailability {
    protected ResourceAvailability() {
    }
}
