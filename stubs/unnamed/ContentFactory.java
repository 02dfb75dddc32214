package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * Stands in for Material 3's ModalBottomSheet (part of the Compose stand-in), under the callers'
 * name: ModalBottomSheet (createContent, createButton) and ModalBottomSheetContent (b). The sheet
 * is shown as a dialog's window over the whole screen (ComposeRenderer): while its state (a
 * SheetState, ComposeViewHolder) is not Hidden, a box filling the screen holds the scrim
 * (TintedContent) and the sheet, a column on the container colour with the drag handle
 * (BottomSheetDefaults) above the content. Nothing is dragged or animated: hiding, settling and
 * showing change the state at once. The shown sheet takes every back press, which dismisses it
 * unless its properties say not to, as do the scrim's click and a settle that hides the sheet.
 */
public final class ContentFactory {
    private static final int KEY_SHEET = 0x6d0b5;
    private static final int KEY_SHEET_CONTENT = 0x6d0b6;

    /** BottomSheetDefaults.SheetMaxWidth, dp. */
    public static final float SHEET_MAX_WIDTH = 640f;

    /** The alpha of the scrim over the scheme's scrim colour (black). */
    private static final float SCRIM_ALPHA = 0.32f;

    /** A fling faster than this (dp per second) moves the sheet to the next rest (the anchored-drag velocity threshold). */
    private static final float VELOCITY_THRESHOLD_DP = 125f;

