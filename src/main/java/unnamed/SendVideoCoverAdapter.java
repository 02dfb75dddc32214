/*
 * Adapts a three-argument suspend call, taking a file, a string and a continuation, to
 * MediaUploader.prepareUpload, with the ten values captured at construction placed first. The
 * super call records arity 3, the owner class, the name and a signature string listing the same
 * thirteen parameters in that order. A suspended result is returned as COROUTINE_SUSPENDED so the
 * caller suspends; any other outcome becomes Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class SendVideoCoverAdapter extends ComposeFunction implements SuspendFunction3 {
    public final BadgeFileExporter session;

    public final File file;

    public final MediaTransaction connection;

    public final StateUpdateAction onProgress;

    public final FieldValue sessionRef;

    public final FieldValue fileRef;

    public final CoroutineScope scope;

    /**
     * The same IntRef instance goes to every call, so a change made through it is seen by the
     * caller and by later calls.
     */
    public final IntRef progressRef;

    public final StateUpdateAction callback;

    /**
     * Shared counter passed by reference, so every call through this adapter uses one
     * AtomicInteger.
     */
    public final AtomicInteger pendingCount;

    /**
     * Parameters are stored under other names: funcReceiver as session, encoderSettings as
     * connection, adapterFunction as onProgress, cameraId as sessionRef, tempDir as fileRef,
     * callback as progressRef, adapterFunction1 as callback.
     */
    public SendVideoCoverAdapter(
            final BadgeFileExporter funcReceiver,
            final File file,
            final MediaTransaction encoderSettings,
            final StateUpdateAction adapterFunction,
            final FieldValue cameraId,
            final FieldValue tempDir,
            final CoroutineScope scope,
            final IntRef callback,
            final StateUpdateAction adapterFunction1,
            final AtomicInteger pendingCount
    )
    {
        super(3,
                CloseHelper.class,
                "sendVideoCover",
                "invokeSuspend$sendVideoCover(Lcom/example/badge/media/transfer/MediaTransferSession;Ljava/io/File;Lcom/example/badge/media/transfer/MediaTransferSession$Connection;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlinx/coroutines/CoroutineScope;Lkotlin/jvm/internal/Ref$IntRef;Lkotlin/jvm/functions/Function1;Ljava/util/concurrent/atomic/AtomicInteger;Ljava/io/File;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        this.session = funcReceiver;
        this.file = file;
        this.connection = encoderSettings;
        this.onProgress = adapterFunction;
        this.sessionRef = cameraId;
        this.fileRef = tempDir;
        this.scope = scope;
        this.progressRef = callback;
        this.callback = adapterFunction1;
        this.pendingCount = pendingCount;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final File file = (File) p1;
        final String baseOutputDir = (String) p2;
        final Continuation continuation = (Continuation) p3;
        // Captured values come first in field order, then the call's file and string, then the
        // continuation.
        final Object object = MediaUploader.prepareUpload(
                this.session,
                this.file,
                this.connection,
                this.onProgress,
                this.sessionRef,
                this.fileRef,
                this.scope,
                this.progressRef,
                this.callback,
                this.pendingCount,
                file,
                baseOutputDir,
                continuation
        );
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
