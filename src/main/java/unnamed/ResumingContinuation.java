/*
 * Continuation for ImageLoaderBuilder.execute: on resume it stores the result, sets the high bit
 * of label, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationImpl {
    public final ImageLoaderBuilder owner;
    public Object result;
    public int label;

    public ResumingContinuation(ImageLoaderBuilder imageLoader, Continuation continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
