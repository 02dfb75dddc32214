package unnamed;

/**
 * Stand-in for the Compose runtime's composableLambda and DisposableEffect, and Compose UI's
 * RectangleShape and Canvas (part of the Compose stand-in).
 */
public final class ComposeUtils {
    /**
     * DataStore's file storage: the error a write that found no file is rethrown as. It names the
     * missing or read-only parent directory when that is the cause; otherwise it is the original.
     */
    public static java.io.IOException missingFileError(String parent, java.io.FileNotFoundException cause) {
        java.io.File dir = parent == null ? null : new java.io.File(parent);
        String reason;
        if (dir != null && !dir.exists()) {
            reason = "The parent directory " + parent + " of the file does not exist";
        } else if (dir != null && !dir.canWrite()) {
            reason = "The parent directory " + parent + " of the file is not writable";
        } else {
            return cause;
        }
        java.io.FileNotFoundException error = new java.io.FileNotFoundException(reason);
        error.initCause(cause);
        return error;
    }

    /**
     * The composition local of the device kind, provided at the root of the main screen
     * (LocalProviders.provide(LOCAL_DEVICE_KIND.provides(kind), ...)); LocalDeviceKind.LOCAL,
     * DeviceKindLocals.localDeviceKind, DeviceKindKeys.localDeviceKind and rx3.a are this same
     * local. Without a provider it reads null.
     */
    public static final LocalKey LOCAL_DEVICE_KIND = new LocalKey(null);

    /** PlainTooltipTokens.SupportingTextFont: the plain tooltip's text takes the body-small type scale. */
    public static final TypeScaleKey LOCAL = TypeScaleKey.BodySmall;

    private ComposeUtils() {
    }

    /**
     * removeData(writer, index, value): empties slot index of the writer, which must hold value
     * (the slot value being removed), else the table is out of sync.
     */
    public static void removeSlotData(SlotEditor editor, int index, Object value) {
        Object removed = editor.clear(index);
        if (removed != value) {
            throw new IllegalStateException("Slot table is out of sync");
        }
    }

    /**
     * removeRange(invalidations, start, end): drops the pending invalidations of the groups removed
     * between start and end. In the stand-in those groups' restart scopes were released when their
     * content was removed, so the released ones (no composer left) are dropped.
     */
    public static void removeInvalidations(java.util.List<u24> invalidations, int start, int end) {
        for (int i = invalidations.size() - 1; i >= 0; i--) {
            if (invalidations.get(i).composer == null) {
                invalidations.remove(i);
            }
        }
    }

