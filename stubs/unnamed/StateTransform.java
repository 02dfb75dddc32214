package unnamed;

/** Stand-in for a media session's state transformer: gives the new state from the current one. */
public interface StateTransform {
    Object update(Object state);
}
