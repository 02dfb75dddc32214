/*
 * Holds the suspended state of BadgeApp.openCamera between resumptions: the fields keep its locals
 * and the label records where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import com.oblarel.badge.BadgeApp;

public final class BadgeContinuation extends ContinuationImpl {
    public Context context;
    public boolean done;
    public Function1 first;
    public Object result;
    public Object request;
    public Function1 second;
    public final BadgeApp app;
    public EntryRequest session;
    public String tag;
    public int label;

    public BadgeContinuation(BadgeApp badgeApp, Continuation continuation) {
        super(continuation);
        this.app = badgeApp;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumption, so openCamera reads its saved fields
        // instead of the null arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return this.app.openCamera(null, null, null, false, null, null, null, this);
    }
}
