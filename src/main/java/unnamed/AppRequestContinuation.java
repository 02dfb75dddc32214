package unnamed;

import com.oblarel.badge.BadgeApp;

public final class AppRequestContinuation extends ao0 {
    public final BadgeApp app;
    public int coroutineState;
    public long elapsedMillis;
    public EntryRequest request;
    public Object result;
    public AppRepository session;
    public String token;
    public Long userId;

    public AppRequestContinuation(BadgeApp vpnBlockedAppsDataStore, ao0 continuation) {
        super(continuation);
        this.app = vpnBlockedAppsDataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so connectCamera continues from the state saved
        // here instead of starting over.
        this.coroutineState |= Integer.MIN_VALUE;
        // The real arguments are not passed again; progress lives in this continuation.
        return this.app.connectCamera(null, null, null, null, this);
    }

    public Object payload;
    public String cacheKey;
    public Long timestamp;
    public String label;
}
