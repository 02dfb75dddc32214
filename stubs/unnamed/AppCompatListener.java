package unnamed;

/** Stands in for the listener type of DisplayOrientationHelper.listener (unset until a caller gives one). */
public interface AppCompatListener {
}
