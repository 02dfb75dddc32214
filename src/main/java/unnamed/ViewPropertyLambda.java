/*
 * Single-argument callback: one switch on the mode byte fixed at construction, with each case
 * casting the argument to the type it expects, so a wrong type throws ClassCastException. Some
 * cases only cast or null-check and return Unit; others return a Boolean, a resolved value, the
 * argument itself, Resources, a defaults object or a formatted string.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Handler;
import android.util.Size;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

/**
 * Single-argument callback whose behaviour is selected by {@link #mode}.
 */
public final class ViewPropertyLambda implements ValueCallback {
    public final byte mode;

    public ViewPropertyLambda(final byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object p1) {
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                final PointerEvent touchEvent = (PointerEvent) p1;
                // False only for a non-null event of type 2; null or any other type gives true.
                return !(touchEvent != null && touchEvent.type == 2);
            }
            case 1:
            case 2: {
                final PropertyScope state = (PropertyScope) p1;
                return unit;
            }
            case 3: {
                final FocusTargetNode target = (FocusTargetNode) p1;
                final Class viewClass = AndroidComposeView.E1;
                // Any focus target gives true.
                return Boolean.TRUE;
            }
            case 4: {
                // Modes 4 and 7 share this resolver.
                return EnumToggleLambda.resolve((PropertyValue) p1);
            }
            case 5: {
                // Modes 5 and 19 return the argument unchanged after the cast.
                return (ViewRef) p1;
            }
            case 6: {
                final CompositionContext locals = (CompositionContext) p1;
                final ProvidableLocal configurationLocal = AndroidLocals.CONFIGURATION;
                CoroutineLauncher.currentValueOf(locals, configurationLocal);
                // The result is the Resources of the Context read from the locals.
                return ((Context) CoroutineLauncher.currentValueOf(locals, AndroidLocals.CONTEXT)).getResources();
            }
            case 7: {
                return EnumToggleLambda.resolve((PropertyValue) p1);
            }
            case 8: {
                final PropertyScope state = (PropertyScope) p1;
                final PropertyDelegate[] delegates = PropertyDelegates.delegates;
                // Mode 8 sets PRIMARY to Unit; mode 10 does the same with SECONDARY.
                state.set(PropertyKeys.PRIMARY, unit);
                return unit;
            }
            case 9:
            case 11: {
                ((Long) p1).getClass();
                return unit;
            }
            case 10: {
                final PropertyScope state = (PropertyScope) p1;
                final PropertyDelegate[] delegates = PropertyDelegates.delegates;
                state.set(PropertyKeys.SECONDARY, unit);
                return unit;
            }
            case 12:
            case 15:
            case 18:
            case 24:
            case 25: {
                final ViewRequest request = (ViewRequest) p1;
                return unit;
            }
            case 13: {
                final PropertyScope state = (PropertyScope) p1;
                final AndroidViewHolder.Companion holderCallback = AndroidViewHolder.z0;
                return unit;
            }
            case 14: {
                final AndroidViewHolder holder = (AndroidViewHolder) p1;
                final AndroidViewHolder.Companion holderCallback = AndroidViewHolder.z0;
                final Handler handler = holder.getHandler();
                final Action update = holder.q0;
                // The holder's q0 action is not run here; it is posted, wrapped in a
                // HolderUpdateRunnable, to the holder's handler and runs later on that handler's
                // thread.
                handler.post(new HolderUpdateRunnable(update, (byte) 7));
                return unit;
            }
            case 16: {
                final View view = (View) p1;
                return unit;
            }
            case 17: {
                // True for any annotation that is not an ExcludedAnnotation; null also gives true,
                // since instanceof is false for null.
                return !((TtsAnnotation) p1 instanceof ExcludedAnnotation);
            }
            case 19: {
                return (PropertyNode) p1;
            }
            case 20: {
                final Node viewNode = (Node) p1;
                viewNode.getClass();
                StateCollector.notifyChanged(viewNode);
                return unit;
            }
            case 21: {
                ((Node) p1).reset();
                return unit;
            }
            case 22: {
                final ViewEvent event = (ViewEvent) p1;
                return unit;
            }
            case 23: {
                ((DrawContext) p1).drawContent();
                return unit;
            }
            case 26: {
                final CompositionContext locals = (CompositionContext) p1;
                final ProvidableLocal contextLocal = AndroidLocals.CONTEXT;
                // The feature is looked up in the PackageManager of the Context in the locals on
                // every call; devices with it get TvDefaults, others TouchDefaults.
                final Object defaults;
                // Leanback marks a TV device.
                if (!((Context) CoroutineLauncher.currentValueOf(locals, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceDefaults.COMPANION.getClass();
                    defaults = TouchDefaults.INSTANCE;
                } else {
                    defaults = TvDefaults.INSTANCE;
                }
                return defaults;
            }
            case 27: {
                PropertyDelegates.apply((PropertyScope) p1, 0);
                return unit;
            }
            case 28: {
                // Width, an x, then height with no spaces; for example 1920 by 1080 gives
                // 1920x1080.
                final Size size = (Size) p1;
                final StringBuilder builder = new StringBuilder();
                builder.append(size.getWidth());
                builder.append('x');
                builder.append(size.getHeight());
                return builder.toString();
            }
            default: {
                // Every mode not listed above, including values over 28 and negative bytes, lands
                // here, needs a String, and null-checks it.
                final String value = (String) p1;
                value.getClass();
                return unit;
            }
        }
    }
}
