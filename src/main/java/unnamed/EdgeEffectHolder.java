/*
 * Creates and caches EdgeEffect overscroll effects for the start and end edges of each scroll
 * axis. Each effect is built on its first request, using the holder's color and, once size is
 * nonzero, that size oriented to the axis. On API 31 and later the effect comes from
 * EdgeEffectApi31; earlier versions get a CompatEdgeEffect. The static helpers report whether an
 * effect is still running and whether it has a nonzero distance, and both return false for null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public final Context context;
    public final int color;
    // Width in the high 32 bits, height in the low 32 bits.
    public long size;
    public EdgeEffect absorbEdge;
    public EdgeEffect releaseEdge;
    public EdgeEffect verticalStartEdge;
    public EdgeEffect verticalEndEdge;
    public EdgeEffect horizontalStartEdge;
    public EdgeEffect horizontalEndEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect bottomEdge;

    public EdgeEffectHolder(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public static boolean isEdgeActive(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    public static boolean hasEdgeDistance(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so this method returns false there.
        float distance = (Build.VERSION.SDK_INT >= 31) ? EdgeEffectApi31.getDistance(effect) : 0.0f;
        return !(distance == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(ScrollOrientation orientation) {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= 31) {
            final Context context = this.context;
            effect = EdgeEffectApi31.create(context);
        } else {
            effect = new CompatEdgeEffect(this.context);
        }
        effect.setColor(this.color);
        // A zero size leaves the effect at its default size. Vertical effects get (width, height)
        // and horizontal effects get the pair swapped: with width 1080 and height 2000, a
        // horizontal effect gets setSize(2000, 1080).
        if (!PackedSizes.isEqual(this.size, 0L)) {
            long packed = this.size;
            if (orientation == ScrollOrientation.Vertical) {
                effect.setSize((int)(packed >> 32), (int)(packed & 0xFFFFFFFFL));
            } else {
                effect.setSize((int)(packed & 0xFFFFFFFFL), (int)(packed >> 32));
            }
        }
        return effect;
    }

    /**
     * Each getter builds its effect once and then returns the cached one, so a size set later
     * never reaches an effect that already exists.
     */
    public final EdgeEffect getVerticalEndEdge() {
        EdgeEffect effect = this.verticalEndEdge;
        if (effect == null) {
            effect = this.createEdgeEffect(ScrollOrientation.Vertical);
            this.verticalEndEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getHorizontalStartEdge() {
        EdgeEffect effect = this.horizontalStartEdge;
        if (effect == null) {
            effect = this.createEdgeEffect(ScrollOrientation.Horizontal);
            this.horizontalStartEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getHorizontalEndEdge() {
        EdgeEffect edgeEffect = this.horizontalEndEdge;
        if (edgeEffect == null) {
            edgeEffect = this.createEdgeEffect(ScrollOrientation.Horizontal);
            this.horizontalEndEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStartEdge() {
        EdgeEffect edgeEffect = this.verticalStartEdge;
        if (edgeEffect == null) {
            edgeEffect = this.createEdgeEffect(ScrollOrientation.Vertical);
            this.verticalStartEdge = edgeEffect;
        }
        return edgeEffect;
    }
}
