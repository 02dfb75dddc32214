/*
 * Runs one of many small two-argument behaviours, picked by the kind byte fixed at construction,
 * with owner cast to the receiver type that behaviour needs. Several kinds are Compose content
 * blocks that test bits of an Integer flags argument and then hand the composer to a view, a text
 * call or a status bar. Others keep a presence set, test rectangles, fold modifiers or coroutine
 * context elements, build bottom-sheet anchors, or check values before saving. Kinds 23 and 25 and
 * the default scan a set of changed objects under the owner's lock; 25 and the default resume or
 * complete pending work after leaving the lock, while 23 resumes its continuations inside it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import android.graphics.RectF;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.window.PopupLayout;

import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no mutable state, so one instance can be invoked repeatedly; every call reads owner and
 * kind afresh.
 */
public final class SwitchLambda implements SuspendFunction2 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case, and every other value,
     * negative bytes included, runs the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the selected branch; it must be the type that branch casts to, or the first
     * cast in invoke throws ClassCastException.
     */
    public final Object owner;

    public SwitchLambda(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Arguments are cast without checks, so a kind paired with the wrong argument types fails with
     * ClassCastException, and a null Integer argument fails with NullPointerException on unboxing
     * or getClass. Most branches return Unit.INSTANCE; kinds 1 and 3 return a Boolean, 8 a String,
     * 27 an Integer, and 2, 15, 22 and 26 can return null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        String text = null;
        kotlinx.coroutines.CompletableDeferred callback = null;
        // Stays null unless a branch assigns it; several branches return it directly, so null is
        // the result on any path that does not assign it.
        Object result = null;
        // Starts at zero and is only advanced by the loops of kinds 15 and 23; in kinds 9, 17, 18,
        // 19 and 20 it is still zero where it is tested, so the test there reduces to whether
        // changed & 3 differs from 2.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    AbstractComposeView view = (AbstractComposeView) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int constant = AbstractComposeView.i0;
                    // The second argument is false only when the two low bits of changed equal 2;
                    // for example changed = 6 gives 6 & 3 = 2 and false, while changed = 5 gives 1
                    // and true, with changed & 1 as the first argument. The result picks between
                    // handing the composer to the view and calling Y.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        view.b(0, composer);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PollingOwner pollingOwner = (PollingOwner) owner;
                    float x = (Float) first;
                    float y = (Float) second;
                    // Returns true as soon as launch returns, so the Boolean does not reflect
                    // whether the coordinates were sent.
                    CoroutineLauncher.launch(pollingOwner.getScope(), null, null, new CoordinateSender(pollingOwner, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 2:
                {
                    AppRepository repo = (AppRepository) owner;
                    String id = (String) first;
                    PresenceChange change = (PresenceChange) second;
                    // Both getClass calls act as null checks, throwing NullPointerException before
                    // the id collection is touched.
                    id.getClass();
                    change.getClass();
                    // Ordinal 0 adds the id and may notify, ordinal 1 only removes it, and any
                    // other ordinal reports an unreachable case and returns null.
                    int ordinal = change.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter2.reportUnreachable();
                            return result;
                        }
                        // Removal never notifies, even when the id was present.
                        repo.pendingIds.remove(id);
                    } else {
                        // add's boolean result is forwarded as the last notify argument, so the
                        // notification carries whether this add changed the collection.
                        boolean add = repo.pendingIds.add(id);
                        // While disabled, notification is skipped but the id is still recorded.
                        if (repo.getEnabled()) {
                            repo.notifyPresence(id, "presence", add);
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 3:
                {
                    ErrorReporter reporter = (ErrorReporter) owner;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    // Both rectangles are copied into RectF2 values, so the comparisons work on
                    // separate objects rather than the RectF arguments.
                    RectF2 firstBounds = new RectF2(firstRect.left, firstRect.top, firstRect.right, firstRect.bottom);
                    RectF2 secondBounds = new RectF2(secondRect.left, secondRect.top, secondRect.right, secondRect.bottom);
                    boolean matches;
                    // Reporter kind 12 asks whether the two boxes intersect at all; every other
                    // kind asks whether the center of the first lies inside the second, so a box
                    // that only pokes into the second one matches under 12 but not otherwise.
                    switch (reporter.kind) {
                        case 12:
                            matches = firstBounds.overlaps(secondBounds);
                            break;
                        default:
                            matches = secondBounds.contains(firstBounds.center());
                            break;
                    }
                    return matches;
                }
            case 4:
                {
                    ComposeView view = (ComposeView) owner;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int flags = ComposeView.l0;
                    // The flags passed to b come from flagsFor(1), not from the caller's flags
                    // argument.
                    view.b(ContextDisplayInfo.flagsFor(1), composer);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) owner;
                    ComposeModifier accumulated = (ComposeModifier) first;
                    ComposeModifier element = (ComposeModifier) second;
                    if (element instanceof ComposedElement) {
                        // A ComposedElement is expanded before chaining: its factory is called
                        // with the all-pass modifier, the composer and 0, and the returned
                        // modifier is run through Boxing.resolve with the same composer.
                        SuspendFunction3 delegate = ((ComposedElement) element).factory;
                        ChannelFactory.checkArity(3, delegate);
                        element = Boxing.resolve(composer, (ComposeModifier) delegate.invoke(AllPassModifier.INSTANCE, composer, 0));
                    }
                    // The accumulated modifier is always the receiver, so each new element goes
                    // after everything already chained; non-composed elements are appended
                    // unchanged.
                    return accumulated.then(element);
                }
            case 6:
                {
                    ObservationHolder holder = (ObservationHolder) owner;
                    ((Integer) first).getClass();
                    // The three instanceof checks are independent, so a value implementing more
                    // than one of these types goes through each matching branch in this order.
                    if (second instanceof ObservedValue) {
                        ObservedValue observed = (ObservedValue) second;
                        ObjectSet observedSet = holder.observedSet;
                        // The set is created on the first ObservedValue and stored on the holder,
                        // so later calls add to the same set.
                        if (observedSet == null) {
                            ObjectSet empty = EmptyHolder.EMPTY;
                            observedSet = new ObjectSet();
                            holder.observedSet = observedSet;
                        }
                        // The value is both kept in the holder's set and passed to tracker.record.
                        observedSet.add(observed);
                        holder.tracker.record(observed);
                    }
                    if (second instanceof ObservationScope) {
                        holder.track((ObservationScope) second);
                    }
                    if (second instanceof RecomposeScope) {
                        ((RecomposeScope) second).c();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    TextSelectionManager state = (TextSelectionManager) owner;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    BaseHandler2.applyState(state, composer, ContextDisplayInfo.flagsFor(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TintHolder holder = (TintHolder) owner;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Returns the holder's text unchanged; the e0 and q(false) calls around the
                    // read are made on every call with the same arguments.
                    composer.e0(666084174);
                    String text2 = holder.text;
                    composer.q(false);
                    return text2;
                }
            case 9:
                {
                    DeviceBindingState state = (DeviceBindingState) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Same flags test as kind 0; index is still zero here.
                    if (composer.V(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        // The scanning flag decides both the toggle state and whether the label is
                        // the stop-scan or scan string; the width comes from fraction 1.0.
                        ScanButtonContent.ScanToggle(state.scanning, SizeModifiers.fraction(AllPassModifier.INSTANCE, 1.0F),
                                StringResources.getString(state.scanning ? R.string.device_stop_scan : R.string.device_scan, composer), composer, 48, 0);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    BindingTarget label = (BindingTarget) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // A null owner is allowed here: the text then comes from the device_find
                        // string and the colour is Primary.
                        if (label != null) {
                            text = label.label;
                            result = text;
                        }
                        // The fallback also applies when label is non-null but its label field is
                        // null; that case shows the device_find text in the Secondary colour,
                        // because the colour test looks at label itself.
                        if (result == null) {
                            // A different e0 constant is used for each source of the text.
                            composer.e0(288782595);
                            text = StringResources.getString(R.string.device_find, composer);
                            result = text;
                        } else {
                            composer.e0(288782099);
                        }
                        composer.q(false);
                        Snackbar.Text(text, null, 0L, null, OpenCvLoader.sp(18), label == null ? TextColors.Primary : TextColors.Secondary, null, 0L, null, 0L, 2, false, 1,
                                0, null, composer, 24576, 24960, 241582);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    DetailState detail = (DetailState) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        String name = detail.name;
                        // A null name falls back to the default device name from resources, with
                        // its own e0 constant.
                        if (name == null) {
                            composer.e0(-1471442924);
                            name = StringResources.getString(R.string.device_detail_default_name, composer);
                        } else {
                            composer.e0(-1471443358);
                        }
                        composer.q(false);
                        // The colour is Secondary whichever source the name came from.
                        Snackbar.Text(name, null, 0L, null, OpenCvLoader.sp(18), TextColors.Secondary, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                                1597440, 24960, 241582);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ComposeView row = (ComposeView) owner;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    row.b(ContextDisplayInfo.flagsFor(1), composer);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    kotlinx.coroutines.CompletableDeferred deferred = (kotlinx.coroutines.CompletableDeferred) owner;
                    boolean success = (Boolean) first;
                    String message = (String) second;
                    Unit unit = Unit.INSTANCE;
                    // The message is null-checked even when success is true, so a null message
                    // throws before the deferred is completed.
                    message.getClass();
                    if (success) {
                        deferred.complete(unit);
                    } else {
                        // Only the exact text "Encoder cleanup failed" yields a
                        // MediaEncoderException; any other failure text becomes an
                        // IllegalStateException with a fixed message, so the incoming text is not
                        // carried on.
                        deferred.completeExceptionally(message.equals("Encoder cleanup failed") ? new MediaEncoderException("Media encoder cleanup failed")
                                : new IllegalStateException("Marquee encoding failed"));
                    }
                    // Unit is returned on both paths; the outcome reaches callers only through the
                    // deferred.
                    return unit;
                }
            case 14:
                {
                    SelectionBar bar = (SelectionBar) owner;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    bar.render(ContextDisplayInfo.flagsFor(1), (ot1) composer);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    SuspendFunction2 fn = (SuspendFunction2) owner;
                    SaverScope scope = (SaverScope) first;
                    // The owner function builds the list from the scope and the second argument;
                    // its elements are then checked in index order.
                    List list = (List) fn.invoke(scope, second);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        // Null items are skipped without consulting the registry.
                        if (item != null) {
                            ExceptionRegistry registry = scope.registry;
                            // A missing registry accepts everything; otherwise the first rejected
                            // item stops the check, e.g. for [a, null, b] with b rejected the
                            // message reads "item at index 2 can't be saved: b".
                            if (registry != null && !registry.contains(item)) {
                                String message = ("item at index " + index + " can't be saved: " + item).toString();
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                    // An empty list yields null; a non-empty one is copied into a new ArrayList,
                    // so the returned list is a separate object from the function's list.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 16:
                {
                    JobCallback callback2 = (JobCallback) owner;
                    PointerInputChange routePoint = (PointerInputChange) first;
                    // Only the angle's degrees reach onSeek.
                    callback2.onSeek(((Angle) second).degrees);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    MediaActivity activity = (MediaActivity) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int defaultFlags = MediaActivity.DEFAULT_FLAGS;
                    // This marker is compared against each Q() result below.
                    EmptyMarker empty = ComposerUtils.EMPTY;
                    // Same flags test as the other content blocks; index is zero here.
                    if (composer.V(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        BadgeApp app = activity.getBadgeApp();
                        ImageLoadState state = activity.getMediaState();
                        boolean shared = activity.isSharedInput();
                        // Each callback is remembered and only recreated when the activity changes.
                        boolean callbackChanged = composer.h(activity);
                        Object rememberedCallback = composer.Q();
                        // A new callback is built when h(activity) returns true or Q() returns the
                        // EMPTY marker; the new object is passed to o0 and used, otherwise the
                        // object from Q() is used as is.
                        if (callbackChanged || rememberedCallback == empty) {
                            rememberedCallback = new MediaCallback(activity, (byte) 4);
                            composer.o0(rememberedCallback);
                        }
                        Action callbackAction = (Action) rememberedCallback;
                        // The same check, build and store pattern repeats for the picker and both
                        // handlers, always in this order.
                        boolean pickerChanged = composer.h(activity);
                        Object rememberedPicker = composer.Q();
                        if (pickerChanged || rememberedPicker == empty) {
                            // Names the activity's openMediaPicker method by name and JVM
                            // signature, with kind 21.
                            rememberedPicker = new UiActionDispatcher(0, activity, MediaActivity.class, "openMediaPicker", "openMediaPicker()V", 0,
                                    (byte) 21);
                            composer.o0(rememberedPicker);
                        }
                        Action pickerAction = (Action) (ComposeFunction) rememberedPicker;
                        boolean firstHandlerChanged = composer.h(activity);
                        Object rememberedFirstHandler = composer.Q();
                        if (firstHandlerChanged || rememberedFirstHandler == empty) {
                            rememberedFirstHandler = new MediaActivityCallback(activity, (byte) 1);
                            composer.o0(rememberedFirstHandler);
                        }
                        ValueCallback firstHandler = (ValueCallback) rememberedFirstHandler;
                        boolean secondHandlerChanged = composer.h(activity);
                        Object rememberedSecondHandler = composer.Q();
                        if (secondHandlerChanged || rememberedSecondHandler == empty) {
                            // The two handlers differ only in the kind byte they are built with, 1
                            // versus 2.
                            rememberedSecondHandler = new MediaActivityCallback(activity, (byte) 2);
                            composer.o0(rememberedSecondHandler);
                        }
                        ValueCallback secondHandler = (ValueCallback) rememberedSecondHandler;
                        int noFlags = BadgeApp.NO_FLAGS;
                        // All four objects go to the status bar together with the app, the media
                        // state and the shared-input flag.
                        MediaStatusBar.render(app, state, shared, callbackAction, pickerAction, firstHandler, secondHandler, composer, 8);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Set set = (Set) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        // The set's size is the only format argument; three selected entries give
                        // 3.
                        Snackbar.Text(StringResources.getFormattedString(R.string.mine_delete_confirm_desc_format, new Object[]{set.size()}, composer), null, 0L,
                                null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    VersionInfo versionInfo = (VersionInfo) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        // The latest-version text appears only when versionInfo equals
                        // VersionLabels.latest; any other value shows the check-failed text.
                        Snackbar.Text(StringResources.getString(ObjectUtils.areEqual(versionInfo, VersionLabels.latest) ? R.string.mine_is_latest_version
                                : R.string.mine_check_update_failed, composer), null, 0L, null, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    FirmwareResult updateInfo = (FirmwareResult) owner;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        // The update's version fills the format string.
                        Snackbar.Text(StringResources.getFormattedString(R.string.mine_latest_version_format, new Object[]{updateInfo.version}, composer), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    AbstractComposeView host = (AbstractComposeView) owner;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    host.b(ContextDisplayInfo.flagsFor(1), composer);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    SheetValue partially = SheetValue.PartiallyExpanded;
                    SheetValue expanded = SheetValue.Expanded;
                    ComposeViewHolder holder = (ComposeViewHolder) owner;
                    PackedSize insets = (PackedSize) first;
                    // The maximum height comes from the second argument's packed value and becomes
                    // the Hidden anchor.
                    float maxHeight = (float) km0.g(((km0) second).value);
                    Map map = new LinkedHashMap<>();
                    SheetValue hidden = SheetValue.Hidden;
                    map.put(hidden, maxHeight);
                    // Reads the low 32 bits of packedValue as an int, then widens it to a float.
                    float top = (int) (insets.packedValue & 0xffffffffL);
                    float half = maxHeight / 2.0F;
                    // The partial anchor, at half the height, exists only when top exceeds half
                    // and the holder does not skip it; maxHeight 1000 and top 800 put it at 500.
                    if (top > half && !holder.skipPartiallyExpanded) {
                        map.put(partially, half);
                    }
                    // A zero value here leaves out the Expanded anchor.
                    int bottom = (int) (insets.packedValue & 0xffffffffL);
                    if (bottom != 0) {
                        // Clamped at 0: maxHeight 1000 with 800 puts Expanded at 200, and with
                        // 1200 it sits at 0.
                        map.put(expanded, Math.max(0.0F, maxHeight - bottom));
                    }
                    // The LinkedHashMap keeps insertion order Hidden, partial, Expanded.
                    AnchorMap floatProvider = new AnchorMap(map);
                    // Pick the target value from the current one, falling back to an anchor that exists.
                    int ordinal = ((SheetValue) holder.stateHolder.state.getValue()).ordinal();
                    // Ordinal 0 targets Hidden; ordinal 1 targets Expanded if present, else
                    // Hidden; ordinal 2 targets the partial anchor, falling back to Expanded and
                    // then Hidden; any other ordinal reports unreachable and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorReporter2.reportUnreachable();
                                return result;
                            }
                            if (!map.containsKey(partially)) {
                                if (map.containsKey(expanded)) {
                                    partially = expanded;
                                } else {
                                    partially = hidden;
                                }
                            }
                            // expanded ends up holding the chosen target on every path, so only it
                            // is returned.
                            expanded = partially;
                        } else if (!map.containsKey(expanded)) {
                            expanded = hidden;
                        }
                    } else {
                        expanded = hidden;
                    }
                    // Pairs the anchors with the target so both come from the same sizes.
                    result = new Pair2(floatProvider, expanded);
                    return result;
                }
            case 23:
                {
                    SetHolder holder = (SetHolder) owner;
                    Set set = (Set) first;
                    Transaction tx = (Transaction) second;
                    // Passed to the dispatcher and read after the walk; whatever it holds then is
                    // treated as a list of continuations.
                    ObjectRef ref = new ObjectRef();
                    // The walk and the resumption both happen while holder.lock is held.
                    synchronized (holder.lock) {
                        ObjectMap map = holder.entries;
                        // Receives the changed set, the holder and the ref; each occupied key of
                        // the holder's map is passed to it.
                        LambdaDispatcher dispatcher = new LambdaDispatcher(set, holder, ref, (byte) 26);
                        ChannelFactory.checkArity(1, dispatcher);
                        Object[] keys = map.keys;
                        long[] control = map.control;
                        // The last control word is never scanned as a group; with control.length
                        // 3, groups 0 and 1 are scanned, and fewer than two words means no scan.
                        int lastIndex = control.length - 2;
                        // Walk the occupied slots, one group of eight control bytes at a time.
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long bits = control[groupIndex];
                                // Puts each byte's inverted low bit into its high position and
                                // masks the high bits; the constant is the mask's own bit pattern,
                                // so a group is skipped only when every byte has its high bit set
                                // and its low bit clear, and a group holding any byte below 128 is
                                // always scanned.
                                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Eight slots for each group before lastIndex and seven at
                                    // lastIndex, where the shifted sign bit is 1; lastIndex 1
                                    // gives 8 slots in group 0 and 7 in group 1.
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int bitIndex = 0; bitIndex < slotCount; bitIndex++) {
                                        // A byte below 128 marks an occupied slot; its key sits at
                                        // group times eight plus the slot, so group 1, slot 2 is
                                        // key 10.
                                        if ((bits & 0xffL) < 128L) {
                                            dispatcher.invoke(keys[(groupIndex << 3) + bitIndex]);
                                        }
                                        // The shift brings the next slot's byte into the low eight
                                        // bits.
                                        bits >>= 8;
                                    }
                                    // A short group can only be the last one, so the walk ends
                                    // there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                        List pending = (List) ref.element;
                        // Continuations are resumed in list order, still inside the lock.
                        if (pending != null) {
                            int size = pending.size();
                            for (; index < size; index++) {
                                ((Continuation) pending.get(index)).resumeWith(Unit.INSTANCE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    PopupLayout popup = (PopupLayout) owner;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    popup.b(ContextDisplayInfo.flagsFor(1), composer);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    PendingScope pending = (PendingScope) owner;
                    Set set = (Set) first;
                    Transaction tx = (Transaction) second;
                    // Filtering and building the continuation run under pending.lock; only the
                    // resume happens after it is released.
                    synchronized (pending.lock) {
                        // Changes are recorded only when the state compares at or after Idle in
                        // its enum order; otherwise the call records nothing and resumes nothing.
                        if (((RecomposerState) pending.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                            ObjectSet observedSet = pending.invalidations;
                            // Sets backed by an ObjectSet are walked through their arrays the same
                            // way as in kind 23; other sets use their iterator.
                            if (set instanceof ObjectSetHolder) {
                                ObjectSet backing = ((ObjectSetHolder) set).backing;
                                Object[] keys = backing.elements;
                                long[] control = backing.metadata;
                                int lastIndex = control.length - 2;
                                // Walk the occupied slots, one group of eight control bytes at a time.
                                if (lastIndex >= 0) {
                                    int groupIndex = 0;
                                    while (true) {
                                        long bits = control[groupIndex];
                                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                            int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                            for (int bitIndex = 0; bitIndex < slotCount; bitIndex++) {
                                                if ((bits & 0xffL) < 128L) {
                                                    Object element = keys[(groupIndex << 3) + bitIndex];
                                                    // A ScopedItem is kept only when isValid(1) holds;
                                                    // every other element is added unconditionally.
                                                    if (!(element instanceof ScopedItem) || ((ScopedItem) element).isValid(1)) {
                                                        observedSet.add(element);
                                                    }
                                                }
                                                bits >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (groupIndex == lastIndex) {
                                            break;
                                        }
                                        groupIndex++;
                                    }
                                }
                            } else {
                                for (Object element : set) {
                                    if (element instanceof ScopedItem && !((ScopedItem) element).isValid(1)) {
                                        continue;
                                    }
                                    observedSet.add(element);
                                }
                            }
                            result = pending.createContinuation();
                        }
                    }
                    // Null when the state check failed or createContinuation returned null, in
                    // which case nothing is resumed.
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((Continuation) result).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Saver handler = (Saver) owner;
                    SaverScope scope = (SaverScope) first;
                    StateHolder3 holder = (StateHolder3) second;
                    // Only a StateHolderImpl can be saved; its current value goes through the
                    // owner's saver function.
                    if (holder instanceof StateHolderImpl) {
                        StateHolderImpl impl = (StateHolderImpl) holder;
                        Object value = impl.getValue();
                        Object value2 = ((SuspendFunction2) handler.saver).invoke(scope, value);
                        // A null saved value leaves the result null for this holder.
                        if (value2 != null) {
                            EquivalencePolicy policy = impl.policy();
                            policy.getClass();
                            // The new holder keeps the original's equivalence policy, which is
                            // null-checked first.
                            result = new StateHolderImpl(value2, policy);
                        }
                    } else {
                        // Other holder types are reported with this message, and null is returned
                        // if report returns.
                        ErrorReporter2.report("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    }
                    return result;
                }
            case 27:
                {
                    SafeCollector map = (SafeCollector) owner;
                    // Running count of a fold over context elements; each element either adds one
                    // or forces Integer.MIN_VALUE.
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    // The element under the same key in the collector's collectContext is the one
                    // expected.
                    CoroutineContext.Element existing = map.collectContext.get(key);
                    if (key == Job.Key) {
                        Job job = (Job) existing;
                        Job current = (Job) element;
                        // Climb the parent chain until the expected job or a non-child job is reached.
                        while (current != null) {
                            // Stops at the expected job or at any job that is not a
                            // ScopeCoroutine; a null parent handle ends the climb with result
                            // null.
                            if (current == job || !(current instanceof ScopeCoroutine)) {
                                result = current;
                                break;
                            }
                            ScopeCoroutine child = (ScopeCoroutine) current;
                            // The parent handle is the job's volatile parent handle field.
                            ChildHandle parentHandle = child.getParentHandle$kotlinx_coroutines_core();
                            if (parentHandle != null) {
                                current = parentHandle.getParent();
                                continue;
                            }
                            current = null;
                        }
                        // Any ending other than the expected job throws; when collectContext has
                        // no Job, reaching null passes while finding any job fails.
                        if (result != job) {
                            String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + job
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        // A matching Job adds one only when collectContext holds a Job.
                        if (job != null) {
                            count++;
                        }
                    } else if (element != existing) {
                        // A differing element pins the count at Integer.MIN_VALUE; later matches
                        // add to it, so three more give MIN_VALUE plus 3, far below any real
                        // count.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 28:
                {
                    DragOffsetState state = (DragOffsetState) owner;
                    PointerInputChange routePoint = (PointerInputChange) first;
                    Angle angle = (Angle) second;
                    // The change is consumed before the offset is set to the angle's degrees.
                    routePoint.consume();
                    state.offset = angle.degrees;
                    return Unit.INSTANCE;
                }
            default:
                {
                    CollectorState collector = (CollectorState) owner;
                    Set set = (Set) first;
                    Transaction tx = (Transaction) second;
                    synchronized (collector.lock) {
                        // Without a key set the whole changed set is compared with observedKeys;
                        // with one, its occupied slots are walked instead.
                        ObjectSet buffer = collector.keySet;
                        if (buffer == null) {
                            if (ArrayUtils.containsAny((Iterable) set, collector.observedKeys)) {
                                callback = collector.callback;
                                result = callback;
                            }
                        } else {
                            Object[] elements = buffer.elements;
                            long[] control = buffer.metadata;
                            int lastIndex = control.length - 2;
                            // Walk the occupied slots, one group of eight control bytes at a time.
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                l6: while (true) {
                                    long bits = control[groupIndex];
                                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int bitIndex = 0; bitIndex < slotCount; bitIndex++) {
                                            // The first occupied key that is in the changed set
                                            // captures the callback, and the labelled break leaves
                                            // both loops, so one match is enough.
                                            if ((bits & 0xffL) < 128L && set.contains(elements[(groupIndex << 3) + bitIndex])) {
                                                callback = collector.callback;
                                                result = callback;
                                                break l6;
                                            }
                                            bits >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        }
                    }
                    // The callback is completed outside the lock, at most once per call however
                    // many keys match.
                    if (result != null) {
                        callback.complete(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind and owner exactly as the two-argument constructor does.
     */
    public SwitchLambda(Object owner, int index, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
