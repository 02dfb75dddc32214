/*
 * Static helpers over platform calls: raw screen coordinates of pointers 0 and 1 in a MotionEvent,
 * the value type under a MediaFormat's frame-rate key, and making and sizing a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.MotionEvent;

public abstract class OverscrollEffects {
    public static float secondRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(1);
    }

    public static float firstRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static int frameRateType(MediaFormat mediaFormat) {
        return mediaFormat.getValueTypeForKey("frame-rate");
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void prepare() {
    }

    /**
     * Places the node at the origin, with i as its width and i2 as its height.
     */
    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        renderNode.setPosition(0, 0, i, i2);
    }

    public static float secondRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(1);
    }

    public static float firstRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }
}
