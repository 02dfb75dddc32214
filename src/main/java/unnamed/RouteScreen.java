/*
 * Composes the screen for one navigation route. Each instance is built with a fixed route string
 * and every state holder and callback those screens need, and invoke picks the screen by that
 * string. Each branch opens a composer group with its own key and reads the state it needs. It
 * keeps its navigation callbacks as remembered objects, rebuilt only when their inputs change,
 * then calls the screen function and closes the group. When the composer reports nothing to do,
 * the body is skipped. A route matching no fixed name is tried as a guide or history detail path.
 */
package unnamed;

import kotlin.Unit;
import com.oblarel.badge.BadgeApp;

public final class RouteScreen implements SuspendFunction3 {
    public final String route;
    /**
     * Holds the DeviceUiState read by the home, morePlay, fillLight and language branches.
     */
    public final StateHolder3 languageState;
    /**
     * Passed into the home dispatch action, and read as DevicePageState by the device branch.
     */
    public final StateHolder3 configState;
    public final Action homeAction;
    public final Action homeDetailAction;
    public final ValueCallback navigateAction;
    public final Action onMineClick;
    public final ValueCallback onAboutClick;
    public final ValueCallback onGuideClick;
    public final Action onFeedbackClick;
    public final Action onPrivacyClick;
    public final Action onAgreementClick;
    public final StateHolder3 darkModeState;
    /**
     * Gates the guide screens, and is also passed into the home and mine screens.
     */
    public final boolean showGuide;
    public final Action onBack;
    public final FirmwareListener onMorePlayClick;
    public final FirmwareListener onFillLightClick;
    /**
     * Selects the extra tablet actions on the mine screen and the placeholder on the guide screen.
     */
    public final boolean isTablet;
    public final AppStore appSettings;
    public final String versionName;
    public final long cacheSize;
    public final ValueCallback onSettingsChanged;
    public final BadgeApp badgeApp;
    public final ValueCallback onAuthClick;
    /**
     * Boolean state read by both the mine and settings branches.
     */
    public final StateHolder3 expandedState;

