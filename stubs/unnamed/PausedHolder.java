package unnamed;

/**
 * Stand-in for the Compose runtime's paused-composition slot value (part of the Compose stand-in):
 * a slot holding part of a composition that is paused; removing the group around it leaves it
 * alone (its own composition releases it). Type only: nothing in the stand-in pauses compositions.
 */
public interface PausedHolder {
}
