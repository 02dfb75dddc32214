package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/**
 * Stand-in for Compose UI's Paint (its Android implementation, part of the Compose stand-in): a
 * wrapper around one android.graphics.Paint that a brush (FrameCallback) or a draw call writes
 * into. Styles, caps, joins, blend modes and filter qualities use Compose's int values, which
 * follow the order of the matching Android enums (style 0 fill, 1 stroke; blend mode 3 src-over).
 */
public final class PaintHolder {
    public final Object paint;
    public ColorFilter colorFilter;
    public int blendMode = 3;

    public PaintHolder() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }

    private Paint paint() {
        return (Paint) this.paint;
    }

    public void setStyle(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** alpha in 0..1, stored as 0..255. */
    public void setAlpha(float alpha) {
        paint().setAlpha((int) Math.rint(alpha * 255.0f));
    }

    public void setColorFilter(ColorFilter filter) {
        this.colorFilter = filter;
        paint().setColorFilter(filter);
    }

    public void setBlendMode(int mode) {
        this.blendMode = mode;
        paint().setBlendMode(BlendMode.values()[mode]);
    }

    public void setStrokeWidth(float width) {
        paint().setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return paint().getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        paint().setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return paint().getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        paint().setStrokeJoin(Paint.Join.values()[join]);
    }

    /** Quality 0 (none) turns bitmap filtering off; any other quality turns it on. */
    public void setFilterQuality(int quality) {
        paint().setFilterBitmap(quality != 0);
    }
}
