/*
 * Runs one of many small, unrelated actions chosen by opcode, so a single Action class can stand
 * for each of them. The constructor stores two untyped arguments and the opcode. invoke casts arg0
 * and arg1 to the types the chosen case expects, so a pairing that doesn't match throws
 * ClassCastException. Cases return Unit, a Boolean or a computed value. Several cases write their
 * result into a Kotlin ObjectRef passed as arg0, so the caller can read it after the call. Opcodes
 * 0 to 28 each have their own case, and any other value runs the default case.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.camera.CameraBridgeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DispatchingFunction implements Action {
    public final byte opcode;

    public final Object arg0;

    public final Object arg1;

    /**
     * Both payloads come first and the opcode comes last in the argument order.
     */
    public DispatchingFunction(Object obj, Object obj2, byte opcode) {
        this.opcode = opcode;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                // Passes the view and the key event to AndroidComposeView.e and returns its result
                // unchanged.
                return AndroidComposeView.e((AndroidComposeView) this.arg0, (KeyEvent) this.arg1);
            case 1:
                // Syncs accessibility geometry after a drag. Each axis delta is the provider's
                // current value minus the last recorded one, and it is 0 when either is missing.
                // So the first call, which has no last value, changes nothing but still records
                // the values at the end.
                DragSession dragSession = (DragSession) this.arg0;
                ComposeAccessibilityDelegate layoutHost = (ComposeAccessibilityDelegate) this.arg1;
                ScrollAxisRange xProvider = dragSession.xProvider;
                ScrollAxisRange yProvider = dragSession.yProvider;
                Float previousX = dragSession.lastX;
                Float previousY = dragSession.lastY;
                float deltaY = 0.0f;
                float deltaX = xProvider == null || previousX == null ? 0.0f : ((Number) xProvider.fn.invoke()).floatValue() - previousX.floatValue();
                if (yProvider != null && previousY != null) {
                    deltaY = ((Number) yProvider.fn.invoke()).floatValue() - previousY.floatValue();
                }
                // Only real movement refreshes bounds and layout; e.g. x going from 10 to 14 gives
                // deltaX 4 and proceeds, while unchanged values skip straight to recording.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeIndex = layoutHost.indexOfNode(dragSession.id);
                    Slot slot = (Slot) layoutHost.snapshot().get(layoutHost.startKey);
                    if (slot != null) {
                        // The start and end host bounds are refreshed separately, and an
                        // IllegalStateException from either is dropped, so the other host, the
                        // invalidate and the relayout still run.
                        try {
                            AccessibilityHost startHost = layoutHost.startHost;
                            if (startHost != null) {
                                Rect rect = layoutHost.boundsOf(slot);
                                startHost.node.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    Slot slot2 = (Slot) layoutHost.snapshot().get(layoutHost.endKey);
                    if (slot2 != null) {
                        try {
                            AccessibilityHost endHost = layoutHost.endHost;
                            if (endHost != null) {
                                Rect rect2 = layoutHost.boundsOf(slot2);
                                endHost.node.setBoundsInScreen(rect2);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    layoutHost.view.invalidate();
                    // The animated providers are stored for the node index only when the slot, its
                    // node and its layout node all exist, and applyLayout then runs on that layout
                    // node.
                    Slot slot3 = (Slot) layoutHost.snapshot().get(nodeIndex);
                    if (slot3 != null) {
                        NodeRef currentNode = slot3.node;
                        if (currentNode != null) {
                            LayoutNodeRef layoutNodeRef = currentNode.layoutNode;
                            if (layoutNodeRef != null) {
                                if (xProvider != null) {
                                    layoutHost.xAnimated.set(nodeIndex, xProvider);
                                }
                                if (yProvider != null) {
                                    layoutHost.yAnimated.set(nodeIndex, yProvider);
                                }
                                layoutHost.applyLayout(layoutNodeRef);
                            }
                        }
                    }
                }
                // The current values become the baseline for the next call whether or not anything
                // moved.
                if (xProvider != null) {
                    dragSession.lastX = (Float) xProvider.fn.invoke();
                }
                if (yProvider != null) {
                    dragSession.lastY = (Float) yProvider.fn.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ObjectRef objectRef = (ObjectRef) this.arg0;
                // Runs arg1 and stores its result in the ref, handing the value out through the
                // ref while the case itself returns Unit.
                objectRef.element = ((Action) this.arg1).invoke();
                return Unit.INSTANCE;
            case 3:
                ((BatchQueue) this.arg0).enqueue(this.arg1);
                return Unit.INSTANCE;
            case 4:
                ((ActionHolder) this.arg0).action = (Action) this.arg1;
                return Unit.INSTANCE;
            case 5:
                ContentBinder binder = (ContentBinder) this.arg0;
                DrawingContext drawContext = (DrawingContext) this.arg1;
                // Recomputes the binder's outline from the draw context's current packed size,
                // layout direction and content provider, replacing any earlier result.
                binder.resolved = binder.resolver.createOutline(drawContext.drawContext().packedSize(), drawContext.drawContext().direction(), (nz0) drawContext.drawContext().contentProvider());
                return Unit.INSTANCE;
            case 6:
                EditValue positioning = (EditValue) this.arg0;
                StateHolder3 stateHolder3 = (StateHolder3) this.arg1;
                // Writes the new edit value only when its selection or its composition differs
                // from the held one, so a change in other fields alone leaves the state untouched.
                if (!TextRanges.equal(positioning.selection, ((EditValue) stateHolder3.getValue()).selection) || !ObjectUtils.equal(positioning.composition, ((EditValue) stateHolder3.getValue()).composition)) {
                    stateHolder3.setValue(positioning);
                }
                return Unit.INSTANCE;
            case 7:
                TransformedValue arrayContentDelegate = (TransformedValue) this.arg0;
                Tint tint = (Tint) this.arg1;
                // With a null delegate, the tint passed as arg1 is returned as is. Otherwise the
                // stored value is run through every transform in list order when the list isn't
                // empty, then saved back and returned.
                if (arrayContentDelegate != null) {
                    StateList transforms = arrayContentDelegate.transforms;
                    boolean empty = transforms.isEmpty();
                    tint = arrayContentDelegate.value;
                    if (!empty) {
                        // Apply each registered transform to the stored value.
                        TintAccumulator accumulator = new TintAccumulator(tint);
                        int transformCount = transforms.size();
                        for (int i = 0; i < transformCount; i++) {
                            ((ValueCallback) transforms.get(i)).invoke(accumulator);
                        }
                        tint = accumulator.result;
                    }
                    arrayContentDelegate.value = tint;
                }
                return tint;
            case 8:
                // Starts a coroutine in the given scope for the loading controller and returns
                // TRUE at once without waiting for it.
                CoroutineScopes2.launch((CoroutineScope) this.arg0, null, null, new DispatcherSwitchCoroutine((LoadingController) this.arg1, null, (byte) 0), 3);
                return Boolean.TRUE;
            case 9:
                Action action = (Action) this.arg0;
                ScopeNode scopeNode = (ScopeNode) this.arg1;
                // Fallback chain: a non-null result of the optional action wins. Otherwise, when
                // the node's config is enabled, the value PointUtils.zeroTo builds from 0 and the
                // node's size is returned. Otherwise the result is null.
                if (action != null) {
                    RectF2 javaRect = (RectF2) action.invoke();
                    if (javaRect != null) {
                        return javaRect;
                    }
                }
                if (scopeNode.config().enabled) {
                    return PointUtils.zeroTo(0L, IntSizeUtils.toSize(scopeNode.node));
                }
                return null;
            case 10:
                ((EventSource) this.arg0).listener.invoke(this.arg1);
                return Unit.INSTANCE;
            case 11:
                CameraBridgeActivity cameraBridgeActivity = (CameraBridgeActivity) this.arg0;
                ArrayList arrayList = (ArrayList) this.arg1;
                // Requests the listed permissions with request code 200, but only while no error
                // has been shown and the activity isn't finishing.
                if (!cameraBridgeActivity.errorShown && !cameraBridgeActivity.isFinishing()) {
                    cameraBridgeActivity.requestPermissions((String[]) arrayList.toArray(new String[0]), 200);
                }
                return Unit.INSTANCE;
            case 12:
                return ((CameraControl) this.arg0).isActive((CameraLinkSession) this.arg1);
            case 13:
                // Returns a SlotResult holding the path to the target and composer.count. The
                // search and the path collection each open their own reader and close it in a
                // finally block, even when an exception escapes.
                Composer composer = ((ComposerHolder) this.arg0).composer;
                Object target = this.arg1;
                SlotTable slots = composer.slots;
                SlotReader slotsReader = slots.openReader();
                SlotLocation searchResult = null;
                // Find the group or data slot holding the target, directly or through a StateRef.
                try {
                    search:
                    for (int group = 0; group < slots.size; group++) {
                        // A group's node slot is checked before its data slots, and a match there
                        // is reported with a null data index.
                        if (slotsReader.isNode(group)) {
                            Object instance = slotsReader.slotAt(group);
                            StateRef stateRef = instance instanceof StateRef ? (StateRef) instance : null;
                            if (instance == target || (stateRef != null ? stateRef.value : null) == target) {
                                searchResult = new SlotLocation(group, (Integer) null);
                                break;
                            }
                        }
                        int[] groups = slotsReader.groups;
                        int start = SlotUtils.dataStart(groups, group);
                        int end = group + 1;
                        // A group's data run ends where the next group's data begins, or at
                        // slotCount for the last group; e.g. data start 10 with the next group
                        // starting at 13 gives 3 slots.
                        int size = (end < slotsReader.groupCount ? groups[end * 5 + 4] : slotsReader.slotCount) - start;
                        for (int slot = 0; slot < size; slot++) {
                            Object slotAt = slotsReader.dataAt(group, slot);
                            StateRef slotStateRef = slotAt instanceof StateRef ? (StateRef) slotAt : null;
                            if (slotAt == target || (slotStateRef != null ? slotStateRef.value : null) == target) {
                                searchResult = new SlotLocation(group, Integer.valueOf(slot));
                                // The labeled break leaves both loops at the first match, so the
                                // lowest group wins, and within it the node slot and then the
                                // lowest data slot.
                                break search;
                            }
                        }
                    }
                } finally {
                    slotsReader.close();
                }
                if (searchResult == null) {
                    // No match yields an empty path together with composer.count, not null.
                    return new SlotResult(EmptyList.INSTANCE, composer.count);
                }
                int groupIndex = searchResult.group;
                Integer slotIndex = searchResult.index;
                SlotReader slotsReader2 = slots.openReader();
                ArrayList contextData;
                try {
                    contextData = BaseHandler2.collect(slotsReader2, groupIndex, slotIndex);
                } finally {
                    slotsReader2.close();
                }
                // Combines the path collected from the found location with composer.currentPath().
                return new SlotResult(ArrayUtils.concat(contextData, composer.currentPath()), composer.count);
            case 14:
                // Evaluates arg1 to get the layout coordinates, then resolves the offset source
                // against them.
                return ((OffsetSource) this.arg0).resolve((LayoutCoordinates) ((Action) this.arg1).invoke());
            case 15:
                ((TintHolder) this.arg0).listener.invoke((ActionHandler) this.arg1);
                return Unit.INSTANCE;
            case 16:
                UpdateDownloader updateDownloader = (UpdateDownloader) this.arg0;
                StatusBuilder statusBuilder = (StatusBuilder) this.arg1;
                MutableStateFlow mutableStateFlow = updateDownloader.state;
                // Clears the downloader state only when it still holds this builder and the
                // builder isn't retained, so a different status set in the meantime is left alone.
                if (!statusBuilder.isRetained() && mutableStateFlow.getValue() == statusBuilder) {
                    mutableStateFlow.setValue(null);
                }
                return Unit.INSTANCE;
            case 17:
                ObjectRef objectRef2 = (ObjectRef) this.arg0;
                // Cases 17 and 19 apply the same selection with DEFAULT_POLICY, one to an
                // ItemSource and one to a Sequence, and store the result in the ref.
                objectRef2.element = CollectionUtils.select((ItemSource) this.arg1, Defaults3.DEFAULT_POLICY);
                return Unit.INSTANCE;
            case 18:
                ObjectRef objectRef3 = (ObjectRef) this.arg0;
                // Captures the focus target's current focus state in the ref.
                objectRef3.element = ((FocusTargetNode) this.arg1).focusState();
                return Unit.INSTANCE;
            case 19:
                ObjectRef objectRef4 = (ObjectRef) this.arg0;
                objectRef4.element = CollectionUtils.select((Sequence) this.arg1, Defaults3.DEFAULT_POLICY);
                return Unit.INSTANCE;
            case 20:
                Composer currentComposer = (Composer) this.arg0;
                GroupSpec groupSpec = (GroupSpec) this.arg1;
                currentComposer.startGroup(groupSpec.key, groupSpec.data, groupSpec.dataKey, true);
                return Unit.INSTANCE;
            case 21:
                ((NodeAttacher) this.arg0).attach((Node) this.arg1);
                return Unit.INSTANCE;
            case 22:
                SerialDescriptor indices = (SerialDescriptor) this.arg0;
                Json names = (Json) this.arg1;
                // Builds a map from every JsonNames alternate name to its element index. It uses
                // insertion order and returns EmptyMaps.EMPTY when no element declares any names.
                Map indexByName = new LinkedHashMap();
                JsonNamesMapKt.namingStrategy(indices, names);
                int count = indices.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable anns = indices.getElementAnnotations(index);
                    ArrayList annsFilterIsInstance = new ArrayList();
                    for (Object obj : anns) {
                        if (obj instanceof JsonNames) {
                            annsFilterIsInstance.add(obj);
                        }
                    }
                    // An element's JsonNames annotation is used only when exactly one is present,
                    // so zero or several count as none.
                    JsonNames serialNameAnn = (JsonNames) (annsFilterIsInstance.size() == 1 ? annsFilterIsInstance.get(0) : null);
                    if (serialNameAnn != null) {
                        String[] alternateNames = serialNameAnn.names();
                        if (alternateNames != null) {
                            for (String alternateName : alternateNames) {
                                // The error text says enum value for enum descriptors and property
                                // for all others.
                                String entityName = ObjectUtils.equal(indices.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // Each name may map to one element only, and a repeat throws
                                // JsonException naming both elements. E.g. names a and b on
                                // element 0 plus b on element 2 fail at element 2's b. The same
                                // name listed twice on one element also fails.
                                if (indexByName.containsKey(alternateName)) {
                                    throw new JsonException("The suggested name '" + alternateName + "' for " + entityName + " " + indices.getElementName(index) + " is already one of the names for " + entityName + " " + indices.getElementName(((Number) MapsKt.getValue(indexByName, alternateName)).intValue()) + " in " + indices);
                                }
                                indexByName.put(alternateName, Integer.valueOf(index));
                            }
                        }
                    }
                }
                return !indexByName.isEmpty() ? indexByName : EmptyMaps.EMPTY;
            case 23:
                LayoutNodeRef layoutNode = (LayoutNodeRef) this.arg0;
                ObjectRef objectRef5 = (ObjectRef) this.arg1;
                NodeCoordinator coordinator = layoutNode.coordinator;
                // Walks the layout node's modifier nodes that carry kind bit 8 and gives each
                // SemanticsModifierNode the configuration held in the ref. The walk is skipped
                // entirely when the aggregate kinds of coordinator.parent lack that bit.
                if ((((Node) coordinator.parent).aggregateKindSet & 8) != 0) {
                    // For each matching node in the child chain, an inner loop visits that node
                    // and, through DelegatingNode, its matching delegates. It uses mutableVector
                    // as a stack, which is created only when more than one delegate matches.
                    for (Node child = (Node) coordinator.node; child != null; child = child.child) {
                        if ((child.kindSet & 8) != 0) {
                            NodeList mutableVector = null;
                            Node cur = child;
                            while (cur != null) {
                                if (cur instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode observer = (SemanticsModifierNode) cur;
                                    if (observer.wantsFocus()) {
                                        // Each node that clears its descendants' semantics replaces
                                        // the ref's value with a new configuration.
                                        ModifierState focusResult = new ModifierState();
                                        objectRef5.element = focusResult;
                                        focusResult.clearing = true;
                                    }
                                    // Sets enabled on whatever configuration the ref holds at this
                                    // point, whether it was just created or came from an earlier
                                    // node.
                                    if (observer.isChanged()) {
                                        ((ModifierState) objectRef5.element).enabled = true;
                                    }
                                    observer.observe((ModifierState) objectRef5.element);
                                } else if ((cur.kindSet & 8) != 0 && (cur instanceof DelegatingNode)) {
                                    int stay = 0;
                                    for (Node delegate = ((DelegatingNode) cur).delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            stay++;
                                            // The first matching delegate becomes the next node to
                                            // visit. From the second match on, that pending node
                                            // and every later match are pushed, so three matches
                                            // push all three and popping starts from the last.
                                            if (stay == 1) {
                                                cur = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeList(new Node[16]);
                                                }
                                                if (cur != null) {
                                                    mutableVector.add(cur);
                                                    cur = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without using the stack.
                                    if (stay == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next node from the stack, and the loop ends once this
                                // yields null.
                                cur = (Node) CollectionUtils.popLast(mutableVector);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 24:
                WhileSubscribed source = (WhileSubscribed) this.arg0;
                TrimmingConfig strategy = (TrimmingConfig) this.arg1;
                // Cases 24 and 25 both read the source's current record and pair it with the
                // scope's current state in a CombinedState before building their result.
                StateRecord state = (StateRecord) source.getValue();
                CombinedState parent = new CombinedState((ScopeState) strategy.scope.state.getValue(), state);
                return new WhileSubscribedMapping(strategy, state, parent);
            case 25:
                WhileSubscribed whileSubscribed = (WhileSubscribed) this.arg0;
                BlockWashAttack choice = (BlockWashAttack) this.arg1;
                ChoiceRecord choiceState = (ChoiceRecord) whileSubscribed.getValue();
                CombinedState combinedStateState = new CombinedState((ScopeState) ((ValueState) choice.scope.state).getValue(), choiceState);
                return new BlockWashState(choice, choiceState, combinedStateState);
            case 26:
                VersionedCacheManager versionedCacheManager = (VersionedCacheManager) this.arg0;
                ClassKey kClass = (ClassKey) this.arg1;
                // Creates a cache registry entry for the class key, starting from the shared empty
                // map.
                return new CacheRegistryEntry(versionedCacheManager, EmptyMaps.EMPTY, kClass);
            case 27:
                ObjectRef objectRef6 = (ObjectRef) this.arg0;
                Camera2Controller camera2Controller = ((CameraSession) this.arg1).getController();
                MutableStateFlow cameraState = camera2Controller.get_cameraState();
                Object recordedFile = null;
                // Acts only in the Recording or Stopping state with a recorder present; otherwise
                // the ref receives null and nothing else changes.
                if (ObjectUtils.equal(cameraState.getValue(), CameraStateReady.Recording.INSTANCE) || ObjectUtils.equal(cameraState.getValue(), CameraStateReady.Stopping.INSTANCE)) {
                    MediaRecorder mediaRecorder = camera2Controller.mediaRecorder;
                    if (mediaRecorder != null) {
                        File videoFile = camera2Controller.videoFile;
                        Object stopResult;
                        try {
                            // A failure in stop is captured as a Failure instead of propagating,
                            // so release and the cleanup below still run.
                            mediaRecorder.stop();
                            stopResult = Unit.INSTANCE;
                        } catch (Throwable th) {
                            stopResult = new Failure(th);
                        }
                        boolean stopFailed = stopResult instanceof Failure;
                        try {
                            mediaRecorder.release();
                        } catch (Exception releaseException) {
                            // Only the first release error is kept; later ones go only to
                            // CameraLogger.log.
                            if (camera2Controller.releaseError == null) {
                                camera2Controller.releaseError = releaseException;
                            }
                            CameraLogger.log();
                        }
                        // A recording that failed to stop is discarded.
                        if (stopFailed && videoFile != null) {
                            try {
                                videoFile.delete();
                            } catch (Throwable ignored) {
                            }
                        }
                        // The recorder and file are cleared and the state set to Idle whether or
                        // not stop succeeded, so no later call sees this recorder.
                        camera2Controller.mediaRecorder = null;
                        camera2Controller.videoFile = null;
                        cameraState.setValue(CameraStateReady.Idle.INSTANCE);
                        // The file is handed back only when stop succeeded and the file is
                        // non-empty; e.g. a 0-byte file after a successful stop yields null but is
                        // not deleted.
                        if (videoFile != null && !stopFailed && videoFile.length() > 0) {
                            recordedFile = videoFile;
                        }
                    }
                }
                objectRef6.element = recordedFile;
                return Unit.INSTANCE;
            case 28:
                boolean cameraConnected = false;
                MainActivity cameraActivity = (MainActivity) this.arg0;
                BindingSnapshot snapshot = (BindingSnapshot) this.arg1;
                // True only when the activity is resumed and binding, the chosen badge is the
                // snapshot's, the activity is alive, and no chooser operation is pending.
                if (cameraActivity.resumed && cameraActivity.bindingOpen) {
                    BindingTarget bindingTarget = cameraActivity.bindingTarget;
                    if (ObjectUtils.equal(bindingTarget != null ? bindingTarget.address : null, snapshot.address)) {
                        if (!cameraActivity.isFinishing() && !cameraActivity.isDestroyed()) {
                            if (cameraActivity.chooserOperationId == null) {
                                cameraConnected = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(cameraConnected);
            default:
                MainActivity mainActivity = (MainActivity) this.arg0;
                DevicePrompt devicePrompt = (DevicePrompt) this.arg1;
                // The pending action is read before any clearing, so it still runs below when the
                // activity is resumed, even if it was just cleared.
                Action menuAction = mainActivity.pendingAction;
                // Keeps the requirement state and pending action only when the activity's device
                // check holds and the prompt is BLUETOOTH or WIFI; in every other case both are
                // cleared.
                if (!mainActivity.isTecno() || (devicePrompt != DevicePrompt.BLUETOOTH && devicePrompt != DevicePrompt.WIFI)) {
                    mainActivity.requirementState.setValue(null);
                    mainActivity.pendingAction = null;
                }
                if (mainActivity.resumed && menuAction != null) {
                    menuAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
