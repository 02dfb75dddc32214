package unnamed;

/* A loader's builder with the listeners (a ListenerQueue) told of each loaded result. */
public class ImageLoaderBuilder {
    public final Object listeners = new ListenerQueue();

    /**
     * Suspends until the listeners are told of the next loaded result and returns it (a
     * ResultEntry). Its frame is ResumingContinuation, which saves nothing: the entry comes back as
     * the frame's result, resumed on the caller's dispatcher.
     */
    public Object execute(kotlin.coroutines.Continuation continuation) {
        final ResumingContinuation frame;
        if (continuation instanceof ResumingContinuation && (((ResumingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumingContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                final ListenerQueue queue = (ListenerQueue) listeners;
                queue.add(new ValueCallback() {
                    @Override
                    public Object invoke(Object entry) {
                        // Only the first result after the call resumes it.
                        if (queue.listeners.remove(this)) {
                            frame.intercepted().resumeWith(entry);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                });
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
