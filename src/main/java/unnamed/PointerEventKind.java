/*
 * Kinds of pointer outcome: release, drag, timeout or cancellation.
 */
package unnamed;

public enum PointerEventKind {
    Up,
    Drag,
    Timeout,
    Cancel;
}
