/*
 * Holds one source object plus a start value and a period, and serves one of two roles depending
 * on the constructor. With a NetworkState it chooses polling and sync intervals from connectivity
 * and uptime. With a ScheduleBase it maps a time into one period and hands the motion lookups to
 * that base. Because each method casts source, the polling methods need the NetworkState
 * constructor and the resolve methods need the ScheduleBase one. startMillis is the only mutable
 * field; it is filled lazily on the first connected poll.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.ByteBuffer;

public final class IntervalSchedule implements SchedulePolicy {
    public long startMillis;
    public final long period;
    public final Object source;

    public IntervalSchedule(
        NetworkState source,
        long startMillis
    ) {
        this.source = source;
        // -1 marks that the start uptime has not been taken yet
        this.startMillis = -1L;
        // The second argument becomes the period, not the start; for example, passing 5000 gives
        // period 5000 and startMillis -1.
        this.period = startMillis;
    }

    public IntervalSchedule(
        ByteBuffer buffer,
        long period,
        long timeReference
    ) {
        this.source = buffer;
        this.period = period;
        this.startMillis = timeReference;
    }

    public IntervalSchedule(
        ScheduleBase scheduleBase,
        long timeReference
    ) {
        this.source = scheduleBase;
        int duration = scheduleBase.durationMillis();
        int delay = scheduleBase.delayMillis();
        // The delay and duration are added as ints, then widened to long and scaled to
        // nanoseconds, so delay 100 and duration 400 give a period of 500000000.
        int v2 = (delay + duration);
        // milliseconds to nanoseconds
        this.period = v2 * 1000000L;
        // The time reference is scaled by the same factor, so wrapPhase adds values in one unit.
        this.startMillis = timeReference * 1000000L;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final int pollIntervalMillis() {
        boolean connected = ((NetworkState) this.source).isConnected();
        if (!connected) {
            int offlineMs = 700;
            return offlineMs;
        }

        // Figure out how long we've been running so that we can choose the right polling interval.
        long currentUptime = SystemClock.uptimeMillis();

        // On the first call while connected, store the current system uptime
        if (this.startMillis == -1L) {
            this.startMillis = currentUptime;
        }

        // For example, a start at uptime 10000 and a current uptime of 250000 give 240000, which
        // falls in the 2000 ms band.
        long elapsedMs = currentUptime - this.startMillis;

        // First 2 minutes of operation
        if (elapsedMs <= 120000L) {
            int fastPollMs = 1000;
            return fastPollMs;
        }

        // Next 3 minutes of operation at a slightly longer interval.
        if (elapsedMs <= 300000L) {
            int mediumPollMs = 2000;
            return mediumPollMs;
        }

        // After that, we'll check every 4 seconds.
        int slowPollMs = 4000;
        return slowPollMs;
    }

    @Override
    public final long maxDelay(
        MotionVector agent,
        MotionVector connection,
        MotionVector context
    ) {
        // There is no upper limit: Long.MAX_VALUE is returned for any vectors.
        return Long.MAX_VALUE;
    }

    public final int intervalMillis() {
        boolean canDoInitialSync = ((NetworkState) this.source).isConnected();
        // When connected, a positive period is capped at 1800000 ms; when offline, at 10000 ms. A
        // zero or negative period uses the cap itself. For example, period 5000 gives 5000 in both
        // cases, while period 20000 offline gives 10000. The period is cast to int before the
        // comparison.
        return canDoInitialSync
            ? this.period > 0L
                ? Math.min((int) this.period, 1800000)
                : 1800000
            : this.period > 0L
            ? Math.min((int) this.period, 10000)
            : 10000;
    }

    public final long wrapPhase(long l) {
        // Shifts the time by startMillis and reduces it modulo the period. For example, l 2500
        // with start 500 and period 1000 gives 3000, which reduces to 0. A sum of zero or less
        // gives 0.
        long v2 = (l + startMillis);
        if (v2 <= 0L) {
            return 0L;
        }
        long period = this.period;
        long v4 = v2 / period;
        return v2 - (v4 * period);
    }

    public final MotionVector applyRemainder(long l, MotionVector chunk, MotionVector chunk2, MotionVector chunk3) {
        // Once the shifted time passes one period, resolves at the time left in the first period
        // (period minus startMillis); otherwise it returns the chunk2 argument unchanged.
        if (l + startMillis > this.period) {
            return ((ScheduleBase) this.source).resolveAt(this.period - startMillis, chunk, chunk3, chunk2);
        }
        return chunk2;
    }

    @Override
    public final MotionVector resolveNext(long l, MotionVector chunk, MotionVector chunk2, MotionVector chunk3) {
        // The fourth argument is the caller's chunk3 while the shifted time is within one period;
        // otherwise it is the vector that the base resolves at the period's end.
        return ((ScheduleBase) this.source).resolveAt(wrapPhase(l),
            chunk,
            chunk2,
            applyRemainder(l, chunk, chunk3, chunk2)
        );
    }

    @Override
    public final MotionVector resolveRepeat(long l, MotionVector chunk, MotionVector chunk2, MotionVector chunk3) {
        // Same shape as resolveNext, but the phase lookup uses resolveRepeatAt, while the
        // remainder still goes through resolveAt.
        return ((ScheduleBase) this.source).resolveRepeatAt(wrapPhase(l),
            chunk,
            chunk2,
            applyRemainder(l, chunk, chunk3, chunk2)
        );
    }
}
