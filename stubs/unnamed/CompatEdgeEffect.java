package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/* Stand-in for Compose foundation's GlowEdgeEffectCompat: the glow edge effect used below API 31 (the platform EdgeEffect of that level). */
public final class CompatEdgeEffect extends EdgeEffect {
    public CompatEdgeEffect(Context context) {
        super(context);
    }
}
