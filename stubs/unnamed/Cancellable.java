package unnamed;

/**
 * The type a text field state (CanvasHolder) keeps its running job under, as the decompiled tap
 * reads it (SelectionHandler): the job itself is a kotlinx Job, which the tap cancels.
 */
public interface Cancellable {
}