    public RouteScreen(String route, StateHolder3 languageState, StateHolder3 configState, Action homeAction, Action homeDetailAction, ValueCallback navigateAction, Action onMineClick, ValueCallback onAboutClick, ValueCallback onGuideClick, Action onFeedbackClick, Action onPrivacyClick, Action onAgreementClick, StateHolder3 darkModeState, boolean showGuide, Action onBack, FirmwareListener onMorePlayClick, FirmwareListener onFillLightClick, boolean isTablet, AppStore appSettings, String versionName, long cacheSize, ValueCallback onSettingsChanged, BadgeApp badgeApp, ValueCallback onAuthClick, StateHolder3 expandedState) {
        this.route = route;
        this.languageState = languageState;
        this.configState = configState;
        this.homeAction = homeAction;
        this.homeDetailAction = homeDetailAction;
        this.navigateAction = navigateAction;
        this.onMineClick = onMineClick;
        this.onAboutClick = onAboutClick;
        this.onGuideClick = onGuideClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onAgreementClick = onAgreementClick;
        this.darkModeState = darkModeState;
        this.showGuide = showGuide;
        this.onBack = onBack;
        this.onMorePlayClick = onMorePlayClick;
        this.onFillLightClick = onFillLightClick;
        this.isTablet = isTablet;
        this.appSettings = appSettings;
        this.versionName = versionName;
        this.cacheSize = cacheSize;
        this.onSettingsChanged = onSettingsChanged;
        this.badgeApp = badgeApp;
        this.onAuthClick = onAuthClick;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object backStackRoute, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 0 is clear and bit 4 is set. For example,
        // changed = 16 gives 0x10 == 16, so it is false; changed = 17 gives 0x11, so it is true.
        // When shouldExecute returns false, control falls to skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The screen is chosen by the route this entry was created for, not by the argument.
            String route = this.route;
            // Every remember block compares against this marker to spot a slot with no value yet,
            // so each remembered object is built on the first composition and after that only when
            // its inputs change.
            EmptyMarker emptyMarker = ComposerUtils.EMPTY;
            switch (route) {
                case "home":
                    // Each branch uses its own group key, and each group is closed before the
                    // branch returns. Adding a branch needs a new key and a matching endGroup.
                    composer.startGroup(759720286);
                    DeviceUiState deviceUiState = (DeviceUiState) this.languageState.getValue();
                    boolean configChanged = composer.changed(this.configState);
                    StateHolder3 urlState = this.configState;
                    Action homeAction = this.homeAction;
                    // The results are combined with | rather than ||, so every changed call runs
                    // on each pass. This keeps the sequence of composer calls the same whether or
                    // not an earlier input changed.
                    boolean homeActionChanged = configChanged | composer.changed(homeAction);
                    Action homeDetailAction = this.homeDetailAction;
                    boolean detailChanged = homeActionChanged | composer.changed(homeDetailAction);
                    ValueCallback navigate = this.navigateAction;
                    boolean dispatchChanged = detailChanged | composer.changed(navigate);
                    // Remembered values come back in the order they were stored. The four remember
                    // blocks in this branch must keep their order, or each would receive another
                    // block's object.
                    Object rememberedDispatch = composer.rememberedValue();
                    if (dispatchChanged || rememberedDispatch == emptyMarker) {
                        // Rebuilt whenever the config state, either home action or the navigate
                        // callback changes identity.
                        rememberedDispatch = new DispatchTask(urlState, homeAction, homeDetailAction, navigate, (byte) 14);
                        composer.updateRememberedValue(rememberedDispatch);
                    }
                    Action action = (Action) rememberedDispatch;
                    Action onFeedbackClick = this.onFeedbackClick;
                    boolean feedbackChanged = composer.changed(onFeedbackClick) | composer.changed(navigate);
                    Object rememberedFeedback = composer.rememberedValue();
                    if (feedbackChanged || rememberedFeedback == emptyMarker) {
                        // Tags 0 and 1 give the feedback and privacy wrappers different behaviour
                        // over the same navigate callback. Both wrappers also depend on their own
                        // click callback.
                        rememberedFeedback = new PlaybackActionInvoker(onFeedbackClick, navigate, (byte) 0);
                        composer.updateRememberedValue(rememberedFeedback);
                    }
                    Action feedbackAction = (Action) rememberedFeedback;
                    Action onPrivacyClick = this.onPrivacyClick;
                    boolean privacyChanged = composer.changed(onPrivacyClick) | composer.changed(navigate);
                    Object rememberedPrivacy = composer.rememberedValue();
                    if (privacyChanged || rememberedPrivacy == emptyMarker) {
                        rememberedPrivacy = new PlaybackActionInvoker(onPrivacyClick, navigate, (byte) 1);
                        composer.updateRememberedValue(rememberedPrivacy);
                    }
                    Action privacyAction = (Action) rememberedPrivacy;
                    // The dark mode state must hold a Boolean, or this cast throws.
                    boolean darkMode = ((Boolean) this.darkModeState.getValue()).booleanValue();
                    boolean navigateChanged = composer.changed(navigate);
                    Object rememberedNavigate = composer.rememberedValue();
                    if (navigateChanged || rememberedNavigate == emptyMarker) {
                        rememberedNavigate = new ProgressListener(navigate, (byte) 8);
                        composer.updateRememberedValue(rememberedNavigate);
                    }
                    Action homeNavigateAction = (Action) rememberedNavigate;
                    // The content block reads the same language state and app object, under its
                    // own fixed key.
                    ComposableBlock homeContent = ComposeUtils.composableLambda(255898662, new ComposeContentLambda(this.languageState, this.badgeApp, (byte) 8), composer);
                    HomeComposables.HomeScreen(deviceUiState, action, this.onMineClick, this.onAboutClick, this.onGuideClick, feedbackAction, privacyAction, this.onAgreementClick, darkMode, this.showGuide, homeNavigateAction, homeContent, composer, 8, 0);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "contact":
                    composer.startGroup(759794278);
                    SettingsItemsKt.ContactUsItem(this.onBack, composer, 48);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "device":
                    composer.startGroup(759772144);
                    // Column: header on top, weighted box with the device page below.
                    ComposeModifier rootModifier = PointUtils.decorate(SizeModifiers.fillMax(AllPassModifier.INSTANCE, 1.0f));
                    LinearMeasurePolicy columnPolicy = LinearLayouts.measurePolicy(Arrangements.TOP, LayoutConstants.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    ComposeModifier columnModifier = ModifierMaterializer.materialize(composer, rootModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NoopCallback nodeFactory = LayoutNodeRef.CONSTRUCTOR;
                    // On the first composition a new layout node is created; on later passes the
                    // existing node is reused and only the setters below update it.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
                    // Commits the key hash to the node before the modifier is set, matching the
                    // order used for the box below.
                    NodeUpdater.commitKeyHash(composer);
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // The header becomes the column's first child, placed above the box.
                    HeaderKt.Header(this.onBack, null, false, null, null, null, ContentModifiers.HEADER_CONTENT, composer, 805306368, 510);
                    // Weight 1.0 with fill set lets the box take all the column height the header
                    // leaves.
                    LayoutWeight textSizeConfig = new LayoutWeight(1.0f, true);
                    MeasurePolicy boxPolicy = AlignmentFactory.boxMeasurePolicy(LayoutConstants.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    ComposeModifier boxModifier = ModifierMaterializer.materialize(composer, textSizeConfig);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, boxLocals);
                    // Sets the box's key hash, as the setKeyHash and commitKeyHash calls do for
                    // the column.
                    IllegalStateFactory.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    ToggleSourceHelper.DevicePage((DevicePageState) this.configState.getValue(), this.onAuthClick, composer, 8);
                    // The three closes run innermost first: the box node, then the column node,
                    // then this branch's group. Removing one would leave the composer's group
                    // stack unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "about":
                    composer.startGroup(759809364);
                    ValueCallback aboutNavigate = this.navigateAction;
                    boolean aboutPrimaryChanged = composer.changed(aboutNavigate);
                    Object rememberedAboutPrimary = composer.rememberedValue();
                    // Tags 6 and 7 build two different wrappers over the same navigate callback.
                    // Each one has its own remembered slot, so both are rebuilt together when
                    // navigate changes.
                    if (aboutPrimaryChanged || rememberedAboutPrimary == emptyMarker) {
                        rememberedAboutPrimary = new ProgressListener(aboutNavigate, (byte) 6);
                        composer.updateRememberedValue(rememberedAboutPrimary);
                    }
                    Action aboutPrimaryAction = (Action) rememberedAboutPrimary;
                    boolean aboutSecondaryChanged = composer.changed(aboutNavigate);
                    Object rememberedAboutSecondary = composer.rememberedValue();
                    if (aboutSecondaryChanged || rememberedAboutSecondary == emptyMarker) {
                        rememberedAboutSecondary = new ProgressListener(aboutNavigate, (byte) 7);
                        composer.updateRememberedValue(rememberedAboutSecondary);
                    }
                    SettingsItemsKt.AboutItem(this.versionName, this.cacheSize, this.onBack, aboutPrimaryAction, (Action) rememberedAboutSecondary, composer, 0);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "feedback":
                    composer.startGroup(759821795);
                    int feedbackFlags = BadgeApp.NO_FLAGS;
                    UiHelpers.ShowFeedbackButton(this.badgeApp, this.versionName, this.onBack, (ot1) composer, 8);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "morePlay":
                    composer.startGroup(759765216);
                    AppStoreScreen.AppOverlay((DeviceUiState) this.languageState.getValue(), this.onBack, this.onMorePlayClick, composer, 8);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "privacy":
                case "agreement":
                    composer.startGroup(759813674);
                    // One branch serves both routes: true shows privacy and false shows the
                    // agreement.
                    SettingsItemsKt.PrivacyAgreementItem(route.equals("privacy"), this.onBack, composer, 0);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "mine":
                    composer.startGroup(759783041);
                    ValueCallback mineNavigate = this.navigateAction;
                    boolean mineFirstChanged = composer.changed(mineNavigate);
                    Object rememberedMineFirst = composer.rememberedValue();
                    if (mineFirstChanged || rememberedMineFirst == emptyMarker) {
                        // Tags 9, 10 and 11 give the mine screen three distinct actions, all
                        // wrapping the same navigate callback.
                        rememberedMineFirst = new ProgressListener(mineNavigate, (byte) 9);
                        composer.updateRememberedValue(rememberedMineFirst);
                    }
                    Action mineFirstAction = (Action) rememberedMineFirst;
                    boolean mineSecondChanged = composer.changed(mineNavigate);
                    Object rememberedMineSecond = composer.rememberedValue();
                    if (mineSecondChanged || rememberedMineSecond == emptyMarker) {
                        rememberedMineSecond = new ProgressListener(mineNavigate, (byte) 10);
                        composer.updateRememberedValue(rememberedMineSecond);
                    }
                    Action mineSecondAction = (Action) rememberedMineSecond;
                    boolean mineThirdChanged = composer.changed(mineNavigate);
                    Object rememberedMineThird = composer.rememberedValue();
                    if (mineThirdChanged || rememberedMineThird == emptyMarker) {
                        rememberedMineThird = new ProgressListener(mineNavigate, (byte) 11);
                        composer.updateRememberedValue(rememberedMineThird);
                    }
                    Action mineThirdAction = (Action) rememberedMineThird;
                    boolean mineExpanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                    Action tabletSecondAction = null;
                    Action tabletFirstAction;
                    // Both paths open a group, with different keys, so tablet and phone layouts
                    // keep separate slot layouts. On a phone the first tablet action stays null.
                    if (this.isTablet) {
                        composer.startGroup(2078623111);
                        boolean tabletFirstChanged = composer.changed(mineNavigate);
                        Object rememberedTabletFirst = composer.rememberedValue();
                        if (tabletFirstChanged || rememberedTabletFirst == emptyMarker) {
                            rememberedTabletFirst = new ProgressListener(mineNavigate, (byte) 12);
                            composer.updateRememberedValue(rememberedTabletFirst);
                        }
                        tabletFirstAction = (Action) rememberedTabletFirst;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2078652250);
                        composer.endGroup(false);
                        tabletFirstAction = null;
                    }
                    // Only the tablet path remembers a value. The single endGroup after the
                    // if-else closes whichever group was opened, and on a phone the second tablet
                    // action stays null.
                    if (this.isTablet) {
                        composer.startGroup(2078712298);
                        boolean tabletSecondChanged = composer.changed(mineNavigate);
                        Object rememberedTabletSecond = composer.rememberedValue();
                        if (tabletSecondChanged || rememberedTabletSecond == emptyMarker) {
                            rememberedTabletSecond = new ProgressListener(mineNavigate, (byte) 13);
                            composer.updateRememberedValue(rememberedTabletSecond);
                        }
                        tabletSecondAction = (Action) rememberedTabletSecond;
                    } else {
                        composer.startGroup(2078738554);
                    }
                    composer.endGroup(false);
                    HomeComposables.MineScreen(mineFirstAction, mineSecondAction, mineThirdAction, mineExpanded, this.showGuide, tabletFirstAction, tabletSecondAction, composer, 0, 0);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "guide":
                    composer.startGroup(759816295);
                    // With guides disabled, a tablet shows a placeholder screen with a back
                    // action, and a phone composes an empty group that draws nothing.
                    if (this.showGuide) {
                        composer.startGroup(759816553);
                        ValueCallback guideNavigate = this.navigateAction;
                        boolean guideChanged = composer.changed(guideNavigate);
                        Object rememberedGuide = composer.rememberedValue();
                        if (guideChanged || rememberedGuide == emptyMarker) {
                            // Tag 8 selects the guide navigation behaviour of this wrapper.
                            rememberedGuide = new MarqueeListener(guideNavigate, (byte) 8);
                            composer.updateRememberedValue(rememberedGuide);
                        }
                        MineGuideUtils.showOperationGuide(this.onBack, (ValueCallback) rememberedGuide, (UiComposer) composer, 0);
                        composer.endGroup(false);
                    } else {
                        if (this.isTablet) {
                            composer.startGroup(759819354);
                            GuidePlaceholder.Content(this.onBack, composer, 0);
                        } else {
                            composer.startGroup(759820263);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "cache":
                    composer.startGroup(759807259);
                    int cacheFlags = BadgeApp.NO_FLAGS;
                    ContextUtils.CacheScreen(this.badgeApp, this.onBack, composer, 8);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "history":
                    composer.startGroup(759824292);
                    ValueCallback historyNavigate = this.navigateAction;
                    boolean historyChanged = composer.changed(historyNavigate);
                    Object rememberedHistory = composer.rememberedValue();
                    if (historyChanged || rememberedHistory == emptyMarker) {
                        // The wrapper is used as a two-argument suspend callback, so RouteCallback
                        // must implement SuspendFunction2 or this cast fails.
                        rememberedHistory = new RouteCallback(historyNavigate, (byte) 5);
                        composer.updateRememberedValue(rememberedHistory);
                    }
                    SuspendFunction2 historyCallback = (SuspendFunction2) rememberedHistory;
                    int historyFlags = BadgeApp.NO_FLAGS;
                    MediaGallery.MediaListContent(this.badgeApp, this.onBack, historyCallback, composer, 8);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "language":
                    composer.startGroup(759803754);
                    // The language screen gets its current id from the latest device state on
                    // every recomposition.
                    Long languageId = ((DeviceUiState) this.languageState.getValue()).languageId;
                    int languageFlags = BadgeApp.NO_FLAGS;
                    ContextUtils.LanguageScreen(this.badgeApp, languageId, this.onBack, composer, 8);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "settings":
                    composer.startGroup(759796841);
                    boolean settingsExpanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                    ValueCallback settingsNavigate = this.navigateAction;
                    boolean settingsChanged = composer.changed(settingsNavigate);
                    Object rememberedSettings = composer.rememberedValue();
                    if (settingsChanged || rememberedSettings == emptyMarker) {
                        // Tag 7 selects the settings navigation behaviour; the wrapper is rebuilt
                        // only when navigate changes.
                        rememberedSettings = new MarqueeListener(settingsNavigate, (byte) 7);
                        composer.updateRememberedValue(rememberedSettings);
                    }
                    ContextUtils.SettingsScreen(this.appSettings, this.versionName, this.cacheSize, settingsExpanded, this.onSettingsChanged, this.onBack, (ValueCallback) rememberedSettings, composer, 0);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "fillLight":
                    composer.startGroup(759768578);
                    PermissionRequester.FillLightScreen((DeviceUiState) this.languageState.getValue(), this.onBack, this.onFillLightClick, composer, 8);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                case "permissions":
                    composer.startGroup(759801501);
                    int permissionFlags = BadgeApp.NO_FLAGS;
                    AnimationRunner.PermissionsScreen(this.badgeApp, this.onBack, composer, 8);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                default:
                    composer.startGroup(759830879);
                    // Example: with guides enabled, "guide/12" finds the slash at index 5, and the
                    // text after it, "12", is parsed as the guide id. With guides disabled, such
                    // routes fall through to the history check and then to the empty group.
                    if (this.showGuide && StringExtensions.startsWith(route, "guide/", false)) {
                        composer.startGroup(759833025);
                        // Guide id is the part after the first '/'.
                        int separatorIndex = StringUtils.indexOf(route, '/', 0, 6);
                        MineGuideUtils.showGuideItem(StringExtensions.parseId(separatorIndex != -1 ? route.substring(separatorIndex + 1, route.length()) : route), this.onBack, composer, 0);
                        composer.endGroup(false);
                    } else if (StringExtensions.startsWith(route, "history/", false)) {
                        composer.startGroup(759838275);
                        // Example: "history/video/abc" gives the id "abc" with the video flag set.
                        // "history/image/7" gives "7" with the flag clear, because only the
                        // "history/video/" prefix sets it.
                        String historyId = StringUtils.substringAfterLast(route, '/', route);
                        boolean isVideo = StringExtensions.startsWith(route, "history/video/", false);
                        int previewFlags = BadgeApp.NO_FLAGS;
                        MediaGallery.MediaPreview(this.badgeApp, historyId, isVideo, this.onBack, composer, 8);
                        composer.endGroup(false);
                    } else {
                        // A route that matches nothing still opens and closes a group, so it draws
                        // nothing and keeps the group stack balanced.
                        composer.startGroup(759842567);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
            }
        }
        // Reached only when shouldExecute is false; the composer keeps the content from its last
        // composition.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
