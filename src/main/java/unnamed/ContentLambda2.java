/*
 * Holds every argument of one ContentFactory.createContent call as a two-argument function. invoke
 * takes the Composer from its first argument, sets the lowest bit of the captured flags and passes
 * all captured values plus the composer to createContent, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final Action contentState;
    public final ComposeModifier layoutParams;
    public final ComposeViewHolder theme;
    public final float alpha;
    public final boolean enabled;
    public final ShapeData shape;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final ComposableLambda background;
    public final Function2 content;
    public final InheritSentinel arrangement;
    public final ComposableLambda foreground;
    public final int flags;
    /**
     * The constructor narrows width and height to short, so values outside -32768..32767 wrap; for
     * example, 40000 is stored as -25536.
     */
    public final short width;
    public final short height;

    public ContentLambda2(Action contentState, ComposeModifier layoutParams, ComposeViewHolder theme, float alpha, boolean enabled, ShapeData shape, long startTime, long endTime, long duration, ComposableLambda background, Function2 content, InheritSentinel arrangement, ComposableLambda foreground, int flags, int width, int height) {
        this.contentState = contentState;
        this.layoutParams = layoutParams;
        this.theme = theme;
        this.alpha = alpha;
        this.enabled = enabled;
        this.shape = shape;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.background = background;
        this.content = content;
        this.arrangement = arrangement;
        this.foreground = foreground;
        this.flags = flags;
        this.width = (short) width;
        this.height = (short) height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Forces bit 0 on before conversion: flags 6 becomes 7, and flags 7 stays 7.
        int c = flags | 1;
        int updatedFlags = ContextDisplayInfo.toUnsignedInt(c);
        int updatedWidth = ContextDisplayInfo.toUnsignedInt(width);
        // height is passed as the stored short, without the conversion applied to flags and width.
        ContentFactory.createContent(contentState, layoutParams, theme, alpha, enabled, shape, startTime, endTime, duration, background, content, arrangement, foreground, composer, updatedFlags, updatedWidth, height);
        return Unit.INSTANCE;
    }
}
