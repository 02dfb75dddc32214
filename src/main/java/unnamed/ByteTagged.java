/*
 * Implements one three-argument function whose behaviour is chosen by the kind byte. Each branch
 * casts the single captured object and the three arguments to the types it needs. Some branches
 * are composable bodies that test a changed-bit mask, remember values across passes and emit text,
 * views or movable content. Others are completion handlers that release a lock, dispose a handle
 * or forward a throwable. The rest route selection changes, surface sizes, device lists and camera
 * frames to their owners. Branch 11 builds kind 8 instances to wrap cached movable content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ByteTagged implements SuspendFunction3 {
    /**
     * Selects the branch of invoke: values 0 to 14 have their own case, and any other value runs
     * the modifier branch at the end.
     */
    public final byte kind;

    /**
     * The one object the branch closes over; its type depends on kind, and a mismatched pairing
     * fails with ClassCastException at the cast in invoke.
     */
    public final Object captured;

    public ByteTagged(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind 9, so invoke clears this lock's owner and releases it; the second argument is not
     * stored.
     */
    public ByteTagged(SuspendLock raf, Object cache) {
        this.kind = (byte) 9;
        this.captured = raf;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // changedBit is the mask value recorded for a changed parameter; alwaysRun stays false, so
        // the ternaries below pass the bit test result unchanged.
        int changedBit = 4;
        boolean alwaysRun = false;
        switch (this.kind) {
            case 0:
                BooleanStateHolder sc = (BooleanStateHolder) this.captured;
                RowScope snackbarHost = (RowScope) a1;
                UiComposer comp = (UiComposer) a2;
                int p = (Integer) a3;
                // getClass serves only as a null check and throws NullPointerException for a null
                // scope.
                snackbarHost.getClass();
                // shouldExecute receives bit 0 of p and whether bits 0 and 4 differ from 16; for
                // example, p = 16 passes false, while p = 0 or 17 passes true; when it declines,
                // skipToGroupEnd skips the group.
                if (comp.shouldExecute(p & 1, (p & 17) != 16 ? true : alwaysRun)) {
                    // The label follows the boolean held in sc.state: true shows camera_pause, and
                    // false shows product_media_play.
                    String str = PointUtils.getString(((Boolean) sc.state.getValue()).booleanValue() ? R.string.camera_pause : R.string.product_media_play, comp);
                    TextLabel.render(str, null, ColorConstants.ACCENT, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 384, 0, 262138);
                }
                else comp.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 1:
                SwitchFunction2 callback = (SwitchFunction2) this.captured;
                Throwable th = (Throwable) a1;
                CoroutineContext cx = (CoroutineContext) a3;
                // Only the throwable is forwarded; the second and third arguments are ignored.
                callback.invoke(th);
                return UnitValue.INSTANCE;
            case 2:
                HandleMode none = HandleMode.None;
                final RenderThread rt = (RenderThread) this.captured;
                int intValue = (Integer) a1;
                int intValue2 = (Integer) a2;
                boolean booleanValue = (Boolean) a3;
                boolean handled = true;
                // When a3 is false, the two offsets first go through offsetMapping; when it is
                // true, they are used as given.
                if (!booleanValue) {
                    intValue = rt.offsetMapping.map(intValue);
                    intValue2 = rt.offsetMapping.map(intValue2);
                }
                if (rt.enabled) {
                    long selection = rt.fieldValue.selection;
                    int rangeMarker = PackedRange.stability;
                    // the selection is packed as start in the high and end in the low 32 bits
                    if (intValue != (int) (selection >> 32) || intValue2 != (int) (selection & 0xffffffffL)) {
                        // Both ends must lie within 0 and the text length; with length 5, (1, 3)
                        // is applied, while (2, 7) or (-1, 2) reaches the else branch, which hides
                        // the toolbar and returns false.
                        if (Math.min(intValue, intValue2) >= 0
                                && Math.max(intValue, intValue2) <= rt.fieldValue.text.length()) {
                            // A non-empty range from mapped offsets enters selection mode; a
                            // collapsed range, or offsets passed as is, hides the toolbar and sets
                            // the handle mode to None instead.
                            if (!booleanValue && intValue != intValue2) {
                                rt.selectionManager.enterSelection(true);
                            }
                            else {
                                TextSelectionManager manager = rt.selectionManager;
                                manager.showToolbar(false);
                                manager.setHandleMode(none);
                            }
                            // The text is kept and only the range changes; after onValueChange
                            // receives it, the branch returns true.
                            rt.callbacks.onValueChange.invoke(new EditValue(rt.fieldValue.text, TextRangeFactory.create(intValue, intValue2), null));
                        }
                        else {
                            TextSelectionManager manager = rt.selectionManager;
                            manager.showToolbar(false);
                            manager.setHandleMode(none);
                            handled = false;
                        }
                    }
                    else handled = false;
                }
                else handled = false;
                return Boolean.valueOf(handled);
            case 3:
                final DeviceBindingState uiState = (DeviceBindingState) this.captured;
                RowScope snackbarHost2 = (RowScope) a1;
                UiComposer comp2 = (UiComposer) a2;
                int p2 = (Integer) a3;
                snackbarHost2.getClass();
                if (comp2.shouldExecute(p2 & 1, (p2 & 0x11) != 16 ? true : alwaysRun)) {
                    // The label switches to device_retry_cleanup while cleaningUp is set.
                    String str2 = PointUtils.getString(!uiState.cleaningUp ? R.string.device_binding_retry : R.string.device_retry_cleanup, comp2);
                    TextLabel.render(str2, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp2, 0, 0, 262142);
                }
                else comp2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 4:
                final DetailState uiState2 = (DetailState) this.captured;
                RowScope snackbarHost3 = (RowScope) a1;
                UiComposer comp3 = (UiComposer) a2;
                int p3 = (Integer) a3;
                snackbarHost3.getClass();
                if (comp3.shouldExecute(p3 & 1, (p3 & 0x11) != 16 ? true : alwaysRun)) {
                    final String str3 = PointUtils.getString(!uiState2.cleaningUp ? R.string.device_detail_unbind : R.string.device_retry_cleanup, comp3);
                    // Same choice as kind 3, but with unbind text and a 15 sp medium-weight font
                    // aligned by AlignSpec(3).
                    TextLabel.render(str3, null, 0L, null, OpenCvLoader.sp(15), FontWeight.Medium, null, 0L, new AlignSpec(3), 0L, 0, false, 0, 0, null, comp3, 1597440, 0, 261038);
                }
                else comp3.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 5:
                CameraViewModel listener = (CameraViewModel) this.captured;
                Surface s = (Surface) a1;
                int i5 = (Integer) a2;
                int i6 = (Integer) a3;
                s.getClass();
                // The size work is posted to the main looper, so SurfaceSizeTask runs later on the
                // main thread, whichever thread calls invoke.
                Handler h = new Handler(Looper.getMainLooper());
                h.post(new SurfaceSizeTask(listener, s, i5, i6));
                return UnitValue.INSTANCE;
            case 6:
                final MainActivity activity = (MainActivity) this.captured;
                List thingList = (List) a1;
                boolean booleanValue2 = (Boolean) a2;
                boolean booleanValue3 = (Boolean) a3;
                int modeFlag = MainActivity.DEFAULT_FLAGS;
                // Throws NullPointerException for a null list before any activity field is
                // written.
                thingList.getClass();
                // The list and completion flag are stored even after the activity is destroyed;
                // only refreshUi is skipped then.
                activity.knownDevices = thingList;
                activity.scanFailed = booleanValue3;
                if (!activity.isDestroyed())
                       activity.refreshUi();
                return UnitValue.INSTANCE;
            case 7:
                String label = (String) this.captured;
                PaddingValues insets = (PaddingValues) a1;
                UiComposer comp7 = (UiComposer) a2;
                int p7 = (Integer) a3;
                EmptyMarker empty = ComposerUtils.EMPTY;
                insets.getClass();
                if ((p7 & 6) == 0)
                        p7 |= !comp7.changed(insets) ? 2 : changedBit;
                // With mask 0x13, only 18 passes false; for example, p7 = 16 with unchanged insets
                // becomes 18 and allows skipping.
                if (comp7.shouldExecute(p7 & 1, (p7 & 0x13) != 18 ? true : alwaysRun)) {
                    ComposeModifier modifier7 = Boxing.background(PaddingModifiers.padding(SizeModifiers.fillWidth(AllPassModifier.INSTANCE, 1.0F), insets), ColorConstants.ACCENT, ComposeUtils.rectangleShape);
                    // Remembered slots are read in a fixed order, factory then updater, and that
                    // order must stay the same on every pass.
                    boolean labelChanged = comp7.changed(label);
                    Object factory = comp7.rememberedValue();
                    // The view factory is rebuilt whenever the label changes, while the updater
                    // below is created once and then reused.
                    if (labelChanged || factory == empty) {
                        factory = new PolicyPageFactory(label);
                        comp7.updateRememberedValue(factory);
                    }
                    ValueCallback viewFactory = (ValueCallback) factory;
                    Object updater = comp7.rememberedValue();
                    if (updater == empty) {
                        updater = new KindedCallback((byte) 9);
                        comp7.updateRememberedValue(updater);
                    }
                    ViewInterop.hostView(viewFactory, modifier7, (ValueCallback) updater, null, comp7, 3072, 20);
                }
                else comp7.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 8:
                MovableBlock movableContent = (MovableBlock) this.captured;
                Object argument = a1;
                UiComposer comp4 = (UiComposer) a2;
                int p4 = (Integer) a3;
                if ((p4 & 0x6) == 0)
                        p4 |= ((p4 & 0x8) == 0 ? comp4.changed(argument) : comp4.changedInstance(argument)) ? changedBit : 2;
                if (comp4.shouldExecute(p4 & 0x1, (p4 & 0x13) != 18)) {
                    // Runs the captured movable content with the argument under the current
                    // composition locals.
                    comp4.invokeMovableContent(movableContent, comp4.currentLocals(), argument, false);
                }
                else comp4.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 9:
                SuspendLock lock = (SuspendLock) this.captured;
                Throwable th3 = (Throwable) a1;
                Unit unitArg = (Unit) a2;
                CoroutineContext cx2 = (CoroutineContext) a3;
                // The owner is cleared before release, so the lock names no owner by the time
                // release runs.
                SuspendLock.OWNER.set(lock, null);
                lock.release((Object) null);
                return UnitValue.INSTANCE;
            case 10:
                CachedResourceAdapter adapter = (CachedResourceAdapter) this.captured;
                RegionField aisleEntity = (RegionField) a1;
                UiComposer comp10 = (UiComposer) a2;
                int p10 = (Integer) a3;
                if ((p10 & 0x6) == 0)
                       p10 |= comp10.changed(aisleEntity) ? 4 : 2;
                if (comp10.shouldExecute(p10 & 1, (p10 & 0x13) != 18 ? true : alwaysRun)) {
                    // Passes the entity's key, and a composable built from a kind 1 TaggedContent,
                    // to adapter.render.
                    adapter.render(aisleEntity.key, ComposeUtils.composableLambda(121262920, new TaggedContent(aisleEntity, (byte) 1), comp10), comp10, 48);
                }
                else comp10.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 11:
                Map contentCache = (Map) this.captured;
                RegionField infoModel = (RegionField) a1;
                UiComposer comp5 = (UiComposer) a2;
                int p6 = (Integer) a3;
                if ((p6 & 6) == 0)
                       p6 |= comp5.changed(infoModel) ? changedBit : 2;
                if (comp5.shouldExecute(p6 & 1, (p6 & 0x13) != 18)) {
                    Object cacheKey = infoModel.key;
                    // Any key contained in the set consumed from ExcludedKeys.LOCAL is skipped and
                    // draws nothing.
                    Set keys = (Set) comp5.consume(ExcludedKeys.LOCAL);
                    if (!keys.contains(cacheKey)) {
                        comp5.startReplaceGroup(1574916499);
                        // Keying the movable group by cacheKey lets the remembered content follow
                        // its entry when entries change order.
                        comp5.startMovableGroup(1159182959, cacheKey);
                        Object value = comp5.rememberedValue();
                        if (value == ComposerUtils.EMPTY) {
                            // one movable content per key, shared through the cache
                            Object cached = contentCache.get(cacheKey);
                            // On a cache miss, a kind 8 instance around a MovableBlock of
                            // BASE_CONTENT is wrapped and stored, so later passes with the same
                            // key reuse that object.
                            if (cached == null) {
                                ComposableLambda base = SpecActionType.BASE_CONTENT;
                                MovableBlock block = new MovableBlock(base);
                                ByteTagged movableCall = new ByteTagged(block, (byte) 8);
                                ComposableLambda newContent = new ComposableLambda(1032736913, true, movableCall);
                                contentCache.put(cacheKey, newContent);
                                cached = newContent;
                            }
                            value = (SuspendFunction3) cached;
                            comp5.updateRememberedValue(value);
                        }
                        ((SuspendFunction3) value).invoke(ComposeUtils.composableLambda(-804085656, new TaggedContent(infoModel, (byte) 2), comp5), comp5, 54);
                        // These two calls close the movable group and then the replace group, the
                        // reverse of the order in which they were opened.
                        comp5.endGroup(false);
                        comp5.endGroup(false);
                    }
                    else {
                        // The empty replace group keeps the group structure matched between the
                        // included and excluded paths.
                        comp5.startReplaceGroup(1576267665);
                        comp5.endGroup(false);
                    }
                }
                else comp5.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 12:
                DisposableHandle target = (DisposableHandle) this.captured;
                Throwable th4 = (Throwable) a1;
                Unit unitArg2 = (Unit) a2;
                CoroutineContext cx3 = (CoroutineContext) a3;
                // The throwable and context are ignored, so the handle is disposed on every
                // completion, failed or not.
                target.dispose();
                return UnitValue.INSTANCE;
            case 13:
                OrientedNode node = (OrientedNode) this.captured;
                fr2 scope = (fr2) a1;
                pq3 placed = ((zq2) a2).y(((km0) a3).a);
                // When ZoomSpec.equal reports true, the MID_LINE offset is half of placed.W for a
                // vertical node or half of placed.X otherwise; if not, the value comes from
                // scope.r0.
                int lineOffset = ZoomSpec.equal(Float.NaN, Float.NaN)
                        ? node.orientation == ScrollOrientation.Vertical ? placed.W / 2 : placed.X / 2
                        : scope.r0(Float.NaN);
                int width = placed.W;
                int height = placed.X;
                Map singletonMap = Collections.singletonMap(LineKeys.MID_LINE, lineOffset);
                singletonMap.getClass();
                // The result of scope.L is returned in place of the unit value.
                return scope.L(width, height, singletonMap, new PlaceAction(placed, (byte) 13));
            case 14:
                CameraStreamController controller = (CameraStreamController) this.captured;
                byte[] bArr = (byte[]) a1;
                int frameWidth = (Integer) a2;
                int frameHeight = (Integer) a3;
                CameraTcpStreamer streamer = controller.getSession();
                streamer.getClass();
                bArr.getClass();
                // Frames are dropped when the streamer is disconnected or closed, or when the
                // array is empty or longer than 34800 bytes; a 40000-byte frame, for example,
                // sends nothing, not even the receive signal.
                if (streamer.getConnected() && !streamer.getClosed() && bArr.length != 0 && bArr.length <= 34800) {
                    SendStateTracker gate = streamer.getRetryState();
                    FrameData item = new FrameData(bArr, frameWidth, frameHeight);
                    deferred: {
                        // a paused gate takes the frame directly instead of queueing it
                        synchronized (gate) {
                            if (!gate.finished && gate.paused) {
                                gate.paused = false;
                                gate.currentRequest = new SendRequest(item, false);
                                break deferred;
                            }
                        }
                        // Only frames the gate did not take are queued here, stamped with
                        // elapsedRealtime.
                        streamer.getSendChannel().offer(new CachedFrame(SystemClock.elapsedRealtime(), bArr, frameWidth, frameHeight));
                    }
                    // Both paths end by signalling the receive channel once.
                    streamer.getReceiveChannel().offer(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            default:
                // Reached by any kind outside 0 to 14; returns a modifier instead of the unit
                // value.
                TextSelectionManager mouseHandlerStateHolder = (TextSelectionManager) this.captured;
                ComposeModifier modifier = (ComposeModifier) a1;
                UiComposer comp6 = (UiComposer) a2;
                ((Integer) a3).intValue();
                comp6.startReplaceGroup(1980580247);
                nz0 pointerInputVM = (nz0) comp6.consume(SessionKeys.METRICS);
                Object originalPointerPos = comp6.rememberedValue();
                Object value2 = ComposerUtils.EMPTY;
                // The pointer position state starts at PackedSize(0), is created once, and is
                // shared by the handler and the gesture runner below.
                if (originalPointerPos == value2) {
                    originalPointerPos = StateFactory.mutableOf(new PackedSize(0L));
                    comp6.updateRememberedValue(originalPointerPos);
                }
                final StateHolder3 originalPointerPos2 = (StateHolder3) originalPointerPos;
                boolean changed = comp6.changedInstance(mouseHandlerStateHolder);
                Object handler = comp6.rememberedValue();
                // The handler is rebuilt when a different state holder instance arrives, and the
                // gesture runner is rebuilt when the consumed metrics value changes.
                if (changed || handler == value2) {
                    handler = new ActionRunner3(mouseHandlerStateHolder, originalPointerPos2, (byte) 0);
                    comp6.updateRememberedValue(handler);
                }
                final nr1 action2 = (nr1) handler;
                changed = comp6.changed(pointerInputVM);
                Object lambda = comp6.rememberedValue();
                if (changed || lambda == value2) {
                    lambda = new PointerGestureRunner(pointerInputVM, originalPointerPos2, (byte) 0);
                    comp6.updateRememberedValue(lambda);
                }
                final ValueCallback dragEventFlow = (ValueCallback) lambda;
                // Both remembered callbacks are attached to the incoming modifier, and the replace
                // group is closed before the result is returned.
                final ComposeModifier modifier2 = Boxing.attach(modifier, new ComposeContentLambda(action2, dragEventFlow));
                comp6.endGroup(false);
                return modifier2;
        }
    }
}
