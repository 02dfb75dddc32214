package unnamed;

/**
 * A state of a transport that CoroutineKindCheck (kind 0) waits on: TransportIdle is the state of a
 * transport with nothing under way; any other subclass is a transport at work.
 */
public abstract class TransportState {
}
