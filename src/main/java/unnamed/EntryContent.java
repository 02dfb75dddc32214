/*
 * Composes the binding page for one DeviceBindingState as a lambda taking a Composer and change
 * flags. When the composer cannot skip, it remembers a saveable menu flag keyed by the target's
 * address and picks the color and height modifier from highlighted. It then builds the Scaffold
 * from three lambdas and adds the sheet and the dialog after it. Each conditional section opens a
 * replaceable group with its own key in both branches, so the slot table stays aligned whichever
 * branch runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * The binding screen's page (MineSettingsContent kind 0): a Scaffold with its top bar, bottom bar
 * and content (PreviewLabel, PreviewContent), the help sheet while it is open, and the restore
 * dialog while a bonded badge waits (hasMenu). The model and callbacks are fixed at construction,
 * so new values need a new instance.
 */
public final class EntryContent implements SuspendFunction2 {

    public final DeviceBindingState model;

    public final boolean highlighted;

    public final boolean hasMenu;

    public final ValueCallback onMenuClick;

    public final Action onLongClick;

    public final long animationDelay;

    public final Action onSwipe;

    public final Action onToggle;

    public final ValueCallback onAction;

    public final Action onDismiss;

    public EntryContent(
            DeviceBindingState model,
            boolean highlighted,
            boolean hasMenu,
            ValueCallback onMenuClick,
            Action onLongClick,
            long animationDelay,
            Action onSwipe,
            Action onToggle,
            ValueCallback onAction,
            Action onDismiss) {
        this.model = model;
        this.highlighted = highlighted;
        this.hasMenu = hasMenu;
        this.onMenuClick = onMenuClick;
        this.onLongClick = onLongClick;
        this.animationDelay = animationDelay;
        this.onSwipe = onSwipe;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();

        // The body is skipped when the composer reports nothing changed; skipToGroupEnd then keeps
        // the earlier output.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            DeviceBindingState model = this.model;
            BindingTarget deviceInfo = model.target;
            // The saveable's key is the target's address, or null with no target, so the menu flag
            // restarts when the address changes.
            Object[] objArr2 = {deviceInfo == null ? null : deviceInfo.address};
            Object rememberedValue = composer.rememberedValue();
            // The flag's initializer is created once and stored in the slot; EmptyMarker means the
            // slot was still empty.
            if (rememberedValue == EmptyMarker.INSTANCE) {
                rememberedValue = new PlatformProbe((byte) 23);
                composer.updateRememberedValue(rememberedValue);
            }
            StateHolder3 menuState = (StateHolder3) Saveables.rememberSaveable(objArr2, (Action) rememberedValue, composer, 48);
            AllPassModifier allPassModifier = AllPassModifier.INSTANCE;
            boolean z = this.highlighted;

            long j;
            ComposeModifier modifierFillHeight;
            // Highlighted pages use a fixed color and a plain full-height modifier. Others use the
            // surface color and a modifier from HomeComposables.applyModifier, built inside its
            // own group.
            if (z) {
                j = ModifierChain.color(4294309624L);
                composer.startReplaceableGroup(-202547101);
                composer.endReplaceableGroup(false);
                modifierFillHeight = SizeModifiers.fraction(allPassModifier, 1.0f);
            } else {
                j = DefaultEasing.SURFACE_COLOR;
                composer.startReplaceableGroup(-202545752);
                modifierFillHeight = HomeComposables.applyModifier(composer, SizeModifiers.fraction(allPassModifier, 1.0f));
                composer.endReplaceableGroup(false);
            }

            // The same color j goes to the top bar and to the scaffold. The content lambda also
            // receives highlighted along with the model, callbacks and animation delay.
            ScaffoldLayout.scaffold(modifierFillHeight, ComposeUtils.lambda(1595857498, new PreviewLabel(j, deviceInfo, this.onLongClick, menuState), composer), ComposeUtils.lambda(-346251557, new PreviewLabel(deviceInfo, model, this.animationDelay, this.onSwipe), composer), null, null, 0, j, 0L, null, ComposeUtils.lambda(-1732038491, new PreviewContent(deviceInfo, model, z, this.onToggle, this.onAction, this.animationDelay, this.onDismiss), composer), composer, 805306800, 440);
            boolean startEditingDisplayName = ((Boolean) menuState.getValue()).booleanValue();
            // While menuState is true the help sheet is shown; its dismiss action is rebuilt only
            // when menuState changes.
            if (startEditingDisplayName) {
                composer.startReplaceableGroup(-202468234);
                boolean changed = composer.changed(menuState);
                Object rememberedValue2 = composer.rememberedValue();
                // An empty slot on first composition also creates the action.
                if (changed || rememberedValue2 == EmptyMarker.INSTANCE) {
                    rememberedValue2 = new ToggleAction(menuState, (byte) 4);
                    composer.updateRememberedValue(rememberedValue2);
                }

                ContentFactory.createButton((Action) rememberedValue2, null, null, 0.0f, false, null, DefaultEasing.ACCENT_COLOR, 0L, 0L, null, null, null, ComposeUtils.lambda(522544335, new ExpandLambda(menuState, (byte) 1), composer), composer, 1572864, 3072, 8126);
                composer.endReplaceableGroup(false);
            } else {
                // The empty group keeps this branch's group structure separate from the sheet's
                // group.
                composer.startReplaceableGroup(-1980625396);
                composer.endReplaceableGroup(false);
            }

            // The restore dialog is shown only when hasMenu is set; its dismiss action is rebuilt
            // whenever onMenuClick changes.
            if (this.hasMenu) {
                composer.startReplaceableGroup(-202436906);
                ValueCallback boton = this.onMenuClick;
                boolean changed = composer.changed(boton);
                Object rememberedValue3 = composer.rememberedValue();
                // Same remember pattern, keyed on onMenuClick. The dialog's two content lambdas
                // also receive onMenuClick, as ProgressListener kinds 0 and 1.
                if (changed || rememberedValue3 == EmptyMarker.INSTANCE) {
                    rememberedValue3 = new PresenceHandler(boton, (byte) 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                CoroutineScopes2.a((Action) rememberedValue3, ComposeUtils.lambda(951216160, new ProgressListener(boton, (byte) 0), composer), null, ComposeUtils.lambda(-1917355298, new ProgressListener(boton, (byte) 1), composer), null, CommonUtils.DEFAULT_ALIGNMENT, null, 0L, 0L, 0L, 0L, null, (ot1) composer, 1575984, 16308);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1980146260);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // Unit is returned whether or not the body ran.
        return Unit.INSTANCE;
    }
}