    /**
     * The composable lambda remembered at this place of the composition, holding block (made
     * again on each pass with the values it captures now).
     */
    public static aj0 composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        aj0 lambda;
        if (remembered instanceof aj0) {
            lambda = (aj0) remembered;
            lambda.update(block);
        } else {
            lambda = new aj0(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        composer.endReplaceGroup(false);
        return lambda;
    }

    /** DisposableEffect: effect (a lambda taking a scope) runs, and its result is disposed when key changes. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        ComposeEffects.disposable(composer, key, effect);
    }

    /** composableLambda under the obfuscated callers' name. */
    public static aj0 N(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** composableLambda under the name EntryContent calls it. */
    public static aj0 lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** RectangleShape under the names these callers read. */
    public static final ShapeSpec rectangleShape = ShapeSpec.RECTANGLE;
    public static final ShapeSpec rectangle = ShapeSpec.RECTANGLE;
    public static final ShapeSpec x = ShapeSpec.RECTANGLE;

    /**
     * Canvas(modifier, onDraw): a view of the modifier's size whose drawing runs onDraw (a lambda
     * taking the draw scope) on the view's canvas, again after each composition.
     */
    public static void a(ComposeModifier modifier, Object onDraw, Composer composer, int changed) {
        EmittedNode node = composer.emitLeaf(0xca4, LayoutKind.VIEW, modifier);
        node.viewFactory = (kotlin.jvm.functions.Function1<Object, Object>) context -> new CanvasView((android.content.Context) context);
        node.viewUpdate = (kotlin.jvm.functions.Function1<Object, Object>) view -> {
            ((CanvasView) view).onDraw = onDraw;
            ((CanvasView) view).invalidate();
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The view of a Canvas: draws through its onDraw with a draw scope over the view's canvas and size. */
    static final class CanvasView extends android.view.View {
        Object onDraw;

        CanvasView(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            CanvasDrawer scope = new CanvasDrawer();
            scope.drawContext.setContentProvider(new Scale(getResources().getDisplayMetrics().density, 1f));
            scope.drawContext.setRenderer(new CanvasRenderer(canvas));
            scope.drawContext.setPackedSize(IntSizeUtils.toSize((long) getWidth() << 32 | (getHeight() & 0xFFFFFFFFL)));
            ComposeCalls.call(onDraw, scope);
        }
    }

    /**
     * The brand theme around a screen: the content (a lambda taking a Composer and an int) is
     * composed with LOCAL_DEVICE_KIND providing kind, inside the brand's layer (BadgeLambda kind 0;
     * with darkTheme, kind 1 wraps it in the brand's colours). darkTheme's default (defaults bit 2)
     * is the system's, here light.
     */
    public static void TitledPanel(DeviceKind kind, boolean darkTheme, Object content, Composer composer, int changed, int defaults) {
        LocalProviders.provide(LOCAL_DEVICE_KIND.provides(kind), composableLambda(0x1a7f, new BadgeLambda(kind, darkTheme, (aj0) content), composer),
                composer, changed >> 6 & 0xe);
    }

    /**
     * A full-size layer over the screen (a window-filling dialog): content (a lambda taking a
     * Composer and an int) in a box that fills its parent. edgeToEdge lets the layer draw under
     * the system bars; the stand-in draws no system bars, so it changes nothing here.
     */
    public static void Row(int changed, Object content, Composer composer, boolean edgeToEdge) {
        composer.emitContainer(0x1a7e, LayoutKind.BOX, new ModifierParts.Size(Float.NaN, Float.NaN, true, true), content);
    }

    /**
     * Modifier.drawWithContent(onDraw): the chain followed by a draw element holding onDraw (run
     * in a ContentDrawScope, where it calls drawContent). The stand-in's views do not draw through
     * the chain, so the element is kept, as ModifierParts.Kept.
     */
    public static f83 modify(ComposeModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return ModifierParts.chain(modifier, new ModifierParts.Kept("drawWithContent", null, onDraw));
    }

    /**
     * startInputSession (CoreTextField, when the field is writable and focused): opens a text input
     * session of textInputService for the field's state with its value, IME options and offset
     * mapping, ending the one it had. The stand-in's field edits through its EditText, so the
     * session records what input the field takes.
     */
    public static void update(Action textInputService, CanvasHolder state, EditValue value, KeyboardOptions imeOptions, OffsetMapper offsetMapping) {
        clear(state);
        state.inputSession = new InputSession(textInputService);
        state.sessionValue = value;
        state.sessionImeOptions = imeOptions;
        state.sessionOffsetMapping = offsetMapping;
    }

    /** endInputSession: ends the field's text input session, if it has one. */
    public static void clear(CanvasHolder state) {
        state.inputSession = null;
        state.sessionValue = null;
        state.sessionImeOptions = null;
        state.sessionOffsetMapping = null;
    }

    /** RectangleShape, the default shape of Modifier.background, under the name ContentRenderer reads. */
    public static final ShapeSpec defaultShape = ShapeSpec.RECTANGLE;

    /**
     * Compose foundation's awaitDragOrCancellation(pointerId) in its decompiled call form (scope,
     * pointer id, continuation; DeviceSuspendContinuation is its frame): waits for the pointer to
     * move and gives that change, or null when the pointer is already up, goes missing or its move
     * was consumed. When the pointer lifts while another is down, that one is followed instead.
     */
    public static Object collect(AwaitPointerEventScope scope, long pointerId, kotlin.coroutines.Continuation completion) {
        DeviceSuspendContinuation frame;
        if (completion instanceof DeviceSuspendContinuation && (((DeviceSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DeviceSuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeviceSuspendContinuation(completion);
        }
        Object result = frame.result;
        kotlin.jvm.internal.Ref.LongRef pointer;
        if (frame.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            PointerInputChange current = changeOf(scope.getCurrentEvent(), pointerId);
            if (current == null || !current.pressed) {
                return null;
            }
            pointer = new kotlin.jvm.internal.Ref.LongRef();
            pointer.element = pointerId;
        } else if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
            scope = frame.owner;
            pointer = frame.flow;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (frame.label == 0) {
                frame.owner = scope;
                frame.flow = pointer;
                frame.label = 1;
                result = scope.awaitEvent(PointerEventPass.Main, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            frame.label = 0;
            PointerEvent event = (PointerEvent) result;
            PointerInputChange drag = changeOf(event, pointer.element);
            if (drag == null) {
                return null;
            }
            PointerInputChange found = null;
            if (!drag.pressed && drag.previousPressed) {
                PointerInputChange otherDown = null;
                for (PointerInputChange change : event.changes) {
                    if (change.pressed) {
                        otherDown = change;
                        break;
                    }
                }
                if (otherDown == null) {
                    found = drag;
                } else {
                    pointer.element = otherDown.id;
                }
            } else if (drag.position != drag.previousPosition) {
                found = drag;
            }
            if (found != null) {
                return found.isConsumed() ? null : found;
            }
        }
    }

    /**
     * Compose foundation's awaitLongPressOrCancellation(pointerId) in its decompiled call form
     * (scope, pointer id, continuation; DelayedSuspendContinuation is its frame, keeping the initial
     * down, the latest change and the deep-press flag across the wait): the change that became a
     * long press (the latest one of the pointer, else the initial down) once the long-press timeout
     * passes with the pointer down, or null when the pointer is already up or the gesture ends or
     * is consumed first.
     */
    public static Object delayedSuspend(AwaitPointerEventScope scope, long pointerId, kotlin.coroutines.Continuation completion) {
        final DelayedSuspendContinuation frame;
        if (completion instanceof DelayedSuspendContinuation && (((DelayedSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelayedSuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelayedSuspendContinuation(completion);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            PointerInputChange initialDown = changeOf(scope.getCurrentEvent(), pointerId);
            if (initialDown == null || !initialDown.pressed) {
                return null;
            }
            frame.scope = initialDown;
            frame.store = new ValueRef();
            frame.state = new DragResult();
            frame.label = 1;
            result = LongPressWait.INSTANCE.await(scope, frame.scope, frame.store, frame.state, frame);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!(Boolean) result) {
            return null;
        }
        return frame.store.value != null ? frame.store.value : frame.scope;
    }

    private static PointerInputChange changeOf(PointerEvent event, long pointerId) {
        for (PointerInputChange change : event.changes) {
            if (change.id == pointerId) {
                return change;
            }
        }
        return null;
    }

    /** The app's small input field: a single-line field with no text of its own that calls back each change. */
    public static void inputField(ComposeModifier modifier, ValueCallback onValueChange, Composer composer, int changed) {
        TextFields.field("", onValueChange, modifier, true, true, composer);
    }
}
