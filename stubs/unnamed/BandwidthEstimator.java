package unnamed;

import android.content.Context;
import android.os.SystemClock;

/*
 * Stand-in for the media library's bandwidth meter: the network type and country it last saw, the
 * bitrate estimate (initially a per-network-type guess), the sample window in progress and the
 * sliding percentile of past samples. notifyEstimate tells its listener.
 */
public class BandwidthEstimator {
    /* Told of each estimate: bytes in the window, bitrate, elapsed ms. */
    public interface EstimateListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }

    public final Context context;
    public final boolean resetOnNetworkChange;
    public final Object clock = new Object();
    public final SlidingPercentile percentile = new SlidingPercentile(2000);
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int activeStreams;
    public long sampleStartTimeMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedTime;
    public EstimateListener listener;

    public BandwidthEstimator(Context context, boolean resetOnNetworkChange) {
        this.context = context;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.bitrateEstimate = initialEstimate(0);
        this.sampleStartTimeMs = SystemClock.elapsedRealtime();
    }

    /** A first guess by network type: Wi-Fi and Ethernet fast, 2G slow, 5G fastest. */
    public long initialEstimate(int networkType) {
        switch (networkType) {
            case 2:
            case 7:
                return 6_000_000L;
            case 3:
                return 200_000L;
            case 4:
                return 1_500_000L;
            case 5:
                return 4_000_000L;
            case 9:
            case 10:
                return 20_000_000L;
            default:
                return 1_000_000L;
        }
    }

    public void notifyEstimate(long bytes, long bitrate, int elapsedMs) {
        if (listener != null) {
            listener.onBandwidthSample(elapsedMs, bytes, bitrate);
        }
    }
}
