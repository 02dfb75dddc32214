package unnamed;

/* What a NetworkMonitor tells of network type changes: the bandwidth estimator it resets. */
public class NetworkListener {
    public final BandwidthEstimator estimator;

    public NetworkListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
