package unnamed;

/**
 * Stand-in for Compose's VelocityTracker1D: the last samples (value, time in ms) of one axis in
 * buffer (a ring of 20, size of them kept) and the velocity they give. With differential data
 * each sample is a change (a drag delta): velocity = their sum over the time they span;
 * otherwise each is a position and the velocity is the least-squares slope over them. Samples
 * older than 100 ms before the newest, or after a 40 ms pause, are left out. Units per second.
 */
public final class FloatSink {
    private static final int HISTORY = 20;
    private static final long HORIZON_MS = 100L;
    private static final long ASSUME_STOPPED_MS = 40L;

    /** One sample: a value and the time it was taken. */
    public static final class Sample {
        public final float value;
        public final long time;

        public Sample(float value, long time) {
            this.value = value;
            this.time = time;
        }
    }

    public final boolean isDataDifferential;
    public final Object[] buffer = new Object[HISTORY];
    public int size;
    private int next;

    public FloatSink(boolean isDataDifferential) {
        this.isDataDifferential = isDataDifferential;
    }

    public void add(float value, long time) {
        buffer[next] = new Sample(value, time);
        next = (next + 1) % HISTORY;
        if (size < HISTORY) {
            size++;
        }
    }

    /** add under the name a Kotlin caller uses (VelocityTracker1D.addDataPoint). */
    public void addPoint(float value, long time) {
        add(value, time);
    }

    /** calculateVelocity(maximumVelocity): the velocity kept within -max..max. */
    public float computeVelocity(float maximumVelocity) {
        float velocity = calculateVelocity();
        return velocity == 0f || Float.isNaN(velocity) ? 0f : Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }

    public void resetTracking() {
        java.util.Arrays.fill(buffer, null);
        size = 0;
        next = 0;
    }

    public float calculateVelocity() {
        int count = 0;
        float[] values = new float[HISTORY];
        long[] times = new long[HISTORY];
        Sample newest = null;
        Sample previous = null;
        for (int i = 0; i < Math.min(size, HISTORY); i++) {
            Sample sample = (Sample) buffer[((next - 1 - i) % HISTORY + HISTORY) % HISTORY];
            if (sample == null) {
                break;
            }
            if (newest == null) {
                newest = sample;
                previous = sample;
            }
            if (newest.time - sample.time > HORIZON_MS || previous.time - sample.time > ASSUME_STOPPED_MS) {
                break;
            }
            values[count] = sample.value;
            times[count] = sample.time;
            previous = sample;
            count++;
        }
        if (count < 2) {
            return 0f;
        }
        float seconds = (times[0] - times[count - 1]) / 1000f;
        if (isDataDifferential) {
            if (seconds <= 0f) {
                return 0f;
            }
            float sum = 0f;
            for (int i = 0; i < count - 1; i++) {
                sum += values[i];
            }
            return sum / seconds;
        }
        double meanT = 0;
        double meanV = 0;
        for (int i = 0; i < count; i++) {
            meanT += (times[i] - times[0]) / 1000.0;
            meanV += values[i];
        }
        meanT /= count;
        meanV /= count;
        double covariance = 0;
        double variance = 0;
        for (int i = 0; i < count; i++) {
            double t = (times[i] - times[0]) / 1000.0 - meanT;
            covariance += t * (values[i] - meanV);
            variance += t * t;
        }
        return variance == 0 ? 0f : (float) (covariance / variance);
    }
}
