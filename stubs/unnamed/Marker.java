package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Name the decompiled collection classes use for kotlin.jvm.internal.markers.KMappedMarker, the
 * marker kotlin puts on its read-only collections, iterators and entries: a subinterface.
 */
public interface Marker extends KMappedMarker {
}
