/*
 * Holds the state for three composable bodies in one SuspendFunction2, whose invoke takes a
 * Composer and an Integer of flags and branches on kind, which each constructor fixes. Kind 0 sets
 * up a ViewDisposer side effect for the current View, picks a theme colour, provides it and
 * composes EntryContent. Kind 1 passes every field on to SnapshotStates.mineSettingsScreen. Kind 2
 * emits a scrolling column of menu rows with a divider. All kinds share the fields, but invoke
 * casts owner, initialUsername and action to a different type for each kind, so an instance must
 * come from the constructor that matches its kind.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.idixee.badge.R;

/* Composable lambdas chosen by kind: 0 and 1 the binding screen, 2 the mine tab's menu column. */
public final class MineSettingsContent implements SuspendFunction2 {
    /**
     * Only the constructors set it: 0 and 1 come from the two DeviceBindingState constructors and
     * 2 from the ScrollState one, and invoke treats any other value as 2.
     */
    public final byte kind;

    /**
     * Its type depends on kind: a DeviceBindingState for 0 and 1, a ScrollState (its column's scroll position) for 2. invoke
     * casts it to match.
     */
    public final Object owner;

    /**
     * Kind 2 leaves the language row out when this is null.
     */
    public final Action onLanguageClick;

    /**
     * Kind 2 leaves the guide row out when this is null.
     */
    public final Action onGuideClick;

    /**
     * A ValueCallback for kinds 0 and 1, and a String for kind 2, where only the language row
     * receives it.
     */
    public final Object initialUsername;

    /**
     * In kind 2 it decides whether the settings, history and feedback rows get image file names;
     * kinds 0 and 1 pass it on as it is.
     */
    public final boolean showIcons;

    /**
     * The lostConnection ValueCallback for kinds 0 and 1, or the Action that the feedback row runs
     * for kind 2.
     */
    public final kotlin.Function action;

    /**
     * In kind 0, true keeps the fixed colour and false takes the device kind's accent; kind 2
     * passes it only to the settings row.
     */
    public final boolean belongsTo;

    public final Action onSettingsClick;

    public final Action onHistoryClick;

    /* The binding screen's body: EntryContent in the theme of the brand's colour, after a view side effect. */
    public MineSettingsContent(
            boolean belongsTo,
            DeviceBindingState deviceBindingState,
            boolean showIcons,
            ValueCallback initialUsername,
            Action onSettingsClick,
            Action onLanguageClick,
            Action onGuideClick,
            ValueCallback lostConnection,
            Action onHistoryClick
    ) {
        this.kind = 0;
        this.belongsTo = belongsTo;
        this.owner = deviceBindingState;
        this.showIcons = showIcons;
        this.initialUsername = initialUsername;
        this.onSettingsClick = onSettingsClick;
        this.onLanguageClick = onLanguageClick;
        this.onGuideClick = onGuideClick;
        this.action = lostConnection;
        this.onHistoryClick = onHistoryClick;
    }

    /* Re-invokes the binding screen (SnapshotStates.mineSettingsScreen) when its composition restarts. */
    public MineSettingsContent(
            DeviceBindingState deviceBindingState,
            boolean belongsTo,
            Action onSettingsClick,
            Action onLanguageClick,
            Action onGuideClick,
            ValueCallback initialUsername,
            Action onHistoryClick,
            boolean showIcons,
            ValueCallback lostConnection,
            int __restartFlags
    ) {
        this.kind = 1;
        this.owner = deviceBindingState;
        this.belongsTo = belongsTo;
        this.onSettingsClick = onSettingsClick;
        this.onLanguageClick = onLanguageClick;
        this.onGuideClick = onGuideClick;
        this.initialUsername = initialUsername;
        this.onHistoryClick = onHistoryClick;
        this.showIcons = showIcons;
        this.action = lostConnection;
    }

