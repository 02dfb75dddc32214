package unnamed;

import android.view.Surface;

/**
 * Stand-in for CameraX's CameraOrientationUtil under the name the decompiled callers use: turning
 * display rotations into degrees and relating a target rotation to the sensor's.
 */
public final class ChannelFactory {
    /** kotlinx JobSupport's SEALED marker: the exceptions holder of a sealed FinishingState. */
    public static final Object EMPTY = new Object();

    private ChannelFactory() {
    }

    /** kotlinx JobSupportKt.unboxState: a Job's final state as its result value (an incomplete state unwrapped). */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /** Surface.ROTATION_0/90/180/270 in degrees. */
    public static int toDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }

    /**
     * The rotation to apply to a sensor image so it is upright at the target rotation. For a
     * back-facing lens (opposite to the screen) the target rotation is subtracted from the sensor
     * orientation, for a front lens added: sensor 90 with target 90 gives 0 on the back and 180 on
     * the front.
     */
    public static int relativeRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        if (isOppositeFacing) {
            return ((sourceRotationDegrees - destRotationDegrees) % 360 + 360) % 360;
        }
        return (sourceRotationDegrees + destRotationDegrees) % 360;
    }

    /**
     * kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity (a runtime member callers
     * read under this name): throws ClassCastException unless the value is a function of that arity.
     */
    public static Object castToArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails with a
     * ClassCastException unless function is a function of that arity (or null).
     */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content)
     * under the obfuscated callers' name a (Compose stand-in, no animation): a Box showing the
     * content (a composable taking the scope, the target state, a Composer and an int) for the
     * transition's target state only, in a movable group keyed by contentKey(target), so the
     * content's remembered state goes with its key. transitionSpec is not run.
     */
    public static void a(z55 transition, ComposeModifier modifier, ValueCallback transitionSpec, Object contentAlignment, ValueCallback contentKey,
            Object content, Composer composer, int changed) {
        Object target = transition.d.getValue();
        Object key = contentKey == null ? target : contentKey.invoke(target);
        composer.emitContainer(0x5ac1, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, new AnimatedContentBody(transition, target, key, content));
    }

    /** The Box's content: the target's content in a group keyed by its content key. */
    static final class AnimatedContentBody {
        private final z55 scope;
        private final Object target;
        private final Object key;
        private final Object content;

        AnimatedContentBody(z55 scope, Object target, Object key, Object content) {
            this.scope = scope;
            this.target = target;
            this.key = key;
            this.content = content;
        }

        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            c.startMovableGroup(0x5ac2, key);
            ComposeCalls.call(content, scope, target, c, 0);
            c.endGroup(false);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Compose material3's tooltip anchor (the content TooltipBox wraps): a box with modifier around
     * content (a composable lambda taking a Composer and an int) that keeps its bounds on screen in
     * anchorBounds (onGloballyPositioned, an android.graphics.Rect) and, on a long press, shows the
     * tooltip of state in the composition's scope (show(MutatePriority.UserInput)).
     */
    public static void ShowLoadingState(LoadingController state, StateHolder3 anchorBounds, ComposeModifier modifier, Object content,
            Composer composer, int changed) {
        kotlinx.coroutines.CoroutineScope scope = BaseHandler2.rememberCoroutineScope(composer);
        Action onLongClick = () -> CoroutineScopes2.launch(scope, null, null, new DispatcherSwitchCoroutine(state, null, (byte) 2), 3);
        ValueCallback onPositioned = bounds -> {
            anchorBounds.setValue(bounds);
            return kotlin.Unit.INSTANCE;
        };
        ComposeModifier chain = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.LongClick(onLongClick));
        chain = ModifierParts.chain(chain, new ModifierParts.Positioned(onPositioned));
        composer.emitContainer(0x7a1c, LayoutKind.BOX, chain, new Object() {
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                inner.startReplaceGroup(1);
                if (content != null) {
                    ComposeCalls.call(content, inner, 0);
                }
                inner.endReplaceGroup(false);
                return null;
            }
        });
    }

    /** kotlin TypeIntrinsics.asMutableMap: map as a java.util.Map whose edits write through. */
    public static java.util.Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }

    /**
     * BundleCompat.getParcelable(bundle, key, ActivityResult.class) as ActivityResultRegistry reads a
     * saved result: the ActivityResult kept under key, or null.
     */
    public static Object restoreFromBundle(String key, android.os.Bundle bundle) {
        bundle.setClassLoader(ActivityResult.class.getClassLoader());
        Object value = bundle.getParcelable(key);
        return value instanceof ActivityResult ? value : null;
    }
}
