/*
 * Stores every argument of a Snackbar.annotatedText call. When invoked with a composer, it makes
 * that call again with the same state, modifier, colours, flags, tags, click handler and shape.
 * The int it receives is only null-checked; the flags it passes on come from the stored elevation
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class MediaPanelLambda implements Function2 {
    public final StyledText state;
    public final ComposeModifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final boolean enabled;
    public final boolean checked;
    public final int flags;
    public final boolean loading;
    public final Map tags;
    public final Function1 onClick;
    public final Snapshot shape;
    public final short elevation;
    private final int changedFlags;
    public final int stateFlags;

    public MediaPanelLambda(StyledText state, ComposeModifier modifier, long startColor, long endColor, long disabledContainerColor, long disabledContentColor, int enabled, boolean checked, int flags, int loading, Map tags, Function1 onClick, Snapshot shape, int elevation, int stateFlags) {
        this.state = state;
        this.modifier = modifier;
        this.containerColor = startColor;
        this.contentColor = endColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        // Any nonzero int becomes true and is replayed as 1, so 2 comes back as 1; loading follows
        // the same rule.
        this.enabled = enabled != 0;
        this.checked = checked;
        this.flags = flags;
        this.loading = loading != 0;
        this.tags = tags;
        this.onClick = onClick;
        this.shape = shape;
        // Only the low 16 bits survive the narrowing, for example 70000 becomes 4464, while
        // changedFlags keeps the full int.
        this.elevation = (short) elevation;
        this.changedFlags = elevation;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        ComposerImpl composer = (ComposerImpl) p;
        ((Integer) p1).getClass();
        // The full int elevation argument serves as the changed flags of the replay, with bit 0 forced
        // so the call is not skipped.
        int changed = ContextDisplayInfo.updateChangedFlags(this.changedFlags | 1);
        // stateFlags is passed through unchanged as the final argument.
        Snackbar.annotatedText(this.state, this.modifier, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.enabled ? 1 : 0, this.checked, this.flags, this.loading ? 1 : 0, this.tags, this.onClick, this.shape, composer, changed, this.stateFlags);
        return Unit.INSTANCE;
    }
}