    @Override
    public final Object invoke(Object any1, Object any2) {
        // Fields are read into locals once so each branch can cast them to the types of its own
        // kind.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        kotlin.Function feedbackAction = this.action;
        Object initialUsername = this.initialUsername;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                DeviceBindingState device = (DeviceBindingState) owner;
                ValueCallback initialKicks = (ValueCallback) initialUsername;
                ValueCallback chickenFarmKicks = (ValueCallback) feedbackAction;
                Composer composer = (Composer) any1;
                int flags = (Integer) any2;
                // A worked example of the second argument: flags 2 gives (2 & 3) != 2, which is
                // false, and flags 3 gives true. When V returns false, the branch calls Y and
                // emits nothing.
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    View view = (View) composer.j(CompositionLocals.localSix);
                    boolean changed = composer.h(view);
                    Object next = composer.Q();
                    // A new ViewDisposer is built and stored through o0 only when h is true for
                    // the view or Q yields the ComposerUtils.empty marker; otherwise the object
                    // that Q returned is reused.
                    if (changed || next == ComposerUtils.empty) {
                        next = new ViewDisposer(view, (byte) 0);
                        composer.o0(next);
                    }

                    BaseHandler2.sideEffect((Action) next, composer);
                    // Starts from a fixed colour constant, and only the false branch of belongsTo
                    // swaps it for the accentColor of the DeviceKind read through
                    // DeviceKindKeys.localDeviceKind.
                    long color = ModifierChain.color(4282220543L);
                    boolean useLogged = this.belongsTo;
                    // Each branch calls e0 with its own key and both reach the single q(false)
                    // below, so the calls stay paired whichever colour wins.
                    if (useLogged) composer.e0(-461967506);
                    else {
                        composer.e0(-461966191);
                        color = ((DeviceKind) composer.j(DeviceKindKeys.localDeviceKind)).accentColor;
                    }

                    composer.q(false);

                    long resolvedColor = color;
                    // The chosen colour goes both into the MetricsKey theme given to
                    // ViewKey.provide and into EntryContent, which also gets every handler and
                    // both callbacks.
                    ViewKey.provide(MetricsKey.create(resolvedColor, 0L, -2), null, null, ComposeUtils.composableLambda(2033306518, new EntryContent(device, useLogged, this.showIcons, initialKicks, this.onSettingsClick, resolvedColor, this.onLanguageClick, this.onGuideClick, chickenFarmKicks, this.onHistoryClick), composer), composer, 3072);
                } else composer.Y();

