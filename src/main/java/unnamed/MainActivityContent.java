/*
 * Supplies the composable bodies of MainActivity as one two-argument callback: invoke takes the
 * composer and an int of change flags, and the kind byte picks which body runs. Bodies nest by
 * building new instances of this class: kind 4 wraps kind 0 in a device-kind provider, kind 0
 * wraps kind 3 in a Row, and the default kind wraps kind 1 in a TitledPanel. Each remembered
 * callback lives in a composer slot and is rebuilt only when the activity instance changed or the
 * slot was empty. Slots are matched by position, so the remember blocks within a kind must keep
 * their order and count.
 */
package unnamed;

import kotlin.Unit;
import android.content.pm.PackageInfo;

import com.oblarel.badge.MainActivity;

// Composable content lambdas of MainActivity, selected by kind.
public final class MainActivityContent implements TwoArgCallback {
    /**
     * Selects the branch of invoke; values 0 to 6 have their own cases and any other value falls
     * to the default panel.
     */
    public final byte kind;
    /**
     * Activity whose state and methods the bodies read, and to which every remembered callback is
     * bound.
     */
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel the composer returns for a slot that holds no remembered value yet.
        EmptyMarker empty = ComposerConstants.EMPTY;
        MainActivity activity = this.activity;
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                CompositionScope composer = (CompositionScope) obj;
                int intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                // shouldRender gets bit 0 of the flags and whether the low two bits differ from
                // exactly 2: flags 2 give (0, false), 3 give (1, true) and 0 give (0, true). When
                // it returns false, the body is skipped through skipToGroupEnd.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    boolean branded = activity.isIdixeeBuild();
                    // The Row content is kind 3 of this class, remembered under its own fixed key,
                    // and the activity's build check is passed as the last argument.
                    ComposeUtils.Row(48, ComposableLambdas.rememberComposableLambda(200230437, new MainActivityContent(activity, (byte) 3), composer), composer, branded);
                } else {
                    // Skipping leaves what the group showed before in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CompositionScope composer = (CompositionScope) obj;
                int intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    MainActivity current = this.activity;
                    // Each callback is bound to the current activity: a changed activity or an
                    // empty slot creates a fresh one, otherwise the stored instance is reused, so
                    // the callback keeps its identity across recompositions.
                    boolean changed = composer.changed(current);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new MainActivityAction(current, (byte) 11);
                        composer.updateRememberedValue(action);
                    }
                    NinePatchSpec onAction = (NinePatchSpec) action;
                    boolean changedFinish = composer.changed(current);
                    Object finish = composer.rememberedValue();
                    if (changedFinish || finish == empty) {
                        // Bound reference to the activity's finish(), created the same way and
                        // cached in the next slot.
                        UiActionDispatcher dispatcher = new UiActionDispatcher(0, current, MainActivity.class, "finish", "finish()V", 0, (byte) 20);
                        composer.updateRememberedValue(dispatcher);
                        finish = dispatcher;
                    }
                    // Both callbacks go to AutoProcessor.show, action 11 first and the finish
                    // reference second.
                    AutoProcessor.show(onAction, (NinePatchSpec) (ReferenceFunction) finish, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                CompositionScope composer = (CompositionScope) obj;
                int intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(activity);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new MainActivityAction(activity, (byte) 19);
                        composer.updateRememberedValue(action);
                    }
                    // The button gets the remembered action 19, the shared static content and
                    // fixed flag arguments.
                    ButtonComponents.button((NinePatchSpec) action, null, false, null, null, null, StaticContents.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                CompositionScope composer = (CompositionScope) obj;
                int intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // The body renders first, then the detail; the detail flag is true only when
                    // the app's brand equals the one Brand constant compared here.
                    activity.RenderBody(0, composer);
                    activity.RenderDetail(activity.getBadgeApp().getBrand() == Brand.TECNO, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                CompositionScope composer = (CompositionScope) obj;
                int intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    MainActivity current = this.activity;
                    // Page state is read from the activity's overview state each time this body
                    // runs, outside any remember block.
                    DevicePageState pageState = (DevicePageState) current.overviewState.getValue();
                    boolean changedDeviceAction = composer.changed(current);
                    Object deviceAction = composer.rememberedValue();
                    if (changedDeviceAction || deviceAction == empty) {
                        // One-argument reference to deviceAction, remembered like the others; its
                        // descriptor names the method it forwards to.
                        ActionHandler handler = new ActionHandler(1, current, MainActivity.class, "deviceAction",
                                "deviceAction(Lcom/oblarel/badge/ui/device/DeviceAction;)V", 0, (byte) 7);
                        composer.updateRememberedValue(handler);
                        deviceAction = handler;
                    }
                    OneArgCallback onDeviceAction = (OneArgCallback) (ReferenceFunction) deviceAction;
                    boolean changedAction6 = composer.changed(current);
                    Object action6 = composer.rememberedValue();
                    if (changedAction6 || action6 == empty) {
                        action6 = new MainActivityAction(current, (byte) 6);
                        composer.updateRememberedValue(action6);
                    }
                    NinePatchSpec onAction6 = (NinePatchSpec) action6;
                    boolean changedAction7 = composer.changed(current);
                    Object action7 = composer.rememberedValue();
                    if (changedAction7 || action7 == empty) {
                        action7 = new MainActivityAction(current, (byte) 7);
                        composer.updateRememberedValue(action7);
                    }
                    NinePatchSpec onAction7 = (NinePatchSpec) action7;
                    boolean changedDetail = composer.changed(current);
                    Object openDetail = composer.rememberedValue();
                    if (changedDetail || openDetail == empty) {
                        openDetail = new UiActionDispatcher(0, current, MainActivity.class, "openDeviceDetail", "openDeviceDetail()V", 0,
                                (byte) 16);
                        composer.updateRememberedValue(openDetail);
                    }
                    NinePatchSpec onOpenDetail = (NinePatchSpec) (ReferenceFunction) openDetail;
                    // True when either the detail state or the list state holds a value; both null
                    // gives false.
                    boolean hasSelection = current.detailState.getValue() != null || current.listState.getValue() != null;
                    boolean changedFirmware = composer.changed(current);
                    Object startFirmware = composer.rememberedValue();
                    if (changedFirmware || startFirmware == empty) {
                        // Two-argument reference to startFirmwareFromHome, passed on as a
                        // TwoArgCallback.
                        PairActionReference reference = new PairActionReference(2, current, MainActivity.class, "startFirmwareFromHome",
                                "startFirmwareFromHome(Lcom/oblarel/badge/update/FirmwareTarget;Lcom/oblarel/badge/update/FirmwareRelease;)V",
                                0, (byte) 5);
                        composer.updateRememberedValue(reference);
                        startFirmware = reference;
                    }
                    TwoArgCallback onStartFirmware = (TwoArgCallback) (ReferenceFunction) startFirmware;
                    DeviceUiState uiState = (DeviceUiState) current.uiState.getValue();
                    boolean changedCallback0 = composer.changed(current);
                    Object callback0 = composer.rememberedValue();
                    if (changedCallback0 || callback0 == empty) {
                        callback0 = new ActivityCallback(current, (byte) 0);
                        composer.updateRememberedValue(callback0);
                    }
                    OneArgCallback onCallback0 = (OneArgCallback) callback0;
                    boolean changedRefresh = composer.changed(current);
                    Object refresh = composer.rememberedValue();
                    if (changedRefresh || refresh == empty) {
                        UiActionDispatcher dispatcher = new UiActionDispatcher(0, current, MainActivity.class, "refreshDisplay", "refreshDisplay()V", 0,
                                (byte) 17);
                        composer.updateRememberedValue(dispatcher);
                        refresh = dispatcher;
                    }
                    NinePatchSpec onRefresh = (NinePatchSpec) (ReferenceFunction) refresh;
                    boolean changedOverlay = composer.changed(current);
                    Object overlay = composer.rememberedValue();
                    if (changedOverlay || overlay == empty) {
                        UiActionDispatcher dispatcher = new UiActionDispatcher(0, current, MainActivity.class, "openOverlaySettings",
                                "openOverlaySettings()V", 0, (byte) 18);
                        composer.updateRememberedValue(dispatcher);
                        overlay = dispatcher;
                    }
                    NinePatchSpec onOverlay = (NinePatchSpec) (ReferenceFunction) overlay;
                    String versionName = ((PackageInfo) current.lazyAdapter.getValue()).versionName;
                    // A package's versionName can be null, so the panel gets an empty string
                    // instead.
                    String version = versionName == null ? "" : versionName;
                    // The lazy permission value is unboxed through Number, so any numeric box
                    // works here.
                    long permissionValue = ((Number) current.lazyPermission.getValue()).longValue();
                    boolean changedCallback1 = composer.changed(current);
                    Object callback1 = composer.rememberedValue();
                    if (changedCallback1 || callback1 == empty) {
                        callback1 = new ActivityCallback(current, (byte) 1);
                        composer.updateRememberedValue(callback1);
                    }
                    OneArgCallback onCallback1 = (OneArgCallback) callback1;
                    boolean changedCallback2 = composer.changed(current);
                    Object callback2 = composer.rememberedValue();
                    if (changedCallback2 || callback2 == empty) {
                        callback2 = new ActivityCallback(current, (byte) 2);
                        composer.updateRememberedValue(callback2);
                    }
                    OneArgCallback onCallback2 = (OneArgCallback) callback2;
                    boolean changedAction8 = composer.changed(current);
                    Object action8 = composer.rememberedValue();
                    if (changedAction8 || action8 == empty) {
                        action8 = new MainActivityAction(current, (byte) 8);
                        composer.updateRememberedValue(action8);
                    }
                    NinePatchSpec onAction8 = (NinePatchSpec) action8;
                    boolean changedMorePlay = composer.changed(current);
                    Object morePlay = composer.rememberedValue();
                    if (changedMorePlay || morePlay == empty) {
                        // The suspend-function reference has arity 4, with the continuation as its
                        // last parameter, and is passed on as a FourArgCallback; requestFillLight
                        // below follows the same pattern.
                        SuspendReference reference = new SuspendReference(4, current, MainActivity.class, "requestMorePlay",
                                "requestMorePlay(Ljava/lang/String;JLcom/oblarel/badge/ui/home/MorePlayChange;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, (byte) 0);
                        composer.updateRememberedValue(reference);
                        morePlay = reference;
                    }
                    FourArgCallback onMorePlay = (FourArgCallback) (ReferenceFunction) morePlay;
                    boolean changedFillLight = composer.changed(current);
                    Object fillLight = composer.rememberedValue();
                    if (changedFillLight || fillLight == empty) {
                        UiActionDispatcher dispatcher = new UiActionDispatcher(0, current, MainActivity.class, "openFillLight", "openFillLight()Z", 0,
                                (byte) 14);
                        composer.updateRememberedValue(dispatcher);
                        fillLight = dispatcher;
                    }
                    NinePatchSpec onFillLight = (NinePatchSpec) (ReferenceFunction) fillLight;
                    boolean changedFillRequest = composer.changed(current);
                    Object fillRequest = composer.rememberedValue();
                    if (changedFillRequest || fillRequest == empty) {
                        fillRequest = new SuspendReference(4, current, MainActivity.class, "requestFillLight",
                                "requestFillLight(Ljava/lang/String;JLjava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, (byte) 1);
                        composer.updateRememberedValue(fillRequest);
                    }
                    FourArgCallback onFillRequest = (FourArgCallback) (ReferenceFunction) fillRequest;
                    boolean changedAction9 = composer.changed(current);
                    Object action9 = composer.rememberedValue();
                    if (changedAction9 || action9 == empty) {
                        action9 = new MainActivityAction(current, (byte) 9);
                        composer.updateRememberedValue(action9);
                    }
                    // Every callback built above goes to the settings panel, so each remember
                    // block in this case feeds one panel argument, together with the page state,
                    // selection flag, UI state, version and permission value.
                    MediaUiUtils.MediaSettingsPanel(pageState, onDeviceAction, onAction6, onAction7, onOpenDetail, hasSelection, onStartFirmware,
                            uiState, onCallback0, onRefresh, onOverlay, version, permissionValue, onCallback1, onCallback2, onAction8, onMorePlay,
                            onFillLight, onFillRequest, (NinePatchSpec) action9, composer, 16777224);
                    LocalKey deviceKindLocal = ComposeUtils.LOCAL_DEVICE_KIND;
                    String brandName = current.getBadgeApp().brandName;
                    // Kind 0 content, with its nested kind 3 body, is composed under the device
                    // kind parsed from the app's brand name.
                    LocalProviders.provide(deviceKindLocal.provides(DeviceKindParser.fromName(brandName)),
                            ComposableLambdas.rememberComposableLambda(7574903, new MainActivityContent(current, (byte) 0), composer), composer, 56);
                    DevicePrompt requirement = current.getRequirement();
                    // Each branch opens a replace group with its own key and closes it, so
                    // switching between having and not having a requirement replaces the group
                    // instead of reusing the other branch's slots.
                    if (requirement == null) {
                        composer.startReplaceGroup(1448542972);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1448542973);
                        // The prompt content is a RequirementPrompt bound to the current
                        // requirement and activity.
                        ComposeUtils.TitledPanel(DeviceKindParser.fromName(current.getBadgeApp().brandName), false,
                                ComposableLambdas.rememberComposableLambda(-505357259, new RequirementPrompt(requirement, current, (byte) 16), composer),
                                composer, 384, 2);
                        composer.endGroup(false);
                    }
                    // Bond state follows the same keyed-group pattern; a non-null value is unboxed
                    // and handed to a BondStateContent row.
                    Number bondState = (Integer) current.bondState.getValue();
                    if (bondState == null) {
                        composer.startReplaceGroup(1448975236);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1448975237);
                        int bondValue = bondState.intValue();
                        boolean branded = current.isIdixeeBuild();
                        ComposeUtils.Row(48, ComposableLambdas.rememberComposableLambda(2139395430, new BondStateContent(current, bondValue, (byte) 2), composer),
                                composer, branded);
                        composer.endGroup(false);
                    }
                    // The low battery dialog, while the refresh found the linked badge low.
                    Integer lowBattery = (Integer) current.lowBattery.getValue();
                    // One group serves both outcomes, and its key depends on whether the value is
                    // null, so the dialog's slots never mix with those of the empty case.
                    composer.startReplaceGroup(lowBattery == null ? 1449400000 : 1449400001);
                    if (lowBattery != null) {
                        SnapshotStates.render(lowBattery, 0, composer);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 5 and 6 have no skip check: the flags are only cast and unboxed, which throws
            // if obj2 is not a Number, and the body always renders with
            // ContextDisplayInfo.resolveId(1).
            case 5: {
                CompositionScope composer = (CompositionScope) obj;
                ((Number) obj2).intValue();
                int flags = MainActivity.DEFAULT_FLAGS;
                activity.RenderBody(ContextDisplayInfo.resolveId(1), composer);
                return unit;
            }
            // Same body as kind 5.
            case 6: {
                CompositionScope composer = (CompositionScope) obj;
                ((Number) obj2).intValue();
                int flags = MainActivity.DEFAULT_FLAGS;
                activity.RenderBody(ContextDisplayInfo.resolveId(1), composer);
                return unit;
            }
            default: {
                CompositionScope composer = (CompositionScope) obj;
                int intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // The default kind puts kind 1 in a TitledPanel for a fixed DeviceKind
                    // constant, with fixed flag arguments.
                    ComposeUtils.TitledPanel(DeviceKind.TECNO, false, ComposableLambdas.rememberComposableLambda(-590613837, new MainActivityContent(activity, (byte) 1), composer), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the same state as the two-argument constructor; the int argument is not stored.
     */
    public MainActivityContent(MainActivity activity, int unused, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
