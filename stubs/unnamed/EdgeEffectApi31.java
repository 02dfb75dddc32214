package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/* Stand-in for Compose foundation's EdgeEffectCompat API 31 helpers: the platform stretch edge effect and its pull distance. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}
