/*
 * Implements a one-argument callback whose behavior is picked by the index byte. receiver and
 * argument are captured at construction, and the call parameter p0 supplies the rest. The thirty
 * branches cover unrelated jobs: removing entries from retry queues, registries and handler
 * queues, drawing outlines, fills and a circular picker, placing layout children, building a
 * device page list, and measuring grid lines. Others register listeners and return a session
 * object holding what was registered, or update settings and state holders. Branches share no
 * state beyond their own captured objects, and most return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.PopupLayout;

import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UiActionHandler implements ValueCallback {
    public final byte index;
    public final Object receiver;
    public final Object argument;

    public UiActionHandler(Object receiver, Object argument, byte b) {
        index = b;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        // Stays null on case 5's failure path, which returns it after reporting.
        BatchSettingsSession bt1 = null;
        switch (this.index) {
            case 0:
                BackoffRetry retry = (BackoffRetry) this.receiver;
                Transformer transformer = (Transformer) this.argument;
                Throwable th = (Throwable) p0;
                // Removes the transformer whatever the Throwable holds.
                retry.remove(transformer);
                return Unit.INSTANCE;
            case 1:
                ItemLoader loader = (ItemLoader) this.receiver;
                ListEntry entry = (ListEntry) this.argument;
                CoroutineScope scope = (CoroutineScope) p0;
                // Wraps the list entry in an adapter built with mode byte 0 and pairs it with the
                // loader in a new LoadedItem.
                EntryAdapter adapter = new EntryAdapter(entry, (byte) 0);
                return new LoadedItem(loader, adapter);
            case 2:
                PopupLayout popup = (PopupLayout) this.receiver;
                PopupPlacement positionProvider = (PopupPlacement) this.argument;
                CollectorHolder effectScope = (CollectorHolder) p0;
                // The provider is set before s() is called, and an EmptyResult with mode 0 is
                // returned to the effect scope.
                popup.setPositionProvider(positionProvider);
                popup.s();
                return new EmptyResult((byte) 0);
            case 3:
                NodeHost host = (NodeHost) this.receiver;
                ModifierChain modifier = (ModifierChain) this.argument;
                ModifierChain modifier2 = (ModifierChain) p0;
                HolderCallback holderCallback = AndroidViewHolder.z0;
                // The incoming modifier is combined with the captured one, which is passed as
                // combine's argument.
                host.applyModifier(modifier2.combine(modifier));
                return Unit.INSTANCE;
            case 4:
                TransitionHost transitionHost = (TransitionHost) this.receiver;
                AwaitState awaitState = (AwaitState) this.argument;
                ExitEvent exitEvent = (ExitEvent) p0;
                // Cancels any running transition job and clears the reference, then resumes a
                // pending waiter and clears it, so a second exit event finds both null and does
                // nothing.
                RunningJob job = transitionHost.job;
                if (job != null) {
                    job.cancel();
                }
                transitionHost.job = null;
                Disposable observer = awaitState.waiter;
                if (observer != null) {
                    observer.resumeWith(Unit.INSTANCE);
                }
                awaitState.waiter = null;
                return Unit.INSTANCE;
            case 5:
                EventBinding binding = (EventBinding) this.receiver;
                Registration registration = (Registration) this.argument;
                CollectorHolder disposableEffectScope = (CollectorHolder) p0;
                HandlerList handlers = binding.handlers;
                // With a handler list, the registration's handler joins it directly. Otherwise a
                // listener entry is linked into the registration's listener set and added to the
                // owner's handler list.
                if (handlers != null) {
                    HandlerList.add(handlers, registration.handler);
                } else {
                    OwnerRef ownerRef = binding.ownerRef;
                    // With neither handlers nor an owner reference, the failure is reported and
                    // null is returned.
                    if (ownerRef == null) {
                        ErrorReporter2.fail("Unreachable");
                        return bt1;
                    }
                    ListenerSet listeners = registration.listeners;
                    listeners.getClass();
                    // The link and the entry both reference the listener set, and the entry joins
                    // the set's entries before it is added to the owner's handlers.
                    ListenerLink link = new ListenerLink(null, listeners);
                    ListenerEntry listenerEntry = new ListenerEntry(listeners, link);
                    listeners.entries.add(listenerEntry);
                    HandlerList.add(ownerRef.owner().handlers, listenerEntry);
                }
                // The returned session holds the binding and the registration, with mode 1.
                bt1 = new BatchSettingsSession(binding, registration, (byte) 1);
                return bt1;
            case 6:
                CoroutineScope scope2 = (CoroutineScope) this.receiver;
                CleanupTask clean = (CleanupTask) this.argument;
                BoxState boxState = (BoxState) p0;
                // Launches a task over the box state and cleanup task in the captured scope and
                // returns without waiting for it.
                CoroutineLauncher.launch(scope2, null, null, new SuspendLambdaTask(boxState, clean, null, (byte) 5), 3);
                return Unit.INSTANCE;
            case 7:
                PlaceableItem placeable = (PlaceableItem) this.receiver;
                LayerOwner layerOwner = (LayerOwner) this.argument;
                // Places the child at the origin with the layer owner's layer block.
                PlaceScope.placeWithLayer((PlaceScope) p0, placeable, 0, 0, layerOwner.layerBlock, 4);
                return Unit.INSTANCE;
            case 8:
                OutlinePath outline = (OutlinePath) this.receiver;
                ShadowBrush brush = (ShadowBrush) this.argument;
                DrawContext drawContext = (DrawContext) p0;
                // Cases 8, 9 and 15 all call b() on the draw context first and then draw a path
                // with a brush.
                drawContext.b();
                DrawScope.a0(drawContext, outline, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 9:
                ClipShape clipShape = (ClipShape) this.receiver;
                ShadowBrush brush2 = (ShadowBrush) this.argument;
                DrawContext drawContext2 = (DrawContext) p0;
                drawContext2.b();
                // Same as case 8, but the path comes from the clip shape.
                DrawScope.a0(drawContext2, clipShape.path, brush2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 10:
                CallbackRegistry registry = (CallbackRegistry) this.receiver;
                CallbackEntry callbackEntry = (CallbackEntry) this.argument;
                Throwable th2 = (Throwable) p0;
                // Removes the entry from the registry's callback collection whatever the Throwable
                // holds.
                registry.callbacks.remove(callbackEntry);
                return Unit.INSTANCE;
            case 11:
                LayoutSnapshot snapshot = (LayoutSnapshot) this.receiver;
                FillBrush fillBrush = (FillBrush) this.argument;
                DrawContext drawContext3 = (DrawContext) p0;
                drawContext3.b();
                // The fill is drawn only while either the selection or the cursor is visible.
                if ((Boolean) snapshot.selectionVisible.getValue() || (Boolean) snapshot.cursorVisible.getValue()) {
                    DrawScope.E0(drawContext3, fillBrush, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 12:
                DevicePageState pageState = (DevicePageState) this.receiver;
                ValueCallback onAction = (ValueCallback) this.argument;
                LazyListBuilder builder = (LazyListBuilder) p0;
                builder.getClass();
                // Items are added in order: title, connection, standby, one item per action, then
                // notice, so the notice always comes last.
                LazyListBuilder.item(builder, "title", CoroutineLauncher.titleContent, 2);
                ComposeLambda connectionContent = new ComposeLambda(pageState, (byte) 0);
                // Each keyed section wraps a ComposeLambda over the page state, using modes 0, 1
                // and 2 for connection, standby and notice.
                LazyListBuilder.item(builder, "connection", new ComposableLambda(-807005958, true, connectionContent), 2);
                ComposeLambda standbyContent = new ComposeLambda(pageState, (byte) 1);
                LazyListBuilder.item(builder, "standby", new ComposableLambda(1674168635, true, standbyContent), 2);
                List actions = pageState.actions;
                PointerFilter filter = new PointerFilter((byte) 17);
                // The size is read once here, while the item builder, key provider and content
                // each capture the list itself.
                int size = actions.size();
                LazyItemBuilder itemBuilder = new LazyItemBuilder(filter, actions, (byte) 6);
                LazyKeyProvider keyProvider = new LazyKeyProvider(actions, (byte) 2);
                ComposeFunction itemContent = new ComposeFunction(actions, onAction, (byte) 0);
                // Action items get their keys from the action list, and their content receives
                // both the list and the onAction callback.
                builder.items(size, itemBuilder, keyProvider, new ComposableLambda(802480018, true, itemContent));
                ComposeLambda noticeContent = new ComposeLambda(pageState, (byte) 2);
                LazyListBuilder.item(builder, "notice", new ComposableLambda(-139624068, true, noticeContent), 2);
                return Unit.INSTANCE;
            case 13:
                BackoffRetry retry2 = (BackoffRetry) this.receiver;
                QueuedRequest request = (QueuedRequest) this.argument;
                Throwable th3 = (Throwable) p0;
                // Same as case 0, but removes a queued request instead of a transformer.
                retry2.remove(request);
                return Unit.INSTANCE;
            case 14:
                CallbackHost callbackHost = (CallbackHost) this.receiver;
                PendingRunnable runnable = (PendingRunnable) this.argument;
                Throwable th4 = (Throwable) p0;
                // Removes the pending runnable from the host's handler queue, whatever the
                // Throwable holds.
                callbackHost.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            case 15:
                OutlinePath outline2 = (OutlinePath) this.receiver;
                DeviceStateViewModel deviceStateViewModel = (DeviceStateViewModel) this.argument;
                DrawContext drawContext4 = (DrawContext) p0;
                drawContext4.b();
                AnimatedValue stateHolder = deviceStateViewModel.stateHolder;
                stateHolder.getClass();
                long color = ((DefaultEasing) stateHolder.getValue()).value;
                // The outline color comes from the view model's current animated value at draw
                // time.
                DrawScope.a0(drawContext4, outline2, new ShadowBrush(color), 0.0f, null, 60);
                return Unit.INSTANCE;
            case 16:
                ListenerHub hub = (ListenerHub) this.receiver;
                HubListener listener = (HubListener) this.argument;
                CollectorHolder effectScope3 = (CollectorHolder) p0;
                // Adds the listener and marks the hub active; the returned session holds the hub
                // and listener, with mode 2.
                hub.listeners.add(listener);
                hub.active.setValue(Boolean.TRUE);
                return new BatchSettingsSession(hub, listener, (byte) 2);
            case 17:
                GridSpanLayout spanLayout = (GridSpanLayout) this.receiver;
                SpanMeasurer measurer = (SpanMeasurer) this.argument;
                // Pairs each span on the line with its item index and child constraints. For
                // example, spans 2 and 1 starting at index 5 give index 5 with childConstraints(0,
                // 2), then index 6 with childConstraints(2, 1).
                LineInfo line = spanLayout.lineOf((Integer) p0);
                int itemIndex = line.firstIndex;
                List list = (List) line.spans;
                int size2 = list.size();
                ArrayList arrayList = new ArrayList(size2);
                int size3 = list.size();
                int offset = 0;
                for (int i4 = 0; i4 < size3; i4++) {
                    int span = (int) ((SpanSize) list.get(i4)).value;
                    Integer orig = itemIndex;
                    long packedConstraints = measurer.childConstraints(offset, span);
                    ConstraintsValue constraints = new ConstraintsValue(packedConstraints);
                    arrayList.add(new Pair2(orig, constraints));
                    itemIndex++;
                    offset += span;
                }
                return arrayList;
            case 18:
                SpanMeasurer measurer2 = (SpanMeasurer) this.receiver;
                ItemProvider itemProvider = (ItemProvider) this.argument;
                int lineIndex = (Integer) p0;
                GridSpanLayout spanLayout2 = (GridSpanLayout) measurer2.layout;
                int slotCount = spanLayout2.slotCount;
                int lineSpan = spanLayout2.spanOf(lineIndex);
                // Measures the whole line as one item, from slot 0 across the line's span, using
                // the provider's placeholder.
                return itemProvider.measureItem(lineIndex, measurer2.childConstraints(0, lineSpan), 0, lineSpan, itemProvider.placeholder);
            case 19:
                StateRegistry stateRegistry = (StateRegistry) this.receiver;
                CollectorHolder effectScope4 = (CollectorHolder) p0;
                // Adds the captured key to the registry; the returned session carries the registry
                // and key, with mode 3.
                stateRegistry.keys.add(this.argument);
                return new BatchSettingsSession(stateRegistry, this.argument, (byte) 3);
            case 20:
                RegistryParent parent = (RegistryParent) this.receiver;
                RegistryPolicy policy = (RegistryPolicy) this.argument;
                Map map = (Map) p0;
                // Creates a new StateRegistry from the captured parent and policy and the map
                // passed in.
                return new StateRegistry(parent, map, policy);
            case 21:
                List list2 = (List) this.receiver;
                MeasureResult measureResult = (MeasureResult) this.argument;
                PlaceScope placeScope = (PlaceScope) p0;
                // pairWith can return null, and in that case no child is placed.
                ArrayList pairs = CoroutineLauncher.pairWith(list2, (BytesProvider) measureResult.offsets);
                if (pairs != null) {
                    int size4 = pairs.size();
                    for (int i9 = 0; i9 < size4; i9++) {
                        Pair2 pair = (Pair2) pairs.get(i9);
                        PlaceableItem placeable2 = (PlaceableItem) pair.first;
                        BytesProvider provider = (BytesProvider) pair.second;
                        // A child without an offset provider is placed at packed offset 0.
                        PlaceScope.placeAt(placeScope, placeable2, provider == null ? 0L : ((OffsetValue) provider.invoke()).packed);
                    }
                }
                return Unit.INSTANCE;
            case 22:
                MainActivity activity = (MainActivity) this.receiver;
                DetailState detailState = (DetailState) this.argument;
                boolean booleanValue = (Boolean) p0;
                // Does nothing unless the activity has started. After the refresh, the failure
                // toast shows only when the result is false and the shown detail has the same
                // address.
                if (activity.started) {
                    activity.refreshUi();
                    if (!booleanValue && Intrinsics.areEqual(activity.detailAddress, detailState.address)) {
                        activity.toast(R.string.device_detail_clear_failed);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                MutableState angleState = (MutableState) this.receiver;
                MutableState distanceState = (MutableState) this.argument;
                DrawScope drawScope = (DrawScope) p0;
                drawScope.getClass();
                // The radius is half of the float held in the high 32 bits of e().
                float radius = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0f;
                // The first and last stops are the same start value, so the sweep ends where it
                // began.
                List G = CollectionsKt.listOf(new DefaultEasing(DefaultEasing.SWEEP_START), new DefaultEasing(DefaultEasing.SWEEP_SECOND), new DefaultEasing(DefaultEasing.SWEEP_THIRD), new DefaultEasing(DefaultEasing.SWEEP_FOURTH), new DefaultEasing(DefaultEasing.SWEEP_FIFTH), new DefaultEasing(DefaultEasing.SWEEP_SIXTH), new DefaultEasing(DefaultEasing.SWEEP_START));
                long t0 = drawScope.t0();
                DrawScope.F0(drawScope, new SweepFill(t0, G));
                List G2 = CollectionsKt.listOf(new DefaultEasing(DefaultEasing.CENTER), new DefaultEasing(DefaultEasing.EDGE));
                long t02 = drawScope.t0();
                DrawScope.F0(drawScope, new RadialFill(G2, t02, radius));
                // Converts the angle from degrees to radians. For example, 90 gives about 1.5708,
                // so cos is 0 and sin is 1, and with distance 0.5 and radius 100 the dot offset is
                // (0, 50).
                float radians = angleState.g() * 3.1415927f / 180.0f;
                long t03 = drawScope.t0();
                double angle = radians;
                float cosOffset = (float) Math.cos(angle) * radius;
                // The distance state scales the radius, so 0 puts the dot at t0() and 1 puts it a
                // full radius away.
                float dotX = distanceState.g() * cosOffset;
                float sinOffset = (float) Math.sin(angle) * radius;
                float dotY = distanceState.g() * sinOffset;
                // packs the dot offset as two floats in one long and shifts it from the center
                long dotCenter = Angle.plus(t03,
                        (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL);
                // l0 runs twice at dotCenter: first with CENTER, h0(8) and a stroke built from
                // h0(2), then with BASE at alpha 0.2, h0(9) and a stroke built from h0(1).
                float h0 = drawScope.h0(8.0f);
                float h02 = drawScope.h0(2.0f);
                DrawScope.l0(drawScope, DefaultEasing.CENTER, h0, dotCenter, new StrokeStyle(h02, 0.0f, 0, 0, 30), 104);
                long ringColor = DefaultEasing.withAlpha(0.2f, DefaultEasing.BASE);
                float h03 = drawScope.h0(9.0f);
                float h04 = drawScope.h0(1.0f);
                DrawScope.l0(drawScope, ringColor, h03, dotCenter, new StrokeStyle(h04, 0.0f, 0, 0, 30), 104);
                return Unit.INSTANCE;
            case 24:
                ValueCallback stateChanged = (ValueCallback) this.receiver;
                StateHolder3 visibility = (StateHolder3) this.argument;
                Integer id = (Integer) p0;
                id.getClass();
                // Forwards the id first, then sets the visibility state to false.
                stateChanged.invoke(id);
                visibility.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                MediaLinkFactory linkFactory = (MediaLinkFactory) this.receiver;
                String str = (String) this.argument;
                MediaEntry media = (MediaEntry) p0;
                media.getClass();
                String id2 = media.id;
                // Builds the link from the media entry and the captured string, and the entry's id
                // becomes the MediaLink id.
                String link = linkFactory.linkFor(media, str);
                return new MediaLink(id2, link, null);
            case 26:
                SuspendFunction2 callback = (SuspendFunction2) this.receiver;
                BooleanFlag flag = (BooleanFlag) this.argument;
                Long l = (Long) p0;
                l.getClass();
                // Passes the flag's value at call time and then clears it, so only the first call
                // after the flag is set sees true.
                callback.invoke(l, Boolean.valueOf(flag.value));
                flag.value = false;
                return Unit.INSTANCE;
            case 27:
                ReminderSettings settings = (ReminderSettings) this.receiver;
                StateHolder3 preference = (StateHolder3) this.argument;
                Boolean boolValue = (Boolean) p0;
                boolean boolValue2 = boolValue.booleanValue();
                // Persists the low-battery reminder flag with apply, which writes asynchronously,
                // then mirrors the value into the state holder.
                settings.prefs.edit().putBoolean("low_battery_reminder", boolValue2).apply();
                preference.setValue(boolValue);
                return Unit.INSTANCE;
            case 28:
                IndicatorState indicatorState = (IndicatorState) this.receiver;
                AnimatedValue animatable = (AnimatedValue) this.argument;
                LayerScope graphicsLayer = (LayerScope) p0;
                float indicatorOffset = indicatorState.position.offset.floatValue();
                // The height is the float held in the low 32 bits of the layer size.
                float height = Float.intBitsToFloat((int) (graphicsLayer.size & 4294967295L));
                // Skips scaling when the offset or height is NaN or the height is zero, which also
                // keeps the division below from dividing by zero.
                if (!Float.isNaN(indicatorOffset) && !Float.isNaN(height) && height != 0.0f) {
                    float progress = ((Number) animatable.getValue()).floatValue();
                    graphicsLayer.setScaleX(LayerMath.scaleX(graphicsLayer, progress));
                    graphicsLayer.setScaleY(LayerMath.scaleY(graphicsLayer, progress));
                    // The vertical origin is (offset + height) / height. For example, offset 20
                    // and height 40 give 1.5, half a height below the layer's bottom edge,
                    // centered horizontally at 0.5.
                    graphicsLayer.setTransformOrigin(GradientCalc.packPair(0.5f, (indicatorOffset + height) / height));
                }
                return Unit.INSTANCE;
            default:
                String label = (String) this.receiver;
                BytesProvider onClick = (BytesProvider) this.argument;
                SemanticsReceiver semantics = (SemanticsReceiver) p0;
                PropertyRef[] properties = SemanticsProps.properties;
                PropertyKey floatKey = SemanticsKeys.floatKey;
                PropertyRef property = SemanticsProps.properties[11];
                Float weight = 1.0F;
                floatKey.getClass();
                // Sets the float key to 1.0, then the label, then a click action that wraps the
                // onClick provider.
                semantics.set(floatKey, weight);
                SemanticsProps.setLabel(semantics, label);
                ModifierHolder holder = new ModifierHolder(onClick, (byte) 0);
                semantics.set(ActionKeys.clickAction, new ActionEntry(null, holder));
                return Unit.INSTANCE;
        }
    }
}
