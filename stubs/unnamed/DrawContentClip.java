package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the drawWithContent block of Material 3's pull-to-refresh IndicatorBox (part of the
 * Compose stand-in): draws the content clipped at the top edge of the box (clipRect with top 0 and
 * the other sides unbounded), so the indicator does not show above the list while it slides in.
 */
public final class DrawContentClip implements Function1<Object, Object> {
    @Override
    public Object invoke(Object scope) {
        DrawContentScope contentScope = (DrawContentScope) scope;
        CanvasRenderer renderer = contentScope instanceof DrawingScope ? ((DrawingScope) contentScope).drawContext().renderer() : null;
        if (renderer == null) {
            contentScope.drawContent();
            return Unit.INSTANCE;
        }
        renderer.save();
        renderer.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
        contentScope.drawContent();
        renderer.restore();
        return Unit.INSTANCE;
    }
}
