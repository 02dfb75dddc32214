/*
 * A single closure class stands in for many small callbacks. The $switch byte picks which of
 * twenty-four bodies invoke runs, and the three captured objects are cast to whatever that body
 * needs. The bodies cover badge device bookkeeping, permission and settings navigation, scroll and
 * bring-into-view handling, layer outline tracking and navigation state. Captures are read again
 * on every call, so one instance can be invoked repeatedly. A selector paired with captures of the
 * wrong types fails with a ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AbstractComposeView;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchLambda2 implements Action {
    /**
     * Selects the body that invoke runs: 0 through 22 have their own cases, and any other value
     * falls to the default detach body.
     */
    public final byte $switch;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * The selector comes last, after the three captures given in f$0, f$1, f$2 order.
     */
    public SwitchLambda2(Object obj, Object obj2, Object obj3, byte b) {
        this.$switch = b;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        switch (this.$switch) {
            // Saves the model only for an address the bond store already knows, and only when it
            // differs from the stored one, so an unchanged model causes no preferences write.
            // Holding the store's lock keeps the check and the write together.
            case 0: {
                AppRepository repository = (AppRepository) this.f$0;
                String address = (String) this.f$1;
                String model = (String) this.f$2;
                BondStore badgeStateCallback = repository.bondStore;
                synchronized (badgeStateCallback) {
                    if (badgeStateCallback.knownDevices().contains(address)) {
                        String last = badgeStateCallback.getDeviceModel(address);
                        if (!ObjectUtils.areEqual(last, model)) {
                            ((SharedPreferences) badgeStateCallback.preferences).edit().putString("device-model:".concat(address), model).apply();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // True only when the snapshot's address is operational and the block also returns
            // true; the block is not called when the address check fails.
            case 1: {
                AppRepository repository = (AppRepository) this.f$0;
                BindingSnapshot snapshot = (BindingSnapshot) this.f$1;
                Action block = (Action) this.f$2;
                if (!repository.isOperationalAddress(snapshot) || !(Boolean) block.invoke()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            // After cancelling, decrements the shared counter only when its 4-bit field at bits 27
            // to 30 matches subNext. For example, counter (3<<27)|5 with element 3 becomes
            // (3<<27)|4, while element 2 leaves it unchanged. The compareAndSet loop retries
            // whenever another thread changes the counter between the read and the write.
            case 2: {
                CancelTarget subHandle = (CancelTarget) this.f$0;
                PackedCounterHolder builder = (PackedCounterHolder) this.f$1;
                IntRef subNext = (IntRef) this.f$2;
                subHandle.cancel();
                AtomicInteger counter = builder.counter;
                int last2 = subNext.element;
                while (true) {
                    int last3 = counter.get();
                    if (counter.compareAndSet(last3, (last3 >>> 27 & 15) == last2 ? last3 - 1 : last3)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Does nothing unless the controller is loading; in that case the device task is
            // launched in the scope and the state flag is set to false without waiting for the
            // task.
            case 3: {
                LoadingController controller = (LoadingController) this.f$0;
                CoroutineScope scope = (CoroutineScope) this.f$1;
                StateHolder3 state = (StateHolder3) this.f$2;
                if (controller.isLoading()) {
                    CoroutineScopes2.launch(scope, null, null, new DeviceTaskLambda(controller, null, (byte) 0), 3);
                    state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            // Returns null when no target rectangle is found. A viewport size of -1 is reported as
            // an illegal state before any scroll is computed.
            case 4: {
                BringIntoViewModifier modifier = (BringIntoViewModifier) this.f$0;
                RectF2 target = (RectF2) BringIntoViewModifier.findTarget(modifier, (LayerState) this.f$1, (DispatchingFunction) this.f$2);
                if (target == null) {
                    return null;
                }
                ContentScroller scroller = modifier.scroller;
                if (PackedSizes.equal(scroller.viewportSize, -1L)) {
                    Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // The XOR flips the top bit of each 32-bit half of the packed scroll amount before
                // the target is translated by it.
                return target.translate(scroller.computeScroll(target, scroller.viewport(), 0L) ^ 0x8000000080000000L);
            }
            case 5: {
                CameraControl cameraControl = (CameraControl) this.f$0;
                CameraLinkSession command = (CameraLinkSession) this.f$1;
                HotspotRequest region = (HotspotRequest) this.f$2;
                if (!cameraControl.isActive(command) || !cameraControl.getHotspotStore().isCurrent(region)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            // Works through queued bring-into-view requests starting from the last one. A request
            // whose bounds cannot be scrolled into view stops the loop and stays queued. A request
            // that scrolls successfully, or whose bounds are now null, is removed and its
            // continuation resumed.
            case 6: {
                ContentScroller scroller = (ContentScroller) this.f$0;
                ZeroAnimator internalRequests = (ZeroAnimator) this.f$1;
                Viewport canScrollForward = (Viewport) this.f$2;
                Unit surfaceSides = Unit.INSTANCE;
                RequestPriorityQueue spin = scroller.requests;
                while (true) {
                    NodeList items = spin.items;
                    int size = items.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Failures.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    RectF2 factory = (RectF2) ((ScrollRequest) items.content[size]).boundsProvider.invoke();
                    if (factory == null ? false : !ContentScroller.scrollInto(scroller, factory, 0L, 0L, 3)) {
                        break;
                    }
                    NodeList remaining = spin.items;
                    ((ScrollRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(surfaceSides);
                }
                // A pending fallback scroll is retried on each call and cleared only once
                // scrollInto reports success.
                if (scroller.pendingScroll) {
                    RectF2 taskCompleted = (RectF2) scroller.fallbackBounds.invoke();
                    if (taskCompleted != null) {
                        if (ContentScroller.scrollInto(scroller, taskCompleted, 0L, 0L, 3)) {
                            scroller.pendingScroll = false;
                        }
                    }
                }
                // The velocity is updated on every call, even when no request was handled.
                internalRequests.setVelocity(scroller.computeVelocity(canScrollForward, 0L));
                return surfaceSides;
            }
            // When the detail is ready the refresh runs at once; otherwise only the flag holder is
            // set to true.
            case 7: {
                DetailState detailState = (DetailState) this.f$0;
                Action onRefresh = (Action) this.f$1;
                StateHolder3 ungroupedCellRequests = (StateHolder3) this.f$2;
                if (detailState.ready) {
                    onRefresh.invoke();
                } else {
                    ungroupedCellRequests.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            // True only while the deferred job is still active and the session's transport still
            // treats the snapshot's address as operational.
            case 8: {
                Job handle2 = (Deferred) this.f$0;
                DeviceLinkSession session = (DeviceLinkSession) this.f$1;
                BindingSnapshot snapshot2 = (BindingSnapshot) this.f$2;
                if (!handle2.isActive() || !session.getTransport().isOperationalAddress(snapshot2)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            // Sets the selection flag only when the held option equals this item; a mismatch
            // leaves the flag as it was rather than clearing it.
            case 9: {
                Option item = (Option) this.f$0;
                StateHolder3 keyedCacheLookup = (StateHolder3) this.f$1;
                StateHolder3 tempSelected = (StateHolder3) this.f$2;
                if (ObjectUtils.areEqual((Option) keyedCacheLookup.getValue(), item)) {
                    tempSelected.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            // Builds a binding from the values the two holders and the action give at the moment
            // of the call.
            case 10: {
                StateHolder3 bt = (StateHolder3) this.f$0;
                StateHolder3 isWrite = (StateHolder3) this.f$1;
                Action defaultDeviceLabel = (Action) this.f$2;
                return new ListenerBinding((FirmwareListener) bt.getValue(), (ValueCallback) isWrite.getValue(), ((Number) defaultDeviceLabel.invoke()).intValue());
            }
            // The selection is read once, so the merger and the combined result are built from the
            // same value.
            case 11: {
                StateHolder3 holder = (StateHolder3) this.f$0;
                Presenter presenter = (Presenter) this.f$1;
                Binder controller = (Binder) this.f$2;
                Selection knownDeviceCount = (Selection) holder.getValue();
                Merger resolvedDisplaySettings = new Merger((PresenterSource) presenter.model.state.getValue(), knownDeviceCount);
                return new Combined(presenter, knownDeviceCount, controller, resolvedDisplaySettings);
            }
            // Gets or creates the child for key under the node held in root, creating the parent's
            // children map on first use; later calls with the same key reuse that child. The child
            // is disabled before content runs with it.
            case 12: {
                SuspendFunction2 content = (SuspendFunction2) this.f$0;
                ObjectRef root = (ObjectRef) this.f$1;
                Object key = this.f$2;
                KeyedTreeNode parent = (KeyedTreeNode) root.element;
                KeyMap object = parent.children;
                if (object == null) {
                    object = new KeyMap();
                    parent.children = object;
                }
                Object child = object.get(key);
                if (child == null) {
                    child = new ChildNode(parent);
                    object.put(key, child);
                }
                ChildNode node = (ChildNode) child;
                node.enabled = false;
                content.invoke(node, key);
                return Unit.INSTANCE;
            }
            // If a request was made before and no permission asks for a rationale, the system
            // dialog is not shown again. Instead resumeScan is set and the app details settings
            // screen opens.
            case 13: {
                SharedPreferences prefs = (SharedPreferences) this.f$0;
                ArrayList permissions = (ArrayList) this.f$1;
                MainActivity activity = (MainActivity) this.f$2;
                int defaultFlags = MainActivity.DEFAULT_FLAGS;
                Unit surfaceSides2 = Unit.INSTANCE;
                if (prefs.getBoolean("binding_permission_requested", false)) {
                    boolean anyRationale = false;
                    for (Object permission : permissions) {
                        if (activity.shouldShowRequestPermissionRationale((String) permission)) {
                            anyRationale = true;
                            break;
                        }
                    }
                    if (!anyRationale) {
                        activity.resumeScan = true;
                        activity.openSettings("android.settings.APPLICATION_DETAILS_SETTINGS");
                        return surfaceSides2;
                    }
                }
                // Saving the flag before launching lets a later call tell a first request from a
                // repeated one. The list passed to the launcher has duplicates and nulls removed.
                prefs.edit().putBoolean("binding_permission_requested", true).apply();
                activity.permissionPending = true;
                activity.defaultDevices();
                EmptyList emptyList = EmptyList.INSTANCE;
                Object outcome;
                try {
                    activity.bluetoothLauncher.launch(ArrayUtils.filterNotNull(ArrayUtils.distinct(ArrayUtils.plus(permissions, emptyList))).toArray(new String[0]));
                    outcome = surfaceSides2;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                // A throw from the launcher clears the pending flag and shows a toast instead of
                // propagating.
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    activity.permissionPending = false;
                    activity.toast(R.string.device_settings_unavailable);
                }
                return surfaceSides2;
            }
            // The action runs only while the activity is resumed and its detail address equals
            // this render's address.
            case 14: {
                MainActivity views = (MainActivity) this.f$0;
                DetailState render = (DetailState) this.f$1;
                Action requestId = (Action) this.f$2;
                if (!views.resumed || !ObjectUtils.areEqual(views.detailAddress, render.address)) {
                    z = false;
                }
                if (z) {
                    requestId.invoke();
                }
                return Unit.INSTANCE;
            }
            // The pair's first value holds the mode and its second holds the remote name. Under
            // the store's lock, a null or blank address throws IllegalStateException. Otherwise a
            // row stamped with the current time is inserted, conflict mode 5 (replace) overwrites
            // any conflicting row, and the store revision is bumped.
            case 15: {
                MainActivity activity = (MainActivity) this.f$0;
                String address2 = (String) this.f$1;
                Pair2 stableKey = (Pair2) this.f$2;
                int defaultFlags = MainActivity.DEFAULT_FLAGS;
                MediaStore2 visitor = (MediaStore2) activity.getBadgeApp().getCameraPreferences().repository;
                String str = (String) stableKey.second;
                int mode = ((Number) stableKey.first).intValue();
                synchronized (visitor) {
                    if (!(!StringUtils.isNullOrBlank(address2))) {
                        throw new IllegalStateException("Check failed.");
                    }
                    SQLiteDatabase db = visitor.database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("device_id", address2);
                    values.put("remote_name", str);
                    values.put("mode", Integer.valueOf(mode));
                    values.put("observed_at", Long.valueOf(System.currentTimeMillis()));
                    db.insertWithOnConflict("device_display", null, values, 5);
                    visitor.bumpRevision();
                }
                return Unit.INSTANCE;
            }
            // Acts only while the activity is resumed, not finishing, and the exporter holds the
            // current media id. A supported device kind outside the main brand, with shared input
            // and no known devices (or no repository), opens the main screen's scan page in a new
            // task and stops; 268435456 is FLAG_ACTIVITY_NEW_TASK.
            case 16: {
                MediaActivity activity = (MediaActivity) this.f$0;
                SessionController data = (SessionController) this.f$1;
                BadgeFileExporter viewModel = data.controller;
                DeviceKind gpsLock = (DeviceKind) this.f$2;
                if (!(!activity.resumed || activity.finishing || !viewModel.isHeld(activity.getMediaState().id))) {
                    if (gpsLock.isSupported() && !activity.isMainBrand() && activity.isSharedInput()) {
                        AppRepository repository = activity.getBadgeApp().getRepository();
                        Collection knownDevices = (Collection) (repository != null ? repository.bondStore.knownDevices() : null);
                        if (knownDevices == null || knownDevices.isEmpty()) {
                            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("NAVIGATE_TO", "ScanDevice").addFlags(268435456));
                            return Unit.INSTANCE;
                        }
                    }
                    // A recovery-required badge status calls launchIfIdle and shows the
                    // cleanup-failed toast; any other status goes on to request permissions.
                    if (((BadgeState) viewModel.stateMachine.state.getValue()).status == BadgeStatus.RECOVERY_REQUIRED) {
                        data.launchIfIdle();
                        Toast.makeText(activity, R.string.media_cleanup_failed, 0).show();
                    } else {
                        activity.requestPermissionsIfNeeded(false, true);
                    }
                }
                return Unit.INSTANCE;
            }
            // Both field values are trimmed before the fetch, and the third argument is always the
            // empty string literal.
            case 17: {
                SuspendFunction3 onFetch = (SuspendFunction3) this.f$0;
                StateHolder3 url = (StateHolder3) this.f$1;
                StateHolder3 sendTime = (StateHolder3) this.f$2;
                onFetch.invoke(StringUtils.trim((String) url.getValue()).toString(), StringUtils.trim((String) sendTime.getValue()).toString(), "");
                return Unit.INSTANCE;
            }
            // A null store does nothing. Otherwise the store's listing URL is opened; for the one
            // store constant checked here, the intent is made browsable and given a browsable
            // https selector so that only a web browser resolves it. Success clears the screen
            // state to null, and any throw from parsing or starting the activity shows a toast
            // instead.
            case 18: {
                AppStore options = (AppStore) this.f$0;
                Context context = (Context) this.f$1;
                StateHolder3 connectScreenFlow = (StateHolder3) this.f$2;
                Unit hardwareLocationAttempted = Unit.INSTANCE;
                if (options != null) {
                    String foregroundLabel = options.getListingUrl();
                    Object nearby;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(foregroundLabel));
                        AppStore deviceModels2 = AppStore.TECNO;
                        if (options == deviceModels2) {
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setSelector(new Intent("android.intent.action.VIEW", Uri.parse("https:")).addCategory("android.intent.category.BROWSABLE"));
                        }
                        context.startActivity(intent);
                        nearby = hardwareLocationAttempted;
                    } catch (Throwable foregroundPackages2) {
                        nearby = new Failure(foregroundPackages2);
                    }
                    if (!(nearby instanceof Failure)) {
                        connectScreenFlow.setValue(null);
                    } else {
                        Toast.makeText(context, R.string.device_settings_unavailable, 0).show();
                    }
                }
                return hardwareLocationAttempted;
            }
            // Launches the sheet task only when the expanded check accepts SheetValue.Expanded,
            // but always returns true.
            case 19: {
                ComposeViewHolder holder = (ComposeViewHolder) this.f$0;
                CoroutineScope scope = (CoroutineScope) this.f$1;
                ComposeViewHolder adapter = (ComposeViewHolder) this.f$2;
                if ((Boolean) holder.stateHolder.expandedCheck.invoke(SheetValue.Expanded)) {
                    CoroutineScopes2.launch(scope, null, null, new SuspendCallTask(adapter, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            }
            // The listener fills the shared LayerState.EMPTY scope, whose key is then resolved
            // into an outline kept in the scope's snapshot. node2.value reports whether the
            // outline bounds differ from the last recorded ones.
            case 20: {
                ValueCallback listener = (ValueCallback) this.f$0;
                LayerState layoutState = (LayerState) this.f$1;
                DragResult node2 = (DragResult) this.f$2;
                RectF2 boundsUnchanged = RectF2.EMPTY;
                ReusableLayerScope boundsReread = LayerState.EMPTY;
                listener.invoke(boundsReread);
                boolean keyUnchanged = ObjectUtils.areEqual(layoutState.lastKey, boundsReread.key);
                boolean flagChanged = layoutState.lastFlag != boundsReread.flag;
                LayerOutline resolved = boundsReread.key.resolve(boundsReread.size, boundsReread.layoutDirection, boundsReread.density);
                boundsReread.snapshot = resolved;
                RectF2 local2 = resolved == null ? null : resolved.getBounds();
                boolean boundsUnchanged2 = ObjectUtils.areEqual(layoutState.lastBounds, local2);
                node2.value = !boundsUnchanged2;
                // Any change in key, flag or bounds records the new values. Missing bounds are
                // stored as RectF2.EMPTY, and the displayed bounds are passed through
                // FloatMath.toRect.
                if (!keyUnchanged || flagChanged || !boundsUnchanged2) {
                    layoutState.lastKey = boundsReread.key;
                    layoutState.lastFlag = boundsReread.flag;
                    LayerOutline value = boundsReread.snapshot;
                    RectF2 node3 = value == null ? null : value.getBounds();
                    if (node3 == null) {
                        node3 = boundsUnchanged;
                    }
                    layoutState.lastBounds = node3;
                    LayerOutline value2 = boundsReread.snapshot;
                    RectF2 rectInfo = value2 == null ? null : value2.getBounds();
                    if (rectInfo != null) {
                        RectInfo enter3 = FloatMath.toRect(rectInfo);
                        rectInfo = new RectF2(enter3.left, enter3.top, enter3.right, enter3.bottom);
                    }
                    if (rectInfo != null) {
                        boundsUnchanged = rectInfo;
                    }
                    layoutState.bounds = boundsUnchanged;
                    // The owner is notified only after an earlier run, and then only when the flag
                    // changed, or when the flag is set and the key changed. Because initialized is
                    // set below, the first call never notifies.
                    if (layoutState.initialized && (flagChanged || layoutState.lastFlag && !keyUnchanged)) {
                        layoutState.owner.notifyChanged();
                    }
                }
                layoutState.initialized = true;
                return Unit.INSTANCE;
            }
            // With a target, the cursor first scrolls so that the target's index lines up with the
            // offset. The key of the first collected entry selects the next page. When both the
            // key and a page exist, the page's first entry is replaced by one with the same index,
            // a null middle value and that key; for example, key 7 and page [a(index 3), b] give
            // [(3, null, 7), b].
            case 21: {
                ScrollTarget target = (ScrollTarget) this.f$0;
                LayoutCursor cursor = (LayoutCursor) this.f$1;
                PagedSource enterAllowed = (PagedSource) this.f$2;
                if (target != null) {
                    cursor.scrollBy(cursor.indexOf(target) - cursor.offset);
                }
                List enter2 = BaseHandler2.collect(cursor, null, cursor.offset, null);
                PageEntry last2 = (PageEntry) ArrayUtils.firstOrNull(enter2);
                Integer keyRequest = last2 == null ? null : last2.key;
                List query = enterAllowed.load(keyRequest);
                if (!(keyRequest == null || query.isEmpty())) {
                    PageEntry header = (PageEntry) ArrayUtils.first(query);
                    query = ArrayUtils.plus(CollectionUtils.listOf(new PageEntry(header.index, null, keyRequest)), ArrayUtils.drop(query, 1));
                }
                // Joins the collected entries with the loaded page and carries the source's total
                // count.
                return new PageResult(ArrayUtils.plus(enter2, query), enterAllowed.totalCount());
            }
            // Replaces the current scene and the back list, and resets the forward list to empty.
            case 22: {
                NavigationState holder = (NavigationState) this.f$0;
                SceneInfo current = (SceneInfo) this.f$1;
                List previous = (List) this.f$2;
                List list = EmptyList.INSTANCE;
                holder.currentInfo = current;
                holder.backInfo = previous;
                holder.forwardInfo = list;
                return Unit.INSTANCE;
            }
            // Undoes two registrations: the attach-state listener on the compose view and the
            // pooling listener in the owner's observer list.
            default: {
                View entered = (AbstractComposeView) this.f$0;
                View.OnAttachStateChangeListener setter = (View.OnAttachStateChangeListener) this.f$1;
                PoolingContainer.Listener children = (PoolingContainer.Listener) this.f$2;
                entered.removeOnAttachStateChangeListener(setter);
                PoolingContainer.findOwner(entered).observers.remove(children);
                return Unit.INSTANCE;
            }
        }
    }
}