    private ContentFactory() {
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled,
     * shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties,
     * content). dragHandle is a composable lambda (Composer, int), content one taking a column scope
     * first; ContentLambda2 is its restart block. The bits of defaults are the library's parameter
     * positions: 0x2 modifier, 0x4 sheet state (a remembered one, Hidden at first and shown once
     * composed), 0x8 max width, 0x10 gestures, 0x20 shape, 0x40 container colour, 0x80 content
     * colour, 0x200 scrim colour, 0x400 drag handle (the default one), 0x800 window insets, 0x1000
     * properties.
     */
    public static void createContent(Action onDismissRequest, ComposeModifier modifier, ComposeViewHolder sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, ShapeData shape, long containerColor, long contentColor, long scrimColor, ComposableLambda dragHandle,
            Function2 contentWindowInsets, InheritSentinel properties, ComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        u24 restart = composer.startRestartGroup(KEY_SHEET);
        Metrics scheme = (Metrics) composer.consume(MetricsKey.localMetrics);
        ComposeModifier sheetModifier = (defaults & 0x2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        ComposeViewHolder state = (defaults & 0x4) != 0 || sheetState == null ? rememberSheetState(composer) : sheetState;
        float maxWidth = (defaults & 0x8) != 0 ? SHEET_MAX_WIDTH : sheetMaxWidth;
        boolean gestures = (defaults & 0x10) != 0 || sheetGesturesEnabled;
        long container = (defaults & 0x40) != 0 ? scheme.colorOf(ColorRoles.SurfaceContainer) : containerColor;
        long onContainer = (defaults & 0x80) != 0 ? contentColorFor(scheme, container) : contentColor;
        long scrim = (defaults & 0x200) != 0 ? ColorValue.withAlpha(SCRIM_ALPHA, ColorValue.DEFAULT) : scrimColor;
        Object handle = (defaults & 0x400) != 0 ? new DefaultDragHandle(scheme.colorOf(ColorRoles.OnSurfaceVariant)) : dragHandle;
        InheritSentinel sheetProperties = (defaults & 0x1000) != 0 || properties == null ? InheritSentinel.DEFAULT : properties;

        CoroutineScope scope = BaseHandler2.rememberCoroutineScope(composer);
        Animator2 predictiveBackProgress = rememberBackProgress(composer);
        float density = composer.host.getResources().getDisplayMetrics().density;
        // animateToDismiss: hides the sheet when its check allows Hidden, then tells the caller.
        Action animateToDismiss = () -> {
            if (Boolean.TRUE.equals(state.stateHolder.expandedCheck.invoke(SheetValue.Hidden))) {
                state.hide();
                if (!state.isVisible()) {
                    onDismissRequest.invoke();
                }
            }
            return Unit.INSTANCE;
        };
        // settleToDismiss(velocity): settles by the fling's velocity (px/s, positive downwards), then
        // tells the caller when the sheet ended hidden.
        ValueCallback settleToDismiss = velocity -> {
            settle(state, ((Number) velocity).floatValue(), VELOCITY_THRESHOLD_DP * density);
            if (!state.isVisible()) {
                onDismissRequest.invoke();
            }
            return Unit.INSTANCE;
        };

        // LaunchedEffect(sheetState) { sheetState.show() }: the sheet opens once composed.
        ComposeEffects.launched(composer, state, new ShowSheet(state));
        boolean visible = state.isVisible();
        BackHandling.handleBack(visible, () -> sheetProperties.shouldDismissOnBackPress ? animateToDismiss.invoke() : null, composer, 0, 0);
        composer.startReplaceGroup(KEY_SHEET + 1);
        if (visible) {
            aj0 handleLambda = handle == null ? null : asLambda(KEY_SHEET + 2, handle, composer);
            aj0 contentLambda = asLambda(KEY_SHEET + 3, content, composer);
            Function2<Object, Object, Object> box = (c, flags) -> {
                ot1 inner = (ot1) c;
                TintedContent.render(scrim, animateToDismiss, state.getCurrentValue() != SheetValue.Hidden, inner, 0);
                b(predictiveBackProgress, scope, animateToDismiss, settleToDismiss, sheetModifier, state, maxWidth, gestures, shape, container,
                        onContainer, 0f, handleLambda, null, contentLambda, inner, 0);
                return Unit.INSTANCE;
            };
            composer.emitContainer(KEY_SHEET + 4, LayoutKind.BOX, new ModifierParts.Size(Float.NaN, Float.NaN, true, true), box).window = true;
        }
        composer.endReplaceGroup(false);
        composer.endRestartGroup();
        restart.block = new ContentLambda2(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
                contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, changed, changed1, defaults);
    }

    /** ModalBottomSheet under the name EntryContent calls it. */
    public static void createButton(Action onDismissRequest, ComposeModifier modifier, ComposeViewHolder sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, ShapeData shape, long containerColor, long contentColor, long scrimColor, ComposableLambda dragHandle,
            Function2 contentWindowInsets, InheritSentinel properties, ComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        createContent(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
                scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults);
    }

    /**
     * ModalBottomSheetContent: the sheet, a surface on containerColor as wide as the view, holding a
     * column with the drag handle (if any) centred above content (called with the column scope and
     * contentColor as its LocalContentColor). The back progress, scope and settle callback serve drags and predictive back, which the
     * stand-in does not show; the window insets are not applied.
     */
    public static void b(Animator2 predictiveBackProgress, CoroutineScope scope, Action animateToDismiss, ValueCallback settleToDismiss,
            ComposeModifier modifier, ComposeViewHolder sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, ShapeData shape,
            long containerColor, long contentColor, float tonalElevation, aj0 dragHandle, SuspendFunction2 contentWindowInsets, aj0 content,
            ot1 composer, int changed) {
        u24 restart = composer.startRestartGroup(KEY_SHEET_CONTENT);
        // The sheet rests at the bottom of the screen's box, over the scrim.
        ComposeModifier sheet = ModifierParts.chain(BoxScopeHolder.INSTANCE.align(modifier == null ? EmptyModifier.INSTANCE : modifier,
                MarqueeRenderer.ANCHOR_BOTTOM_CENTER), new ModifierParts.Size(Float.NaN, Float.NaN, true, false));
        Function2<Object, Object, Object> column = (c, flags) -> {
            Composer inner = (Composer) c;
            Function2<Object, Object, Object> body = (c2, flags2) -> {
                Composer columnComposer = (Composer) c2;
                columnComposer.startReplaceGroup(1);
                if (dragHandle != null) {
                    // The handle sits centred: a box filling the width with the handle in the middle.
                    columnComposer.emitContainer(2, LayoutKind.BOX, new ModifierParts.Size(Float.NaN, Float.NaN, true, false), dragHandle)
                            .alignment = MarqueeRenderer.ANCHOR_CENTER;
                }
                columnComposer.endReplaceGroup(false);
                if (content != null) {
                    // As the sheet's Surface does, the content gets contentColor as LocalContentColor.
                    columnComposer.startProviders(DefaultEasing.local.provides(new ColorValue(contentColor)));
                    ComposeCalls.call(content, ColumnScope.INSTANCE, columnComposer, 0);
                    columnComposer.endProviders();
                }
                return Unit.INSTANCE;
            };
            inner.emitContainer(1, LayoutKind.COLUMN, new ModifierParts.Size(Float.NaN, Float.NaN, true, false), body);
            return Unit.INSTANCE;
        };
        Surface.draw(sheet, shape, containerColor, contentColor, tonalElevation, 0f, null, column, composer, 0, 0);
        composer.endRestartGroup();
        restart.block = new ComposableInvoker(predictiveBackProgress, scope, animateToDismiss, settleToDismiss, modifier, sheetState,
                sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation, dragHandle, contentWindowInsets,
                content, changed);
    }

    /**
     * settle(velocity) of the sheet's anchored state: a fling faster than threshold moves to the
     * next rest in its direction (downwards: Expanded, PartiallyExpanded, Hidden), a slower one
     * leaves the sheet where it rests (the stand-in has no drag offset).
     */
    static void settle(ComposeViewHolder state, float velocity, float threshold) {
        SheetValue current = state.getCurrentValue();
        SheetValue target = current;
        if (velocity > threshold) {
            target = current == SheetValue.Expanded && !state.skipPartiallyExpanded ? SheetValue.PartiallyExpanded : SheetValue.Hidden;
        } else if (velocity < -threshold) {
            target = current == SheetValue.Hidden && !state.skipPartiallyExpanded ? SheetValue.PartiallyExpanded : SheetValue.Expanded;
        }
        if (target != current) {
            state.settle(target);
        }
    }

    /** contentColorFor: the scheme's "on" colour of a container colour of the scheme, else the text colour. */
    private static long contentColorFor(Metrics scheme, long container) {
        if (container == scheme.colorOf(ColorRoles.Primary)) {
            return scheme.colorOf(ColorRoles.OnPrimary);
        }
        if (container == scheme.colorOf(ColorRoles.SurfaceVariant)) {
            return scheme.colorOf(ColorRoles.OnSurfaceVariant);
        }
        return scheme.colorOf(ColorRoles.OnSurface);
    }

    /** rememberModalBottomSheetState(): a sheet state with the half-open rest, Hidden at first, taking any value. */
    private static ComposeViewHolder rememberSheetState(Composer composer) {
        Object held = composer.rememberedValue();
        if (held instanceof ComposeViewHolder) {
            return (ComposeViewHolder) held;
        }
        ComposeViewHolder state = new ComposeViewHolder(false, SheetValue.Hidden, value -> Boolean.TRUE);
        composer.updateRememberedValue(state);
        return state;
    }

    /** remember { Animatable(0f) }: the predictive back gesture's progress. */
    private static Animator2 rememberBackProgress(Composer composer) {
        Object held = composer.rememberedValue();
        if (held instanceof Animator2) {
            return (Animator2) held;
        }
        Animator2 progress = new Animator2(0f);
        composer.updateRememberedValue(progress);
        return progress;
    }

    /** A composable lambda given as any function is wrapped into the runtime's lambda class. */
    private static aj0 asLambda(int key, Object lambda, Composer composer) {
        if (lambda == null || lambda instanceof aj0) {
            return (aj0) lambda;
        }
        return ComposeUtils.composableLambda(key, lambda, composer);
    }

    /** The sheet's LaunchedEffect block: shows the sheet. */
    static final class ShowSheet implements Function2<Object, Object, Object> {
        private final ComposeViewHolder state;

        ShowSheet(ComposeViewHolder state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            state.show();
            return Unit.INSTANCE;
        }
    }

    /** The default drag handle: BottomSheetDefaults.DragHandle() in the scheme's onSurfaceVariant. */
    static final class DefaultDragHandle implements Function2<Object, Object, Object> {
        private final long color;

        DefaultDragHandle(long color) {
            this.color = color;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            BottomSheetDefaults.INSTANCE.draw(EmptyModifier.INSTANCE, BottomSheetDefaults.DRAG_HANDLE_WIDTH,
                    BottomSheetDefaults.DRAG_HANDLE_HEIGHT, null, color, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
