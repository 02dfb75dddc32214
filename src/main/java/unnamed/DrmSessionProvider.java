package unnamed;

import android.os.Looper;

public final class DrmSessionProvider implements o81 {
    @Override
    public final CloseTask a(l81 localParams, aq1 localFormat) {
        if (localFormat.t == null) {
            return null;
        }
        ab5 localError = new ab5();
        j81 localException = new j81(6001, localError);
        return new CloseTask(localException, (byte) 18);
    }

    @Override
    public final void c(Looper looper, it3 playerInfo) {
    }

    @Override
    public final int d(aq1 format) {
        if (format.t != null) {
            return 1;
        }
        return 0;
    }
}
