// Stand-ins for Compose foundation's interactions (PressInteraction.Press / Release), part of the
// Compose stand-in: what an interaction source emits when a press starts and ends.
package unnamed

/** A press that started at [position] (packed x/y offset). */
class InteractionStart(@JvmField val position: Long)

/** The end of the press [start]. */
class InteractionEnd(@JvmField val start: InteractionStart)
