package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The produceState block of UiHelpers.ShowCoverImage: the cover of a gallery item as a Bitmap, read
 * off the main thread from the item's stored file (an image, or a video's first frame), set into
 * the produced state as a boxed kotlin.Result (a failure when it can't be read). editable (whether
 * the cover can be edited) is part of the block's key only.
 */
public final class tt2 implements SuspendFunction2 {
    private final AssetCacheLoader loader;
    private final String id;
    private final boolean editable;

    public tt2(AssetCacheLoader loader, String id, boolean editable, Continuation<?> completion) {
        this.loader = loader;
        this.id = id;
        this.editable = editable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DelegatingState state = (DelegatingState) scope;
        CoroutineScope owner = CoroutineScopeKt.CoroutineScope(state.getOwner());
        Function2<CoroutineScope, Continuation<? super Unit>, Object> read = (s, c) -> {
            Object result;
            try {
                result = ResultBoxes.success(readCover());
            } catch (Exception e) {
                result = ResultBoxes.failure(e);
            }
            state.setValue(result);
            return Unit.INSTANCE;
        };
        Coroutines.launch(owner, Dispatchers.getIO(), null, read, 2);
        return Unit.INSTANCE;
    }

    private Bitmap readCover() throws Exception {
        BitmapHolder holder = loader.openMedia(id);
        try {
            File file = holder.getSourceFile();
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                return bitmap;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                return retriever.getFrameAtTime(0L);
            } finally {
                retriever.release();
            }
        } finally {
            holder.release();
        }
    }
}
