/*
 * Runs one of 29 numbered bodies, or a default, chosen by the tag byte, casting the two captured
 * objects and the two call arguments to the types that body expects. Most bodies are composable
 * content: they check the composer's change flags, then either render a screen, dialog, bar or
 * text, or skip to the group end. Other bodies measure a subcomposed layout, size grid columns,
 * insert a tracked list item, release slot data, hand a draw block to a snapshot observer or
 * forward scroll deltas. Tags 1, 12 and 14 return a measure or arrange result; all other bodies
 * return the Unit value.
 */
package unnamed;

import kotlin.Unit;
import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Shared two-argument lambda; {@code tag} selects which body runs and
 * {@code first}/{@code second} hold the captured values.
 */
public final class ComposeLambda2 implements Callback2 {
    /**
     * Chooses the body in invoke. The casts in that body only hold when first, second and the
     * arguments have the types that body expects, so each instance must be built with values that
     * match its tag.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    public ComposeLambda2(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each field is read once into a local. A tag with no case of its own, 29 included, falls
        // through to the default body.
        byte variant = this.tag;
        Unit unit = UnitValue.INSTANCE;
        Object capturedSecond = this.second;
        Object capturedFirst = this.first;
        switch (variant) {
            case 0: {
                ItemTracker tracker = (ItemTracker) capturedFirst;
                ListUpdater updater = (ListUpdater) capturedSecond;
                int index = (Integer) p1;
                TrackedItem item = (TrackedItem) p2;
                // The item is inserted only when its key is not already tracked. A duplicate key
                // leaves the list unchanged and emits no change signal, so the signal follows only
                // a real insertion.
                if (!tracker.keys.contains(item.key)) {
                    updater.insertItem(index, item);
                    updater.changeSignal.tryEmit(unit);
                }
                return unit;
            }
            case 1: {
                LayoutPolicy policy = (LayoutPolicy) capturedFirst;
                ContentHost contentHost = (ContentHost) capturedSecond;
                SubcomposeScope scope = (SubcomposeScope) p1;
                km0 constraints = (km0) p2;
                // The content is a tag 2 instance of this class bound to the packed constraints.
                // It is subcomposed under the Unit slot id, and the policy then measures the
                // resulting measurables against the same constraints value.
                ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints.value);
                ComposeLambda2 content = new ComposeLambda2(contentHost, constraintsScope, (byte) 2);
                return policy.measure(scope, scope.subcompose(unit, new ContentHost(-431986394, true, content)), constraints.value);
            }
            case 2: {
                ContentHost contentHost = (ContentHost) capturedFirst;
                ConstraintsScope constraintsScope = (ConstraintsScope) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                // Bit 0 of flags and a test that the low two bits are not 2 decide whether the
                // body runs. For example, flags 2 passes (0, false) and flags 3 passes (1, true).
                // When shouldExecute returns false the group is skipped to its end, and later
                // bodies repeat this pattern.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    contentHost.invoke(constraintsScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Tags 3, 4 and 5 run the same code on a different captured composable.
            case 3: {
                ModelComposable section = (ModelComposable) capturedFirst;
                Object model = capturedSecond;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // The cast on p2 only checks that it is an Integer. Its value is not forwarded;
                // updateChangedFlags(1) is passed instead.
                section.render(model, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                ModelComposable panel = (ModelComposable) capturedFirst;
                Object model = capturedSecond;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                panel.render(model, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                ModelComposable row = (ModelComposable) capturedFirst;
                Object model = capturedSecond;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                row.render(model, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                ResultHolder source = (ResultHolder) capturedFirst;
                MenuHost host = (MenuHost) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The derived state is rebuilt only when source has changed or nothing has
                    // been remembered yet (the empty marker). It is then stored, so later
                    // recompositions reuse the same state object.
                    boolean changed = composer.changed(source);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == RememberKeys.emptyMarker) {
                        remembered = StateFactory.derivedStateOf(new UiActionDispatcher(0, source, ResultHolder.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 4));
                        composer.updateRememberedValue(remembered);
                    }
                    // The menu data is read from the remembered state on each run, not from a
                    // value captured when the lambda was built.
                    ContextMenuView.render(host, (ContextMenuData) ((ObservableState) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                MenuHost host = (MenuHost) capturedFirst;
                ContextMenuData data = (ContextMenuData) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ContextMenuView.render(host, data, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                DetailState detailState = (DetailState) capturedFirst;
                Action onAction = (Action) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The title and icon lambdas are remembered in the composer under fixed keys.
                    // The title is bound to detailState and the icon to onAction, and the bar
                    // colors start from the container color.
                    AppBars.topBar(ComposableLambdas.rememberLambda(217463009, new SwitchLambda(detailState, (byte) 11), composer), null, ComposableLambdas.rememberLambda(-1845459425, new IconLambda(onAction, (byte) 1), composer), null, 0.0f, null, AppBars.barColors(ColorConstants.containerColor, 0L, 0L, composer, 30), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                MovableBlock wrapper = (MovableBlock) capturedFirst;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // this.second is passed straight through as the content's argument, with 0 as
                    // its change flags.
                    ComposeCalls.call(wrapper.content, this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Handles a value leaving a slot. Lifecycle callbacks are queued in deactivating,
                // and PausedHolder values are left untouched. StateRef and RecomposeScopeImpl
                // values first have their slot data removed at slotIndex; the tracker then forgets
                // the state, or the scope releases itself. Any other value is ignored.
                SlotLifecycleTracker tracker = (SlotLifecycleTracker) capturedFirst;
                SlotEditor editor = (SlotEditor) capturedSecond;
                int slotIndex = (Integer) p1;
                if (p2 instanceof NodeLifecycleCallback) {
                    tracker.deactivating.add((NodeLifecycleCallback) p2);
                } else if (!(p2 instanceof PausedHolder)) {
                    if (p2 instanceof StateRef) {
                        ComposeUtils.removeSlotData(editor, slotIndex, p2);
                        tracker.forget((StateRef) p2);
                    } else if (p2 instanceof RecomposeScopeImpl) {
                        ComposeUtils.removeSlotData(editor, slotIndex, p2);
                        ((RecomposeScopeImpl) p2).release();
                    }
                }
                return unit;
            }
            case 11: {
                HostState hostState = (HostState) capturedFirst;
                Callback2 content = (Callback2) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The active flag becomes the reusable group's key, so switching between
                    // active and inactive opens a different group.
                    boolean booleanValue = ((Boolean) hostState.active.getValue()).booleanValue();
                    composer.startReusableGroup(Boolean.valueOf(booleanValue));
                    boolean changed = composer.changedFlag(booleanValue);
                    if (booleanValue) {
                        content.invoke(composer, 0);
                    } else {
                        // Deactivating requires that the group has emitted no nodes yet; otherwise
                        // RuntimeChecks.fail is called.
                        if (composer.groupNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is no existing group to remove. An inactive group
                        // whose flag did not change is skipped. When the flag changed, the current
                        // group's start and end are captured, a remove operation is queued,
                        // invalidations in that range are dropped, and the reader moves past the
                        // group.
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.skipGroup();
                            } else {
                                GroupReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeRecorder recorder = composer.changeRecorder;
                                recorder.getClass();
                                recorder.realizeLocation(false);
                                recorder.changes.operations.push(GroupOperations.REMOVE_CURRENT_GROUP);
                                ComposeUtils.removeInvalidations(composer.invalidations, start, end);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Reuse mode ends once the reader's parent is back at the group that started
                    // it; -1 marks that no group is reusing.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                FixedGridCells cells = (FixedGridCells) capturedFirst;
                GridArrangement arrangement = (GridArrangement) capturedSecond;
                nz0 density = (nz0) p1;
                km0 constraints = (km0) p2;
                // An unbounded width can't be divided into columns, so this check runs before any
                // arithmetic on it.
                if (km0.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    ArgumentChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = km0.maxWidth(constraints.value);
                int gap = density.roundToPx(arrangement.getSpacing());
                byte count = cells.count;
                // The total gap width is taken off first, then the rest is split across the
                // columns. For example, width 101, 3 columns and gap 5 give available 101 - 2*5 =
                // 91, cellWidth 30 and remainder 1, so the sizes are 31, 30, 30.
                int available = width - (count - 1) * gap;
                int cellWidth = available / count;
                int remainder = available % count;
                ArrayList arrayList = new ArrayList(count);
                // The first "remainder" cells get one extra pixel.
                for (int i = 0; i < count; i++) {
                    arrayList.add(Integer.valueOf((i < remainder ? 1 : 0) + cellWidth));
                }
                int[] sizes = CollectionsKt.toIntArray(arrayList);
                int[] positions = new int[sizes.length];
                // positions starts as an array of zeros and is passed to arrange with the width,
                // the sizes and Ltr direction. The holder returns both arrays.
                arrangement.arrange(density, width, sizes, PopupAlignment.Ltr, positions);
                return new MultiHolder(sizes, positions, (byte) 16);
            }
            case 13: {
                LazyItemFactory factory = (LazyItemFactory) capturedFirst;
                CachedItemContent cached = (CachedItemContent) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The cached index is used only while it is in range and its key still
                    // matches. Otherwise the key is looked up again, and the cache is updated only
                    // when the key is found. For example, if the item cached at index 4 moved to
                    // 2, cached.index becomes 2; a missing key gives -1 and leaves 4 in place.
                    LazyItemProvider provider = (LazyItemProvider) factory.itemProvider.invoke();
                    int index = cached.index;
                    Object key = cached.key;
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        index = provider.getIndex(key);
                        if (index != -1) {
                            cached.index = index;
                        }
                    }
                    // The found and not-found cases open replace groups with different keys, so
                    // the two cases never share slots.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        LazyItemHost.skippableItem(provider, factory.stateHolder, index, cached.key, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endGroup(false);
                    }
                    // The disposer is remembered for each cached instance. It is registered as a
                    // disposable effect keyed by the key read at the start of this body.
                    boolean changed = composer.changedInstance(cached);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == RememberKeys.emptyMarker) {
                        remembered = new ItemDisposer(cached, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeUtils.disposableEffect(key, (ValueCallback) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                LazyItemFactory factory = (LazyItemFactory) capturedFirst;
                LazyLayoutPolicy policy = (LazyLayoutPolicy) capturedSecond;
                // Measurement uses a scope that pairs the item factory with the subcompose scope.
                return policy.measure(new LazyLayoutScope(factory, (SubcomposeScope) p1), ((km0) p2).value);
            }
            case 15: {
                ContentHost contentHost = (ContentHost) capturedFirst;
                ContentScope contentScope = (ContentScope) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    contentHost.invoke(contentScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                DevicePrompt selection = (DevicePrompt) capturedFirst;
                MainActivity mainActivity = (MainActivity) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                int requestCode = MainActivity.DEFAULT_FLAGS;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The dismissNotice reference is rebuilt only when the activity instance
                    // changes. The confirm action is rebuilt when either the activity or the
                    // selection's ordinal changes, so choosing another prompt gives a new action.
                    boolean changed = composer.changedInstance(mainActivity);
                    Object remembered = composer.rememberedValue();
                    jb0 initLock = RememberKeys.emptyMarker;
                    if (changed || remembered == initLock) {
                        UiActionDispatcher reference = new UiActionDispatcher(0, mainActivity, MainActivity.class, "dismissNotice", "dismissNotice()V", 0, (byte) 15);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    Action onDismiss = (Action) ((FunctionReference) remembered);
                    boolean changedAny = composer.changedInstance(mainActivity) | composer.changedInt(selection.ordinal());
                    Object rememberedAction = composer.rememberedValue();
                    if (changedAny || rememberedAction == initLock) {
                        rememberedAction = new DispatchingFunction(mainActivity, selection, (byte) 29);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    DevicePromptDialog.show(selection, onDismiss, (Action) rememberedAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                DeviceKind pagerState = (DeviceKind) capturedFirst;
                MediaActivity mediaActivity = (MediaActivity) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                int requestCode = MediaActivity.DEFAULT_FLAGS;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Density is read from the composition local before the theme is built. A null
                    // mediaSession goes to throwUninitialized, and the throw null after it keeps
                    // that branch from falling through.
                    nz0 density = (nz0) composer.consume(SessionKeys.METRICS);
                    ImageLoader images = mediaActivity.mediaSession;
                    if (images != null) {
                        MediaScreenTheme.provide(pagerState, images, ComposableLambdas.rememberLambda(1427607418, new ContentLambda3(mediaActivity, pagerState, density, (byte) 3), composer), composer, 384);
                    } else {
                        KotlinChecks.throwUninitialized("images");
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                PagerHost pagerState = (PagerHost) capturedFirst;
                ContentHost contentHost = (ContentHost) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The pager's current value is passed as the page shown.
                    PagerLayout.pager(pagerState, pagerState.getCurrent(), contentHost, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Action onClick = (Action) capturedFirst;
                FirmwareListener firmwareListener = (FirmwareListener) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // This body passes updateChangedFlags(7) where the other forwarding bodies pass 1.
                ClickableContent.render(onClick, firmwareListener, composer, BitUtils.updateChangedFlags(7));
                return unit;
            }
            case 20: {
                AssetCacheLoader mediaRepository = (AssetCacheLoader) capturedFirst;
                String path = (String) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The preview fills the full width, with a fraction of 1.0.
                    MediaPreviewsKt.MediaPreview(mediaRepository, path, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), null, false, null, composer, 384, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                MediaItem marquee = (MediaItem) capturedFirst;
                ro1 font = (ro1) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Empty text shows the hint string in a fixed color; any other text is shown
                    // as is in the primary text color. The hint lookup runs inside its own replace
                    // group.
                    String text = marquee.style.getText();
                    composer.startReplaceGroup(835355047);
                    String shown = text.length() == 0 ? StringResources.stringResource(R.string.product_media_marquee_hint_enter_text, composer) : text;
                    composer.endGroup(false);
                    LayoutHints padding = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 12.0f);
                    long fontSize = TextUnits.sp(14);
                    Snackbar.text(shown, padding, text.length() == 0 ? ModifierChain.color(4290823372L) : ColorConstants.primaryText, null, fontSize, null, font, 0L, null, 0L, 2, false, 3, 0, null, composer, 24624, 24960, 241512);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                String label = (String) capturedFirst;
                LayoutHints modifier = (LayoutHints) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // Forwards the captured label and modifier with updateChangedFlags(1); p2 is only
                // type-checked.
                LabelText.render(label, modifier, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 23: {
                ImageLoadState imageState = (ImageLoadState) capturedFirst;
                StateHolder3 reloadState = (StateHolder3) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The click action is rebuilt only when the imageState instance changes.
                    // reloadState is captured when the action is built and is not compared.
                    boolean changed = composer.changedInstance(imageState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == RememberKeys.emptyMarker) {
                        remembered = new TaskRunnable(imageState, reloadState, (byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonComponents.button((Action) remembered, null, false, null, null, null, StaticContents.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                VersionInfo updateState = (VersionInfo) capturedFirst;
                String version = (String) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String message;
                    // Only a state equal to VersionLabels.latest puts the version into the
                    // message; any other state shows the unavailable string. Each string lookup
                    // runs in its own replace group.
                    if (KotlinChecks.areEqual(updateState, VersionLabels.latest)) {
                        composer.startReplaceGroup(2114300077);
                        message = StringResources.stringResourceWithArgs(R.string.mine_is_latest_version_desc, new Object[]{version}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2114302720);
                        message = StringResources.stringResource(R.string.mine_update_unavailable, composer);
                        composer.endGroup(false);
                    }
                    Snackbar.text(message, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                DeviceUiState deviceUiState = (DeviceUiState) capturedFirst;
                FirmwareCallback firmwareCallback = (FirmwareCallback) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Long timestamp = deviceUiState.operation;
                    // The screen renders only while the badge is connected and has a binding
                    // operation. The movable group is keyed by name plus operation so its state
                    // follows that connection.
                    if (deviceUiState.connected && timestamp != null) {
                        composer.startReplaceGroup(1530160477);
                        composer.startMovableGroup(1850475877, composer.joinKey(deviceUiState.name, timestamp));
                        AppStoreScreen.render(deviceUiState.name, timestamp, firmwareCallback, composer, 0);
                        // The two endGroup calls close the movable group and then the replace
                        // group, in the reverse of the order they were started.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1530270992);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                NodeCoordinator layerNode = (NodeCoordinator) capturedFirst;
                Action drawBlock = (Action) capturedSecond;
                CanvasRenderer canvas = (CanvasRenderer) p1;
                GraphicsLayerRef layer = (GraphicsLayerRef) p2;
                LayoutNodeRef layoutNode = layerNode.layoutNode;
                // The canvas and layer are stored on the coordinator only while its node is
                // attached. The draw block is then passed to the owner's snapshot observer
                // together with onCommitAffectingLayer. drawSkipped records whether this call
                // skipped the draw.
                if (layoutNode.isAttached()) {
                    layerNode.drawCanvas = canvas;
                    layerNode.drawLayer = layer;
                    OwnerSnapshotObserver snapshotObserver = layoutNode.owner.getSnapshotObserver();
                    ValueCallback callback = NodeCoordinator.onCommitAffectingLayer;
                    snapshotObserver.a.d(layerNode, callback, drawBlock);
                    layerNode.drawSkipped = false;
                } else {
                    layerNode.drawSkipped = true;
                }
                return unit;
            }
            case 27: {
                ScrollDelta scrollDelta = (ScrollDelta) capturedFirst;
                ScrollHost scrollHost = (ScrollHost) capturedSecond;
                float floatValue = (Float) p1;
                ((Float) p2).getClass();
                // p1 is an absolute value. Only its difference from lastValue is dispatched, and
                // lastValue advances by the amount the target consumed, so any unconsumed part is
                // included again in the next delta. For example, lastValue 10 and value 25 give a
                // delta of 15; if 12 is consumed, lastValue becomes 22.
                float delta = floatValue - scrollDelta.lastValue;
                float consumed = ((ScrollableTarget) scrollHost.target).dispatchScroll(delta);
                scrollDelta.lastValue += consumed;
                return unit;
            }
            case 28: {
                HomeIconSet iconSet = (HomeIconSet) capturedFirst;
                String suffix = (String) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The asset file name is built from the icon set's prefix and the captured
                    // suffix; for example, prefix "a" and suffix "_on" give ic_home_a_on.png,
                    // drawn at size 50.
                    HomeComposables.AssetImage("ic_home_" + iconSet.prefix + suffix + ".png", SizeModifiers.size(EmptyModifier.INSTANCE, 50.0f), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Runs for tag 29 and for any tag without a case above.
                Action onClick = (Action) capturedFirst;
                ValueCallback onChange = (ValueCallback) capturedSecond;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                MineGuideUtils.showOperationGuide(onClick, onChange, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }

    // The int argument is not used.
    public ComposeLambda2(Object first, Object second, int pad, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
