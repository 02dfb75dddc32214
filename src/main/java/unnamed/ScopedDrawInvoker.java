/*
 * Captures the arguments for one draw call and replays them on each invocation, passing the
 * supplied composer and a fixed changed-flags value to the renderer's draw.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedDrawInvoker implements SuspendFunction2 {
    public final ComposeModifier brush;
    public final ShapeData clip;
    public final long colorValue;
    public final float height;
    public final BottomSheetDefaults renderer;
    public final float width;

    public ScopedDrawInvoker(BottomSheetDefaults renderer, ComposeModifier brush, float width, float height, ShapeData clip, long colorValue, int flags) {
        this.renderer = renderer;
        this.brush = brush;
        this.width = width;
        this.height = height;
        this.clip = clip;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        this.renderer.draw(this.brush, this.width, this.height, this.clip, this.colorValue, composer, ContextDisplayInfo.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