                return unit;
            }
            case 1: {
                DeviceBindingState deviceBindingState = (DeviceBindingState) owner;
                ValueCallback initialKicks = (ValueCallback) initialUsername;
                ValueCallback chickenFarmKicks = (ValueCallback) feedbackAction;
                Composer composer = (Composer) any1;
                ((Integer) any2).getClass();
                int __changed = ContextDisplayInfo.changedFlags(1);
                SnapshotStates.mineSettingsScreen(deviceBindingState, this.belongsTo, this.onSettingsClick, this.onLanguageClick, this.onGuideClick, initialKicks, this.onHistoryClick, this.showIcons, chickenFarmKicks, composer, __changed);
                return unit;
            }
            default: {
                ScrollState scope = (ScrollState) owner;
                String chickenFarmKicks = (String) initialUsername;
                Action feedbackAction2 = (Action) feedbackAction;
                Composer composer = (Composer) any1;
                int flags = (Integer) any2;
                if (!composer.V(flags & 1, (flags & 3) != 2)) {
                    composer.Y();
                    return unit;
                }

                // The scroll position comes from owner, and the scrolling modifier then gets edge
                // paddings of 24, 32, 24 and 110.
                ComposeModifier modifier = ModifierChain.verticalScroll(AllPassModifier.INSTANCE, scope, true);
                modifier = CommonUtils.paddingFromEdges(modifier, 24.0F, 32.0F, 24.0F, 110.0F);
                // The measure policy (top arrangement, start alignment), key hash, local map and
                // materialized modifier are all gathered before i0, then written by the updateNode
                // calls below.
                ColumnMeasurePolicy wireframe = ColumnLayouts.measurePolicy(BaseHandler2.topArrangement, MarqueeRenderer.startAlignment, composer, 0);
                int stagerState = Long.hashCode(composer.T);
                CompositionContext debounceWindow = composer.l();
                ComposeModifier materialized = Boxing.materializeModifier(composer, modifier);
                ComposeRuntimeHolder.companion.getClass();
                composer.i0();

                // When S is set, the node is created from LayoutNodeRef.factory through k;
                // otherwise r0 is called. The updateNode calls run after either branch.
                if (composer.S) {
                    composer.k(LayoutNodeRef.factory);
                } else {
                    composer.r0();
                }

                DefaultDispatchers.updateNode(MarqueeRenderer.setMeasurePolicy, composer, wireframe);
                DefaultDispatchers.updateNode(MarqueeRenderer.setLocalMap, composer, debounceWindow);
                DefaultDispatchers.updateNode(MarqueeRenderer.setCompositeKeyHash, composer, stagerState);
                DefaultDispatchers.markHash(composer);
                DefaultDispatchers.updateNode(MarqueeRenderer.setModifier, composer, materialized);

                // Stays null unless showIcons is true, and then becomes the feedback row's image
                // name.
                String noIcon = null;
                String settingsIcon = this.showIcons ? "ic_mine_setting.png" : null;
                // Only the settings row receives belongsTo; every other row passes false in that
                // slot.
                HomeComposables.menuRow(R.string.home_settings, R.drawable.ui_ic_mine_setting, this.onSettingsClick, this.belongsTo, settingsIcon, null, composer, 0, 32);
                Action languageAction = this.onLanguageClick;
                // The language row appears only for a non-null handler, and it is the only row
                // given the initialUsername string.
                if (languageAction != null) {
                    composer.e0(-677433952);
                    HomeComposables.menuRow(R.string.mine_language_settings, R.drawable.ui_ic_mine_language, languageAction, false, null, chickenFarmKicks, composer, 0, 24);
                } else composer.e0(474486797);

                composer.q(false);

                // Follows the same optional pattern as the language row, with its own e0 keys and
                // the q(false) after it.
                Action guideAction = this.onGuideClick;
                if (guideAction != null) {
                    composer.e0(-677429471);
                    HomeComposables.menuRow(R.string.mine_operation_guide, R.drawable.ui_ic_mine_guide, guideAction, false, null, null, composer, 0, 56);
                } else composer.e0(474595917);

                composer.q(false);

                boolean showHistoryItem = this.showIcons;
                String historyIcon = null;
                if (showHistoryItem) historyIcon = "ic_mine_history.png";

                HomeComposables.menuRow(R.string.home_history, R.drawable.ui_ic_mine_history, this.onHistoryClick, false, historyIcon, null, composer, 0, 40);

                // A divider inset by 56 through the first padding argument sits between the
                // history row and the feedback row.
                ComposeModifier divider = PaddingModifiers.paddingEachDefault(AllPassModifier.INSTANCE, 56.0F, 0.0F, 0.0F, 0.0F, 14);

                Actions.divider(divider, 0.0F, ModifierChain.color(4294309365L), composer, 390, 2);

                boolean showFeedbackItem = this.showIcons;
                if (showFeedbackItem) noIcon = "ic_mine_feedback.png";

                HomeComposables.menuRow(R.string.home_feedback, R.drawable.ui_ic_mine_feedback, feedbackAction2, false, noIcon, null, composer, 0, 40);

                // q(true) ends the column begun with i0, after all five rows and the divider.
                composer.q(true);
                return unit;
            }
        }
    }

    /* Column of settings, language, guide, history and feedback rows. */
    public MineSettingsContent(
            ScrollState scope,
            Action onSettingsClick,
            boolean belongsTo,
            boolean showIcons,
            Action onLanguageClick,
            String json,
            Action rect,
            Action second,
            Action firstRest
    ) {
        this.kind = 2;
        this.owner = scope;
        this.onSettingsClick = onSettingsClick;
        this.belongsTo = belongsTo;
        this.showIcons = showIcons;
        this.onLanguageClick = onLanguageClick;
        this.initialUsername = json;
        this.onGuideClick = rect;
        this.onHistoryClick = second;
        this.action = firstRest;
    }
}
