package unnamed;

/**
 * Stand-in for the Compose runtime's Applier as UiHelpers.advanceUntilIndex uses it (part of the
 * Compose stand-in): onChanged is Applier.up(), told each time the walk leaves a node group, so
 * the applier's current node moves up to that node's parent.
 */
public interface sl {
    void onChanged();
}
