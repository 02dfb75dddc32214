/*
 * Abstract controller that subclasses complete by creating handles and state, measuring, laying
 * out, placing and removing children, handling pointer events, entering, exiting and resetting
 * targets, and building animators. Optional hooks for host attach and bind, detach, start and
 * selection changes do nothing by default. The status queries default to false, and the host
 * defaults to null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.Set;

public abstract class ControllerBase
{
    public abstract ActionHandle createHandle(final ActionDispatcher dispatcher);
    
    public abstract CoroutineContext createState();
    
    public void onAttachHost(final Composer composer) {
    }
    
    public void onBindHost(final Composer composer) {
    }
    
    public CompositionContext getDefaultColorScheme() {
        // The default is the shared ControllerDefaults.defaultContext, the same instance for every
        // controller that does not override this method.
        return ControllerDefaults.defaultContext;
    }
    
    public void onDetach() {
    }
    
    public abstract void onMeasureChild(final ChildSlot slot);
    
    public abstract void onLayoutChild(final ChildSlot slot, final DispatcherHolder holder, final ListChangeListener listener);
    
    public abstract void onRemoveChild(final ChildSlot slot);
    
    public abstract DispatcherHolder getChildPlacement(final ChildSlot slot);
    
    public void onSelectionChanged(final Set set) {
    }
    
    public abstract void onPointerEvent(final RecomposeScope scope);
    
    public boolean isEnabledByFlag() {
        // Reads the shared controllerEnabled flag on each call, casting its value to Boolean and
        // unboxing it.
        return (Boolean)FeatureFlags.controllerEnabled.get();
    }
    
    public boolean isActive() {
        return false;
    }
    
    public boolean isVisible() {
        return false;
    }
    
    public boolean isPending() {
        return false;
    }
    
    public abstract void onEnter(final ControlledTarget target);
    
    public void onStart() {
    }
    
    public abstract void onExit(final ControlledTarget target);
    
    public abstract void onReset(final ControlledTarget target);
    
    public abstract void launchAction(final ControlledTarget target, final SuspendFunction2 action);
    
    public abstract ObjectSet createAnimator(final ControlledTarget target, final TransitionInput input, final SuspendFunction2 action);
    
    public abstract ObjectSet transformAnimator(final ControlledTarget target, final TransitionInput input, final ObjectSet animator);
    
    public long getTimeoutMillis() {
        // Default timeout of one second, which subclasses may override.
        return 1000L;
    }
    
    public ControllerHost getHost() {
        return null;
    }
}
