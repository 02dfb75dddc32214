package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Stand-in for AndroidX PrecomputedTextCompat.Params: the paint, text direction heuristic, break
 * strategy and hyphenation frequency a text is laid out with; from API 28 it wraps the platform's
 * PrecomputedText.Params.
 */
public final class uu3 {
    public final TextPaint a;
    public final TextDirectionHeuristic b;
    public final int c;
    public final int d;
    public final PrecomputedText.Params e;

    public uu3(PrecomputedText.Params params) {
        this.a = params.getTextPaint();
        this.b = params.getTextDirection();
        this.c = params.getBreakStrategy();
        this.d = params.getHyphenationFrequency();
        this.e = params;
    }

    public uu3(TextPaint paint, TextDirectionHeuristic heuristic, int breakStrategy, int hyphenationFrequency) {
        this.a = paint;
        this.b = heuristic;
        this.c = breakStrategy;
        this.d = hyphenationFrequency;
        this.e = new PrecomputedText.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency).build();
    }
}
