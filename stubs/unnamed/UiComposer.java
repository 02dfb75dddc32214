package unnamed;

import android.view.View;

/**
 * Stand-in for the Compose runtime's Composer (part of the Compose stand-in): Composer under the
 * name some callers use.
 */
public class UiComposer extends Composer {
    public UiComposer(View host) {
        super(host);
    }

    /**
     * invokeMovableContent(content, locals, parameter, force): runs the movable content's lambda
     * with parameter in a movable group keyed by the content, so its remembered state goes with it.
     * The stand-in keeps one set of locals, so locals is not re-provided; force is not needed
     * (every run runs the content).
     */
    public void invokeMovableContent(MovableBlock content, Object locals, Object parameter, boolean force) {
        startMovableGroup(126665345, content);
        ComposeCalls.call(content.content, parameter, this, 0);
        endGroup(false);
    }
}
