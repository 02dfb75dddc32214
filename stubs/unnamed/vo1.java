package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Stand-in for Compose UI's TypefaceSpan under its obfuscated name (part of the Compose stand-in):
 * the text it covers is drawn and measured with typeface. kind is the decompiled class's variant
 * (1: the typeface span).
 */
public final class vo1 extends MetricAffectingSpan {
    public final Typeface typeface;
    public final byte kind;

    public vo1(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }
}
