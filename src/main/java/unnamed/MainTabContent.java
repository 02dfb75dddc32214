/*
 * Composable body for the main screen: it lays out a full-size box holding a navigation backstack
 * built from tabItems, then, depending on currentTab, overlays a tab header and a firmware status
 * card. All inputs arrive through the constructor and are only read during invoke, which runs
 * against the Composer passed in. Callbacks handed to children are cached in the composer's
 * remembered slots and rebuilt only when an input they capture changes. Every optional branch
 * opens a replace group with its own key, so the slot layout stays consistent when a branch
 * switches between shown and hidden.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.oblarel.badge.BadgeApp;

import java.util.List;
import java.util.Set;

public final class MainTabContent implements SuspendFunction2 {
    public final Action onListAction;
    public final StateHolder3 pageState;
    public final StateHolder3 selectionState;
    public final Action onOpen;
    public final Action onClose;
    public final ValueCallback onSelect;
    public final Action onConfirm;
    public final ValueCallback onUpdate;
    public final ValueCallback onRemove;
    public final Action onShowDetails;
    public final Action onShowSettings;
    public final Action onShowHelp;
    public final StateHolder3 dialogState;
    public final boolean connected;
    public final BadgeApp app;
    public final FirmwareListener firmwareListener;
    public final FirmwareListener upgradeListener;
    public final ValueCallback onResult;
    public final boolean busy;
    public final AppStore appStore;
    public final String title;
    public final long timestamp;
    public final ValueCallback onChange;
    public final String currentTab;
    public final DeviceInfo deviceInfo;
    /**
     * When true, the firmware card is not shown, whatever firmwareState holds.
     */
    public final boolean firmwarePromptHidden;
    /**
     * Compared against the current device:version key; an equal value hides the firmware card.
     */
    public final StateHolder3 shownFirmwareKey;
    public final SuspendFunction2 onFirmwareAction;
    public final StateHolder3 tabItems;
    public final StateHolder3 headerState;
    public final Action onHeaderAction;
    public final StateHolder3 firmwareState;

    /**
     * Stores every argument as given; appStore and deviceInfo may be null, and invoke tests them,
     * as it does the firmware state value.
     */
    public MainTabContent(Action onListAction, StateHolder3 pageState, StateHolder3 selectionState, Action onOpen, Action onClose, ValueCallback onSelect, Action onConfirm, ValueCallback onUpdate, ValueCallback onRemove, Action onShowDetails, Action onShowSettings, Action onShowHelp, StateHolder3 dialogState, boolean connected, BadgeApp app, FirmwareListener firmwareListener, FirmwareListener upgradeListener, ValueCallback onResult, boolean busy, AppStore appStore, String title, long timestamp, ValueCallback onChange, String currentTab, DeviceInfo deviceInfo, boolean firmwarePromptHidden, StateHolder3 shownFirmwareKey, SuspendFunction2 onFirmwareAction, StateHolder3 tabItems, StateHolder3 headerState, Action onHeaderAction, StateHolder3 firmwareState) {
        this.onListAction = onListAction;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onUpdate = onUpdate;
        this.onRemove = onRemove;
        this.onShowDetails = onShowDetails;
        this.onShowSettings = onShowSettings;
        this.onShowHelp = onShowHelp;
        this.dialogState = dialogState;
        this.connected = connected;
        this.app = app;
        this.firmwareListener = firmwareListener;
        this.upgradeListener = upgradeListener;
        this.onResult = onResult;
        this.busy = busy;
        this.appStore = appStore;
        this.title = title;
        this.timestamp = timestamp;
        this.onChange = onChange;
        this.currentTab = currentTab;
        this.deviceInfo = deviceInfo;
        this.firmwarePromptHidden = firmwarePromptHidden;
        this.shownFirmwareKey = shownFirmwareKey;
        this.onFirmwareAction = onFirmwareAction;
        this.tabItems = tabItems;
        this.headerState = headerState;
        this.onHeaderAction = onHeaderAction;
        this.firmwareState = firmwareState;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // Passes bit 0 of the flags and whether the low two bits differ from 2; for flags 2 the
        // pair is (0, false). When the body does not run, skipToGroupEnd below keeps what was
        // emitted before.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 1.0f);
            BiasAlignment biasAlignment = MarqueeRenderer.topStart;
            MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(biasAlignment, false);
            // The compound key hash and current locals are captured before the node starts, so
            // they can be written onto it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Boxing.materializeModifier(composer, fillModifier);
            ComposeLayoutNode.companion.getClass();
            // Pairs with the end(true) near the end of this method; everything emitted in between
            // is a child of this box.
            composer.startReusableNode();
            Function0 function0 = LayoutNodeRef.factory;
            // While inserting, a new layout node is built with the shared factory; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // Writes measure policy, locals, key hash and modifier onto the current node; the
            // header box below writes the same four properties.
            DefaultDispatchers.set(MarqueeRenderer.setMeasurePolicy, composer, measurePolicy);
            DefaultDispatchers.set(MarqueeRenderer.setCompositionLocals, composer, localMap);
            DefaultDispatchers.set(MarqueeRenderer.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            DefaultDispatchers.applyKeyHash(composer);
            DefaultDispatchers.set(MarqueeRenderer.setModifier, composer, materialized);
            List list = (List) this.tabItems.getValue();
            Modifier listModifier = SizeModifiers.fillMaxSize(companion, 1.0f);
            // Remembered slots are read in a fixed order on every run. The empty marker means
            // nothing is stored there yet, so these two input-free callbacks are created once and
            // then reused.
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerUtils.empty;
            if (remembered == emptyMarker) {
                remembered = new PassthroughCallback((byte) 11);
                composer.updateRememberedValue(remembered);
            }
            ValueCallback valueCallback = (ValueCallback) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == emptyMarker) {
                remembered2 = new ClickCallback((byte) 19);
                composer.updateRememberedValue(remembered2);
            }
            SuspendFunction2 suspendFunction2 = (SuspendFunction2) remembered2;
            // Collects whether any input captured by TabLambda changed. The bitwise | rather than
            // || makes every check run each time, so the number of checks does not depend on
            // earlier results.
            boolean changed = composer.changed(this.pageState) | composer.changed(this.selectionState) | composer.changed(this.onOpen) | composer.changed(this.onClose) | composer.changed(this.onSelect) | composer.changed(this.onConfirm) | composer.changed(this.onUpdate) | composer.changed(this.onRemove) | composer.changed(this.onShowDetails) | composer.changed(this.onShowSettings) | composer.changed(this.onShowHelp) | composer.changed(this.dialogState) | composer.changedBoolean(this.connected) | composer.changedInstance(this.app) | composer.changed(this.onListAction) | composer.changedInstance(this.firmwareListener) | composer.changedInstance(this.upgradeListener) | composer.changed(this.onResult) | composer.changedBoolean(this.busy);
            AppStore appStore = this.appStore;
            // A null appStore is tracked as -1, so going from null to a store with ordinal 0
            // compares -1 with 0 and counts as a change.
            boolean changed2 = changed | composer.changedInt(appStore != null ? appStore.ordinal() : -1) | composer.changed(this.title) | composer.changedLong(this.timestamp) | composer.changed(this.onChange);
            Object remembered3 = composer.rememberedValue();
            // The tab lambda is rebuilt when a tracked input changed or nothing was stored yet;
            // otherwise the cached one is reused.
            if (changed2 || remembered3 == emptyMarker) {
                str = "home";
                remembered3 = new TabLambda(this.pageState, this.selectionState, this.onOpen, this.onClose, this.onSelect, this.onConfirm, this.onUpdate, this.onRemove, this.onShowDetails, this.onShowSettings, this.onShowHelp, this.dialogState, this.connected, this.onListAction, this.firmwareListener, this.upgradeListener, this.busy, this.appStore, this.title, this.timestamp, this.onChange, this.app, this.onResult, this.headerState);
                composer.updateRememberedValue(remembered3);
            } else {
                str = "home";
            }
            ValueCallback tabCallback = (ValueCallback) remembered3;
            // Draws the backstack of the current tab items filling the box, with the two fixed
            // callbacks and the tab lambda.
            UiHelpers.ShowNavBackstack(list, listModifier, null, this.onListAction, null, null, null, null, valueCallback, suspendFunction2, tabCallback, (ot1) composer, 48, 1012);
            // The header overlay appears only when currentTab is "home" or "mine"; any other value
            // emits the empty group 2504091 instead.
            Set tabs = ArrayHelpers.setOf(new String[]{str, "mine"});
            String str2 = this.currentTab;
            if (tabs.contains(str2)) {
                composer.startReplaceGroup(2210986);
                Modifier padded = ObjectUtils.padded(companion);
                BiasAlignment biasAlignment2 = MarqueeRenderer.overlayAlignment;
                // The header box is padded and placed at the overlay alignment, while its content
                // is laid out from top-start.
                Modifier aligned = AlignModifiers.instance.align(padded, biasAlignment2);
                MeasurePolicy measurePolicy2 = AlignmentFactory.boxMeasurePolicy(biasAlignment, false);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext localMap2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = Boxing.materializeModifier(composer, aligned);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                DefaultDispatchers.set(MarqueeRenderer.setMeasurePolicy, composer, measurePolicy2);
                DefaultDispatchers.set(MarqueeRenderer.setCompositionLocals, composer, localMap2);
                IllegalStateFactory.setKeyHash(keyHash2, composer, MarqueeRenderer.setCompositeKeyHash, composer);
                DefaultDispatchers.set(MarqueeRenderer.setModifier, composer, materialized2);
                // Inside this branch the tab is either "mine" or "home", so this flag alone tells
                // the header which one is active.
                boolean isMine = ObjectUtils.areEqual(str2, "mine");
                StateHolder3 stateHolder3 = this.tabItems;
                // Both header callbacks capture tabItems and are rebuilt when that holder changes;
                // they differ only in their kind byte.
                boolean changed3 = composer.changed(stateHolder3);
                Object remembered4 = composer.rememberedValue();
                if (changed3 || remembered4 == emptyMarker) {
                    remembered4 = new BindingCallback(stateHolder3, (byte) 16);
                    composer.updateRememberedValue(remembered4);
                }
                Action firstAction = (Action) remembered4;
                boolean changed4 = composer.changed(stateHolder3);
                Object remembered5 = composer.rememberedValue();
                if (changed4 || remembered5 == emptyMarker) {
                    remembered5 = new BindingCallback(stateHolder3, (byte) 17);
                    composer.updateRememberedValue(remembered5);
                }
                // headerState is unboxed directly, so it must hold a non-null Boolean or this call
                // throws.
                HomeComposables.TabHeader(isMine, firstAction, this.onHeaderAction, (Action) remembered5, ((Boolean) this.headerState.getValue()).booleanValue(), this.connected, composer, 0, 0);
                // end(true) closes the header node and end(false) its replace group, in the
                // reverse order of opening.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2504091);
                composer.end(false);
            }
            // firmwareState may hold null, which hides the card.
            FirmwareResult firmwareResult = (FirmwareResult) this.firmwareState.getValue();
            DeviceInfo deviceInfo = this.deviceInfo;
            // The card needs all four: a device, a firmware result, the "home" tab, and the prompt
            // not hidden.
            if (deviceInfo != null && firmwareResult != null && ObjectUtils.areEqual(str2, "home") && !this.firmwarePromptHidden) {
                composer.startReplaceGroup(2647497);
                // Key for one firmware offer; for example, device id "A1" with version "2.0" gives
                // "A1:2.0".
                String str3 = deviceInfo.id + ":" + firmwareResult.version;
                StateHolder3 stateHolder33 = this.shownFirmwareKey;
                String str4 = (String) stateHolder33.getValue();
                // If that key is already stored, an empty group replaces the card, so a new
                // version or another device makes the card appear again.
                if (ObjectUtils.areEqual(str4, str3)) {
                    composer.startReplaceGroup(2989179);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2755656);
                    // The dismiss action depends only on the key and the holder, so it is rebuilt
                    // only when one of them changes.
                    boolean changed5 = composer.changed(stateHolder33) | composer.changed(str3);
                    Object remembered6 = composer.rememberedValue();
                    if (changed5 || remembered6 == emptyMarker) {
                        remembered6 = new FirmwareCallback(str3, stateHolder33, (byte) 1);
                        composer.updateRememberedValue(remembered6);
                    }
                    Action dismissAction = (Action) remembered6;
                    // The start action also captures onFirmwareAction, the device and the result,
                    // so a change in any of them rebuilds it.
                    boolean changed6 = composer.changed(stateHolder33) | composer.changed(str3) | composer.changed(this.onFirmwareAction) | composer.changedInstance(deviceInfo) | composer.changedInstance(firmwareResult);
                    Object remembered7 = composer.rememberedValue();
                    if (changed6 || remembered7 == emptyMarker) {
                        remembered7 = new FirmwareStartAction(str3, this.onFirmwareAction, deviceInfo, firmwareResult, stateHolder33);
                        composer.updateRememberedValue(remembered7);
                    }
                    CommonUtils.FirmwareStatusCard(firmwareResult, this.connected, dismissAction, (Action) remembered7, true, (UiComposer) composer, 24576, 0);
                    composer.end(false);
                }
                // Closes the outer firmware group after the inner branch group.
                composer.end(false);
            } else {
                composer.startReplaceGroup(3003067);
                composer.end(false);
            }
            // Closes the full-size box node opened at the start of the body.
            composer.end(true);
        } else {
            // Skips the whole group, leaving its earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
