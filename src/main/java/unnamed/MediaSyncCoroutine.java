/*
 * Packs four unrelated suspend blocks into one coroutine class, chosen by the index byte, and each
 * block reads its inputs from the five Object slots. create copies the slots into a fresh instance
 * with the same index, and invoke builds that copy and runs invokeSuspend on it. Index 0 launches
 * two jobs over one Flow, and index 1 hands bytes to a callback only if the camera preview surface
 * is still current. Index 2 loads a single progressive source into a player. Index 3 looks up a
 * stored resource for a device and resolves remote media with it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import android.view.Surface;

import java.util.ArrayList;

public final class MediaSyncCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final byte index;
    /**
     * Not final because create for index 0 writes the coroutine scope here after construction,
     * while the other indices set it in the constructor.
     */
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MediaSyncCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, byte b) {
        super(2, continuation);
        index = b;
        first = obj;
        second = obj2;
        third = obj3;
        fourth = obj4;
        fifth = obj5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.index;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object obj2 = third;
        Object obj3 = second;
        switch (b) {
            case 0:
                {
                    // Index 0 uses the five-argument constructor, which leaves first unset, so the
                    // scope passed to create is stored here for invokeSuspend to launch into.
                    MediaSyncCoroutine coroutine = new MediaSyncCoroutine((Flow) obj3, (SyncTarget) obj2, (DispatchingFunction) fourth, (SwitchLambda2) fifth, continuation);
                    coroutine.first = obj;
                    return coroutine;
                }
            case 1:
                // Indices 1 to 3 carry all five slots across unchanged, and the object passed to
                // create is ignored.
                return new MediaSyncCoroutine((Camera2Controller) first, (Surface) obj3, (GlRenderer) obj2, (Function1) fourth, (byte[]) fifth, continuation, (byte) 1);
            case 2:
                return new MediaSyncCoroutine((PlayerHolder) first, (Player) obj3, (ProgressiveSource) obj2, (IntValueHolder) fourth, (StateHolder3) fifth, continuation, (byte) 2);
            default:
                return new MediaSyncCoroutine((AssetCacheLoader) first, (String) obj3, (String) obj2, (String) fourth, (String) fifth, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int b = this.index;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // Indices 0 and 3 return invokeSuspend's result, while 1 and 2 discard it and
                // return Unit.
                return ((MediaSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((MediaSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MediaSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((MediaSyncCoroutine) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                MediaUiUtils.throwIfFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.first;
                Flow pathHolder = (Flow) this.second;
                // Both launches use the scope from first and the same Flow. The first job feeds
                // the sync target and dispatching function, the second feeds the switch lambda,
                // and only the second job is returned.
                CoroutineScopes2.launch(scope, null, null, new FlowSyncTask(pathHolder, (SyncTarget) this.third, (DispatchingFunction) this.fourth), 3);
                return CoroutineScopes2.launch(scope, null, null, new SuspendLambdaTask(pathHolder, (SwitchLambda2) this.fifth, null, (byte) 7), 3);
            case 1:
                MediaUiUtils.throwIfFailure(obj);
                Surface surface = ((Camera2Controller) this.first).previewSurface;
                Surface surface2 = (Surface) this.second;
                // The bytes are delivered only when the controller's preview surface is the same
                // object captured at creation and the renderer still reports it as current;
                // otherwise the frame is dropped silently.
                if (surface == surface2 && ((GlRenderer) this.third).isCurrentSurface(surface2)) {
                    ((Function1) this.fourth).invoke((byte[]) this.fifth);
                }
                return Unit.INSTANCE;
            case 2:
                Unit unit = Unit.INSTANCE;
                Player player = (Player) this.second;
                MediaUiUtils.throwIfFailure(obj);
                // When the holder's flag is set, nothing is loaded and Unit is still returned.
                if (!((PlayerHolder) this.first).value) {
                    IntValueHolder mediaPage = (IntValueHolder) this.fourth;
                    MediaSpec spec = MediaPreviewsKt.defaultSpec;
                    // reset is true when the page value is positive, the player has no current
                    // item, or the player is idle. For example, page 0 with an active, non-idle
                    // player gives false.
                    boolean reset = mediaPage.get() > 0 || player.currentItem() == null || player.isIdle();
                    ((StateHolder3) this.fifth).setValue(null);
                    // The fifth-slot state holder was cleared just above. The list holds exactly
                    // the one ProgressiveSource, so the loop builds a single player source.
                    ObjectArrayList items = ListUtils.of((ProgressiveSource) this.third);
                    player.checkThread();
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < items.length; i++) {
                        arrayList.add(player.sourceFactory.createSource((ProgressiveSource) items.get(i)));
                    }
                    player.setItems(arrayList);
                    player.prepare();
                    player.checkThread();
                    // Passes the reset flag that was computed before the items were replaced.
                    player.updatePlayback(1, reset);
                }
                return unit;
            default:
                MediaUiUtils.throwIfFailure(obj);
                AssetCacheLoader loader = (AssetCacheLoader) this.first;
                RemoteMediaResolver handler = loader.cache;
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                MediaStore2 store = loader.repository;
                String str4 = (String) this.fifth;
                FileLookupResult contentInfo = null;
                // Holding the store's monitor keeps the query and the getContentInfo call together
                // against other code synchronized on the same store.
                synchronized (store) {
                    str4.getClass();
                    str2.getClass();
                    // Reads resource_id for the row matching the device id from the fifth slot and
                    // the remote name from the third slot; only the first row is read.
                    Cursor query = store.database.getReadableDatabase().query("device_media", new String[]{"resource_id"}, "device_id=? AND remote_name=?", new String[]{str4, str2}, null, null, null);
                    String string;
                    try {
                        if (query.moveToFirst()) {
                            string = query.getString(0);
                        } else {
                            string = null;
                        }
                    } catch (Throwable th) {
                        CloseHelper.closeFinally(query, th);
                        throw th;
                    }
                    query.close();
                    // With no matching row, contentInfo stays null, and resolve is still called
                    // with null.
                    if (string != null) {
                        contentInfo = store.getContentInfo(string);
                    }
                }
                // resolve runs after the store lock has been released, using the first, second and
                // third string slots.
                return handler.resolve(str, str2, str3, contentInfo);
        }
    }

    /**
     * Used for index 0; first stays null until create assigns the scope.
     */
    public MediaSyncCoroutine(Flow pathHolder, SyncTarget target, DispatchingFunction function, SwitchLambda2 lambda, Continuation continuation) {
        super(2, continuation);
        index = 0;
        second = pathHolder;
        third = target;
        fourth = function;
        fifth = lambda;
    }
}
