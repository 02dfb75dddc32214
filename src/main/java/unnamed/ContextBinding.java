package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * Builds a camera session's local backend on context (kind 0; the stream controller's scope
 * factory): a CameraViewModel reporting to the callbacks it is given, in the stream layout when
 * the session is the badge's own stream (SessionConfig.watchMode), as CameraSessionFactory builds it.
 */
public final class ContextBinding implements Function1<Object, Object> {
    public final Context context;
    public final SessionConfig session;
    public final byte kind;

    public ContextBinding(Context context, SessionConfig session, byte kind) {
        this.context = context;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object callbacks) {
        return new CameraViewModel(context, new CameraConfig(session.watchMode), (CameraUiCallback) callbacks);
    }
}
