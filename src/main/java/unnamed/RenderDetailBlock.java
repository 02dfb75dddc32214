package unnamed;

import kotlin.Unit;

import com.oblarel.badge.MainActivity;

/**
 * The restart block MainActivity.RenderDetail leaves in its scope: composes the device detail page
 * again with the same arguments, forced. Tag 0 is left while no detail is shown, tag 1 after the
 * page; both run the same.
 */
public final class RenderDetailBlock implements SuspendFunction2 {
    public final MainActivity activity;
    public final boolean expanded;
    public final int changed;
    public final byte tag;

    public RenderDetailBlock(MainActivity activity, boolean expanded, int changed, byte tag) {
        this.activity = activity;
        this.expanded = expanded;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        activity.RenderDetail(expanded, (UiComposer) composer, ContextDisplayInfo.resolveId(changed | 1));
        return Unit.INSTANCE;
    }
}
