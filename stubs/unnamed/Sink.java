package unnamed;

/** Stands in for the sink TaskDispatcher's last kind is given with an image loader builder; it is only checked for null. */
public interface Sink {
}
