/*
 * Implements Marker without adding any state or behaviour.
 */
package unnamed;

public final class EmptyMarker2 implements Marker {
}
