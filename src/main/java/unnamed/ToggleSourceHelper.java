package unnamed;

/**
 * The base ExtraTask extends. ExtraTask adds nothing to it, so it declares no members yet; the
 * pending callers that name statics on it (clickable, DevicePage, resume, ...) add them, or are
 * joined to the classes that hold them, as they land.
 */
public class ToggleSourceHelper {

    /** Compose foundation's clickable(enabled, onClickLabel, role, onClick) as ClickableModifiers.clickable. */
    public static f83 clickable(ComposeModifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** The system AudioManager (the media library's Util.getAudioManager). */
    public static android.media.AudioManager getAudioManager(android.content.Context context) {
        return (android.media.AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    /** OkHttp's CacheControl.parse(headers): the cache directives of a header set. */
    public static CacheControl parse(HeaderList headers) {
        return CacheControl.parse(headers);
    }

    /**
     * resume(value): gives the caller's thread back and resumes the caller with value on its
     * dispatcher (a yield that hands a value on); where no dispatch is needed it returns value at
     * once. Its frame is ContinuationState, which saves no locals: the value comes back as the
     * frame's result.
     */
    public static Object resume(Object value, kotlin.coroutines.Continuation continuation) {
        final ContinuationState frame;
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(continuation);
        }
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(frame.result);
                kotlin.coroutines.CoroutineContext context = frame.getContext();
                Object interceptor = context.get(kotlin.coroutines.ContinuationInterceptor.Key);
                if (!(interceptor instanceof kotlinx.coroutines.CoroutineDispatcher)
                        || !((kotlinx.coroutines.CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
                    return value;
                }
                frame.label = 1;
                ((kotlinx.coroutines.CoroutineDispatcher) interceptor).dispatch(context, () -> frame.resumeWith(value));
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The "device" route's body: MainPages.DevicePage (the page's texts and device actions). */
    public static void DevicePage(DevicePageState page, ValueCallback onAction, Composer composer, int changed) {
        MainPages.DevicePage(page, onAction, composer, changed);
    }
}
