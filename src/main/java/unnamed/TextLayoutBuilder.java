/*
 * Single-argument callback whose kind selects one of three jobs over six stored objects. Kind 0
 * draws each text run together with its matching list entry. Kind 1 measures marquee text for a
 * node: it builds a fill paint and an optional outline paint from the BadgeStyle and lays the text
 * out within the padded width. It then computes a vertically centred baseline, prepares one faded
 * paint per span, and hands everything to a TextLayoutDrawer attached through drawWith. The
 * default kind attaches a TextureListener to a binding and returns a disposer for it.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutBuilder implements ValueCallback {
    public final byte kind;
    public final Object textInfo;
    public final Object style;
    public final Object spans;
    public final Object typeface;
    public final Object lineSpacing;
    public final Object fontSettings;

    /**
     * Kind-1 constructor; its parameter order is page, style, spans, typeface, animator, sink.
     */
    public TextLayoutBuilder(MarqueePage pageState, BadgeStyle badgeStyle, List list, Typeface typeface, Animator2 animator2, CompletionSink completionSink) {
        this.kind = (byte) 1;
        this.textInfo = pageState;
        this.style = badgeStyle;
        this.spans = list;
        this.typeface = typeface;
        this.lineSpacing = animator2;
        this.fontSettings = completionSink;
    }

    @Override
    public final Object invoke(Object arg) {
        byte by = this.kind;
        Object fontSettingsValue = this.fontSettings;
        Object lineSpacingValue = this.lineSpacing;
        Object typefaceValue = this.typeface;
        Object styleValue = this.style;
        Object spansValue = this.spans;
        Object textInfoValue = this.textInfo;
        switch (by) {
            case 0: {
                pq3[] runs = (pq3[]) textInfoValue;
                List list = (List) spansValue;
                hn2 source = (hn2) styleValue;
                i44 firstRef = (i44) typefaceValue;
                i44 secondRef = (i44) lineSpacingValue;
                BoxMeasurePolicy settings = (BoxMeasurePolicy) fontSettingsValue;
                oq3 drawScope = (oq3) arg;
                int index = 0;
                // Runs and list entries are paired by position, so the list needs at least as many
                // entries as there are runs.
                for (pq3 run : runs) {
                    run.getClass();
                    AlignmentFactory.drawRun(drawScope, run, list.get(index), source.getLayoutDirection(), firstRef.W, secondRef.W, settings.contentAlignment);
                    index++;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MarqueePage pageState = (MarqueePage) textInfoValue;
                BadgeStyle badgeStyle = (BadgeStyle) styleValue;
                Iterable iterable = (List) spansValue;
                Typeface textTypeface = (Typeface) typefaceValue;
                Animator2 animator2 = (Animator2) lineSpacingValue;
                CompletionSink completionSink = (CompletionSink) fontSettingsValue;
                MeasureRequest scope = (MeasureRequest) arg;
                scope.getClass();
                String text = pageState.text;
                TextPaint textPaint = new TextPaint(1);
                int color = badgeStyle.getTextColor();
                int shadowColor = badgeStyle.getStrokeColor();
                textPaint.setColor(color);
                int textSize = (int) badgeStyle.getTextSize();
                // Half the integer text size is converted through scope.z; for a size of 25,
                // integer division gives 12 before conversion.
                textPaint.setTextSize(scope.z(jt1.P(textSize / 2)));
                textPaint.setTypeface(textTypeface);
                float strokeWidth = badgeStyle.getStrokeWidth();
                StaticLayout outlineLayout = null;
                TextPaint outlinePaint;
                // The outline is drawn only with a positive stroke width and a non-zero alpha byte
                // in the stroke colour.
                if (strokeWidth > 0.0f && shadowColor >>> 24 != 0) {
                    outlinePaint = new TextPaint(textPaint);
                    outlinePaint.setStyle(Paint.Style.STROKE);
                    // The stroke width scales with the rendered size: a badge size of 24 rendered
                    // at 36 px with a stroke width of 2 gives 36 * 2 / 24 = 3 px.
                    outlinePaint.setStrokeWidth(outlinePaint.getTextSize() * strokeWidth / textSize);
                    outlinePaint.setColor(shadowColor);
                } else {
                    outlinePaint = null;
                }
                // Padding is 20 units scaled by density; a 300 px wide node at density 2 gets 40
                // px of padding on each side and a layout width of 220.
                float padding = scope.a() * 20.0f;
                int width = (int) (Float.intBitsToFloat((int) (scope.node.getSize() >> 32)) - 2.0f * padding);
                // Clamped to 1 so that a node narrower than its padding still gets a valid layout
                // width.
                if (width < 1) {
                    width = 1;
                }
                StaticLayout layout;
                // Hidden pages get no layout, and therefore no outline layout either.
                if (pageState.hidden) {
                    layout = null;
                } else {
                    layout = AnimationRunner.createLayout(text, width, textPaint);
                }
                if (layout != null && outlinePaint != null) {
                    outlineLayout = AnimationRunner.createLayout(text, width, outlinePaint);
                }
                float measureText = textPaint.measureText(text);
                float centerY = Float.intBitsToFloat((int) (scope.node.getSize() & 0xFFFFFFFFL)) / 2.0f;
                float descent = textPaint.descent();
                // ascent is negative, so this centres the glyphs: with a centre of 50, an ascent
                // of -20 and a descent of 5, the baseline is 57.5.
                float baseline = centerY - (textPaint.ascent() + descent) / 2.0f;
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOf(iterable, 10));
                for (TextSpan textSpan : (Iterable<TextSpan>) iterable) {
                    Paint spanPaint = new TextPaint(1);
                    spanPaint.setColor(badgeStyle.getTextColor());
                    // Span paints use the text colour at alpha 153 of 255, and each one measures
                    // the full text at its own size.
                    spanPaint.setAlpha(153);
                    spanPaint.setTextSize(textSpan.textSize);
                    spanPaint.setTypeface(textTypeface);
                    list.add(new p65(textSpan, spanPaint, Float.valueOf(spanPaint.measureText(text))));
                }
                TextLayoutDrawer drawer = new TextLayoutDrawer(pageState, layout, padding, outlineLayout, list, measureText, animator2, outlinePaint, text, baseline, textPaint, completionSink);
                // The drawer receives every precomputed value and is attached through
                // scope.drawWith, whose result is returned.
                return scope.drawWith(new MarqueeListener(drawer, (byte) 0));
            }
            default: {
                TextureBinding binding = (TextureBinding) textInfoValue;
                StateHolder3 viewState = (StateHolder3) spansValue;
                StateHolder3 firstState = (StateHolder3) styleValue;
                StateHolder3 secondState = (StateHolder3) typefaceValue;
                TextureConfig config = (TextureConfig) lineSpacingValue;
                StateHolder3 thirdState = (StateHolder3) fontSettingsValue;
                ((CollectorHolder) arg).getClass();
                TextureView value = (TextureView) viewState.getValue();
                TextureListener listener = new TextureListener(value, firstState, secondState, config, thirdState, (byte) 3);
                // A null binding is allowed; the listener is still built and passed to the
                // disposer.
                if (binding != null) {
                    binding.listener = listener;
                }
                return new ListenerDisposer(binding, listener, (byte) 5);
            }
        }
    }

    /**
     * General constructor; here spans comes before style, unlike in the kind-1 constructor.
     */
    public TextLayoutBuilder(Object textInfo, Object spans, Object style, Object typeface, Object lineSpacing, Object fontSettings, byte by) {
        this.kind = by;
        this.textInfo = textInfo;
        this.spans = spans;
        this.style = style;
        this.typeface = typeface;
        this.lineSpacing = lineSpacing;
        this.fontSettings = fontSettings;
    }
}
