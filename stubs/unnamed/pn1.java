package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/*
 * CameraX's FocusMeteringControl under its obfuscated name (fields as DispatchTask2 kind 14 reads
 * them): the camera control (a), active (d), the default aspect ratio (e), the scheduler (c), the
 * current completer (r), the result listener (n), the auto-cancel (i) and timeout (j) futures,
 * the regions (o AF, p AE, q AWB), whether AF is triggered (g), the focus flags (l, h), the
 * template (m) and the generation (k). b() turns metering points into regions.
 */
public class pn1 {
    public static final MeteringRectangle[] t = new MeteringRectangle[0];
    public final m20 a;
    public final fx1 c;
    public boolean d;
    public Rational e;
    public CompleterHandle r;
    public nn1 n;
    public Future i;
    public Future j;
    public MeteringRectangle[] o = t;
    public MeteringRectangle[] p = t;
    public MeteringRectangle[] q = t;
    public boolean g;
    public boolean l;
    public int h;
    public int m = 1;
    public long k;

    public pn1(m20 control, fx1 scheduler) {
        this.a = control;
        this.c = scheduler;
    }

    /**
     * Metering regions for up to maxRegions points (normalized PointF with a size as a Float
     * weight list entry), mapped into the crop rect; points outside 0..1 are skipped.
     */
    public List b(List points, int maxRegions, Rational aspectRatio, Rect cropRect, int meteringMode) {
        List<MeteringRectangle> regions = new ArrayList<>();
        if (points == null || maxRegions == 0) {
            return regions;
        }
        for (Object item : points) {
            if (regions.size() >= maxRegions) {
                break;
            }
            PointF point = (PointF) item;
            if (point.x < 0f || point.x > 1f || point.y < 0f || point.y > 1f) {
                continue;
            }
            int halfWidth = Math.max(1, (int) (cropRect.width() * 0.075f));
            int halfHeight = Math.max(1, (int) (cropRect.height() * 0.075f));
            int centerX = cropRect.left + (int) (point.x * cropRect.width());
            int centerY = cropRect.top + (int) (point.y * cropRect.height());
            Rect region = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            if (!region.intersect(cropRect)) {
                continue;
            }
            regions.add(new MeteringRectangle(region, 1000));
        }
        return regions;
    }

    /** The focus outcome: the pending completer is told once. */
    public void onFocusResult(boolean focused) {
        CompleterHandle completer = r;
        r = null;
        if (completer != null) {
            completer.set(focused);
        }
    }

    /** Clears the regions and cancels the pending request. */
    public void cancelFocusAndMetering() {
        o = t;
        p = t;
        q = t;
        g = false;
        CompleterHandle completer = r;
        r = null;
        if (completer != null) {
            completer.setException(new dq("Cancelled by cancelFocusAndMetering()"));
        }
    }
}
