package unnamed;

/** The connectivity a polling IntervalSchedule reads: offline it polls at a fixed short interval. */
public interface NetworkState {
    boolean isConnected();
}
