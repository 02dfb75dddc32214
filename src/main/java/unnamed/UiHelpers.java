package unnamed;

import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.style.MetricAffectingSpan;
import android.util.Size;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.oblarel.badge.BadgeApp;
import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

/**
 * Declared abstract and made only of static members, so it cannot be instantiated directly and is
 * used through the class name.
 */
public abstract class UiHelpers {
    /**
     * Reads the node's bounds from the NodeCoordinator returned by NodeCoordinator.require. With
     * fromParent true the result is that coordinator's boundsInParent() and clipped is ignored.
     * With fromParent false it is localBoundingBoxOf called on the coordinator from rootOf, with
     * clipped passed through.
     */
    public static final RectF2 getNodeBounds(Node node, boolean fromParent, boolean clipped) {
        // If the node is not attached, RectF2.e is returned before either flag is looked at.
        if (!node.isAttached) {
            return RectF2.e;
        }
        if (!fromParent) {
            NodeCoordinator ag = NodeCoordinator.require(node);
            return NodeCoordinator.rootOf(ag).localBoundingBoxOf(ag, clipped);
        }
        return NodeCoordinator.require(node).boundsInParent();
    }

    /**
     * Finds a ViewModelStoreOwner by checking the view and then each ancestor for a tag stored
     * under R.id.view_tree_view_model_store_owner. The first tag that is a ViewModelStoreOwner
     * wins, so an owner set on a nearer view hides one set higher up, and tags of any other type
     * are skipped. Returns null when no view up to the first non-View parent carries such a tag.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        // Throws NullPointerException at once for a null view, before the loop's null test could
        // turn it into a plain null result.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner owner;
            if (tag instanceof ViewModelStoreOwner) {
                owner = (ViewModelStoreOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // The walk stops when the parent is not a View, as with the object at the top of a
            // window's hierarchy, or when getParent() returns null for a detached view. In both
            // cases view becomes null and the loop exits.
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    // Both halves of the packed vector are floats (x in the high 32 bits, y in the low 32 bits).
    public static final long halveVector(long vector) {
        // Worked example: a vector packing (3.0, -5.0) unpacks to x 3.0 and y -5.0 and comes back
        // as (1.5, -2.5). NaN and infinite halves stay NaN and infinite.
        float x = Float.intBitsToFloat((int) (vector >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (vector & 0xffffffffL)) / 2.0F;
        // The low half is masked with 0xffffffffL because the bits of a negative float such as
        // -2.5f form a negative int, which would sign-extend and overwrite x in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Measures the pixel bounds of sequence from start to end. Plain text, and Spanned text with
     * no metric-affecting span boundary in the range, go straight to paint.getTextBounds.
     * Otherwise the range is split at each MetricAffectingSpan transition and each run is measured
     * with its own paint copy. The runs are laid side by side: their widths are summed, the top is
     * the smallest top and the bottom the largest bottom, and left stays 0.
     */
    public static final Rect measureTextBounds(TextPaint paint, CharSequence sequence, int start, int end) {
        if (sequence instanceof Spanned) {
            Spanned spanned = (Spanned) sequence;
            // Starting the search at start - 1 lets a span that begins exactly at start count as a
            // transition. When the first transition is end itself, no such span starts or ends
            // inside the range, and the single measure below is used instead.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect rect1 = new Rect();
                TextPaint paint1 = new TextPaint();
                int nextSpanTransition;
                // start advances to each transition in turn, so the loop runs once per run and
                // stops when the last run reaches end.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // paint1 is reset from the caller's paint for every run, so a span's size or
                    // typeface change applies only to its own run, and paint itself is only read.
                    paint1.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped, so an empty span sitting at a run
                        // boundary does not change that run's measurement.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(paint1);
                        }
                    }
                    // The CharSequence overload of getTextBounds exists from API 29. Older
                    // versions measure sequence.toString(), which drops the spans, but their
                    // effect has already been applied to paint1.
                    if (Build.VERSION.SDK_INT >= 29) {
                        paint1.getTextBounds(sequence, start, nextSpanTransition, rect1);
                    } else {
                        paint1.getTextBounds(sequence.toString(), start, nextSpanTransition, rect1);
                    }
                    // Worked example: runs 10 px and 14 px wide give right 10, then 24. Because
                    // rect starts at all zeros, top never ends greater than 0 and bottom never
                    // less than 0.
                    int right = rect.right;
                    rect.right = rect1.width() + right;
                    rect.top = Math.min(rect.top, rect1.top);
                    rect.bottom = Math.max(rect.bottom, rect1.bottom);
                }
                return rect;
            }
        }
        // Single measure for unspanned text or when no run split is needed; the same API 29 split
        // applies.
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(sequence, start, end, rect);
            return rect;
        }
        paint.getTextBounds(sequence.toString(), start, end, rect);
        return rect;
    }

    /**
     * Returns the text between the first "<tag>" and "</tag>" after all tabs and newlines
     * are removed, so the result never contains either. If either tag is missing (-1), the result
     * is the string "-1", so callers must compare against that string. If the close tag starts
     * before the open tag ends, the result is "". Example: the tags are at 1 and 6 in
     * "x<b>42</b>", start is 1 + 3 = 4 and the result is "42".
     */
    public static String extractTagContent(String text, String tag) {
        String openTag = StringFormatter.p("<", tag, ">");
        String closeTag = StringFormatter.p("</", tag, ">");
        // Tabs and newlines are removed before searching, so a tag broken across lines, such as
        // "<b\n>", still matches, and both indexes refer to the cleaned string.
        String cleaned = text.replaceAll("\t", "").replaceAll("\n", "");
        int openIndex = cleaned.indexOf(openTag);
        int closeIndex = cleaned.indexOf(closeTag);
        if (openIndex != -1 && closeIndex != -1) {
            int start = openTag.length() + openIndex;
            if (cleaned == null) {
                return null;
            }
            if (closeIndex < 0) {
                closeIndex += cleaned.length();
            }
            if (start < 0) {
                start += cleaned.length();
            }
            if (closeIndex > cleaned.length()) {
                closeIndex = cleaned.length();
            }
            if (start > closeIndex) {
                return "";
            }
            return cleaned.substring(start < 0 ? 0 : start, closeIndex < 0 ? 0 : closeIndex);
        }
        return "-1";
    }

    /**
     * Builds a uu3 describing how the view measures text. From API 28 the view is handed to
     * Utils2.m and the result wrapped. Below that, the uu3 is assembled from a copy of the view's
     * paint, a text direction heuristic, and the view's break strategy and hyphenation frequency.
     */
    public static uu3 buildTextParams(AppCompatTextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new uu3(Utils2.m(view));
        }
        // The paint is copied, so later changes to the view's own TextPaint do not alter the
        // captured parameters.
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always measure left to right, whatever the layout or text direction
        // says.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtlFlag = 1;
            if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(Utils2.f(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0]
                        .codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                // rtlFlag stays 1 only when the layout direction is 1, View.LAYOUT_DIRECTION_RTL.
                // Only the default case below reads it.
                if (view.getLayoutDirection() != 1) {
                    rtlFlag = 0;
                }
                // The cases follow View's TEXT_DIRECTION constants: 2 any-RTL, 3 LTR, 4 RTL, 5
                // locale, 6 first-strong-LTR (which keeps the initial FIRSTSTRONG_LTR) and 7
                // first-strong-RTL. Any other value, such as 0 (inherit) or 1 (first strong),
                // falls to the default, which picks FIRSTSTRONG_RTL for RTL layouts and keeps
                // FIRSTSTRONG_LTR otherwise.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtlFlag != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new uu3(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Asks for the first transition of a span of this type after -1, so a span starting at 0 is
     * found. The answer equals length() only when no such span starts or ends before the end of
     * the text. An empty Spanned therefore always gives false, while a span covering the whole
     * text still counts because it begins at 0.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Worked example: value 352 (binary 1011 00000) with shift 5 gives 352 >> 5 = 11, and 11 &
     * 0x1f = 11. The shift is arithmetic, but the mask keeps only five bits, so the result is
     * always 0 to 31, even for negative values.
     */
    public static final int extractFiveBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Returns a new array two slots longer, with first and second at index and index + 1 and the
     * old elements around them; the input array is not written. Worked example: [a, b, c] with
     * index 1 becomes [a, first, second, b, c]. index may equal array.length, which appends the
     * pair.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayHelpers.copyPrefix(0, index, 6, array, result);
        // Places array[index..length) starting at index + 2 in the result, which leaves the two
        // slots for the pair free.
        ArrayHelpers.copyIntoDefault(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Only calls invalidateNode() on the node; nothing else is done here.
     */
    public static final void releaseResources(Node gf) {
        gf.invalidateNode();
    }

    /**
     * Inverts a 4x4 matrix stored in 16 floats, writes the inverse to dst and returns true. It
     * returns false without touching dst when either array has fewer than 16 entries or the
     * determinant is exactly 0. The inverse of a transpose is the transpose of the inverse, so the
     * result holds for row-major and column-major layouts alike, as long as dst is read the same
     * way as src.
     */
    public static final boolean invertMatrix(float[] src, float[] dst) {
        if (src.length >= 16 && dst.length >= 16) {
            // All 16 inputs are read into locals before any write, so src and dst may be the same
            // array.
            float f = src[0];
            float f1 = src[1];
            float f2 = src[2];
            float f3 = src[3];
            float f4 = src[4];
            float f5 = src[5];
            float f6 = src[6];
            float f7 = src[7];
            float f8 = src[8];
            float f9 = src[9];
            float f10 = src[10];
            float f11 = src[11];
            float f12 = src[12];
            float f13 = src[13];
            float f14 = src[14];
            float f15 = src[15];
            // f16 to f21 are the six 2x2 determinants formed from the first two groups of four
            // entries, and f22 to f27 those of the last two. Each entry of the inverse is built
            // from three of them.
            float f16 = f * f5 - f1 * f4;
            float f17 = f * f6 - f2 * f4;
            float f18 = f * f7 - f3 * f4;
            float f19 = f1 * f6 - f2 * f5;
            float f20 = f1 * f7 - f3 * f5;
            float f21 = f2 * f7 - f3 * f6;
            float f22 = f8 * f13 - f9 * f12;
            float f23 = f8 * f14 - f10 * f12;
            float f24 = f8 * f15 - f11 * f12;
            float f25 = f9 * f14 - f10 * f13;
            float f26 = f9 * f15 - f11 * f13;
            float f27 = f10 * f15 - f11 * f14;
            // The determinant comes from a Laplace expansion over the paired 2x2 determinants.
            // Worked example: for the identity, only f16 = 1 and f27 = 1 are non-zero, so det = 1
            // and dst[0] = f5 * f27 = 1, and the identity comes back.
            float det = f21 * f22 + (f19 * f24 + (f18 * f25 + (f16 * f27 - f17 * f26)) - f20 * f23);
            // Only an exactly zero determinant is rejected; a nearly singular matrix still returns
            // true, with very large entries.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                dst[0] = (f7 * f25 + (f5 * f27 - f6 * f26)) * invDet;
                dst[1] = (f2 * f26 + -f1 * f27 - f3 * f25) * invDet;
                dst[2] = (f15 * f19 + (f13 * f21 - f14 * f20)) * invDet;
                dst[3] = (f10 * f20 + -f9 * f21 - f11 * f19) * invDet;
                float f30 = -f4;
                dst[4] = (f6 * f24 + f30 * f27 - f7 * f23) * invDet;
                dst[5] = (f3 * f23 + (f27 * f - f2 * f24)) * invDet;
                float f31 = -f12;
                dst[6] = (f14 * f18 + f31 * f21 - f15 * f17) * invDet;
                dst[7] = (f11 * f17 + (f21 * f8 - f10 * f18)) * invDet;
                dst[8] = (f7 * f22 + (f4 * f26 - f5 * f24)) * invDet;
                dst[9] = (f24 * f1 + -f * f26 - f3 * f22) * invDet;
                dst[10] = (f15 * f16 + (f12 * f20 - f13 * f18)) * invDet;
                dst[11] = (f18 * f9 + -f8 * f20 - f11 * f16) * invDet;
                dst[12] = (f5 * f23 + f30 * f25 - f6 * f22) * invDet;
                dst[13] = (f2 * f22 + (f * f25 - f1 * f23)) * invDet;
                dst[14] = (f13 * f17 + f31 * f19 - f14 * f16) * invDet;
                dst[15] = (f10 * f16 + (f8 * f19 - f9 * f17)) * invDet;
            }
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * True when the upper 32 bits of the long that KeyEventUtils.C returns for the event equal
     * keyCode; the lower 32 bits are ignored.
     */
    public static final boolean matchesKeyCode(int keyCode, KeyEvent event) {
        return (int) (KeyEventUtils.C(event) >> 32) == keyCode;
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(byte b) {
        // Worked example: 0xC3 is -61 as a signed byte and gives true as a lead byte, 0xA9 is -87
        // and gives false, and every ASCII byte from 0 to 127 gives true.
        return b > -65;
    }

    /**
     * Repeats a step on ml until index lies strictly between ml.v and ml.u, or both ml.v and index
     * are 0. Each pass calls ml.N(), calls listener.onChanged() when ml.x(ml.v) returns true, then
     * calls ml.i(). The condition is tested before the first step, so an index already in range
     * causes no calls at all. The loop ends only once those calls move ml.v or ml.u so that the
     * condition holds.
     */
    public static final void advanceUntilIndex(ml4 ml, sl listener, int index) {
        while (true) {
            int v = ml.v;
            if (index > v && index < ml.u || v == 0 && index == 0) {
                return;
            }
            ml.N();
            if (ml.x(ml.v)) {
                listener.onChanged();
            }
            ml.i();
        }
    }

    /**
     * Returns an aq4 built from action, the PopupAlignment read through SessionKeys.n, the flag z
     * and the sz read through uz.a. The object from composer.Q() is reused unless a test below
     * reports a change or that object is ComposerUtils.a; in that case a new aq4 is built and
     * passed to composer.o0.
     */
    public static final aq4 rememberStateHolder(boolean z, Action action, ot1 composer, int i) {
        sz sz1 = (sz) composer.j(uz.a);
        PopupAlignment layoutDirection = (PopupAlignment) composer.j(SessionKeys.n);
        // The single | operators make every composer check run on every call, whatever the earlier
        // results. For each of the three bit fields (action at 7 to 9, z at 4 to 6, the false test
        // at 1 to 3), composer is asked only when the caller's field is 0 or has its highest bit
        // set. The middle value (256, 32 or 4) counts as changed without asking. Worked example: i
        // = 0 leaves every field 0, so all three composer checks decide.
        boolean changed = ((i & 0x380 ^ 0x180) > 256 && composer.f(action) || (i & 0x180) == 256)
                | ((i & 0xe ^ 6) > 4 && composer.g(false) || (i & 6) == 4) | composer.d(layoutDirection.ordinal()) | composer.f(sz1)
                | ((i & 0x70 ^ 0x30) > 32 && composer.g(z) || (i & 0x30) == 32);
        Object o = composer.Q();
        if (changed || o == ComposerUtils.a) {
            o = new aq4(action, layoutDirection, z, sz1);
            composer.o0(o);
        }
        return (aq4) o;
    }

    public static final Object[] removePair(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayHelpers.copyPrefix(0, index, 6, array, result);
        ArrayHelpers.copyIntoDefault(index, index + 2, array.length, array, result);
        return result;
    }

    public static final Object[] removeElement(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayHelpers.copyPrefix(0, index, 6, array, result);
        ArrayHelpers.copyIntoDefault(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Starts a CoroutineTask carrying lifecycle, state and block through CoroutineScopes2.l, and
     * returns either the suspension marker or ha5.a. A lifecycle already DESTROYED returns ha5.a
     * without starting anything. Asking for INITIALIZED reports the message through
     * ErrorReporter2.o and returns null if that call returns.
     */
    public static final Object repeatOnLifecycle(Lifecycle lifecycle, LifecycleState state, SuspendFunction2 block, SuspendLambda2 continuation) {
        if (state != LifecycleState.INITIALIZED) {
            if (lifecycle.getCurrentState() != LifecycleState.DESTROYED) {
                Object o = CoroutineScopes2.l(new CoroutineTask(lifecycle, state, block, null, (byte) 18), continuation);
                // Passing on ip0.COROUTINE_SUSPENDED tells the caller that this call suspended.
                // Any other result from CoroutineScopes2.l is replaced by ha5.a.
                if (o == ip0.COROUTINE_SUSPENDED) {
                    return o;
                }
            }
            return ha5.a;
        }
        ErrorReporter2.o("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    /**
     * Rotates the packed vector about the origin by angle degrees: x' = x cos - y sin and y' = x
     * sin + y cos, so positive angles turn +x toward +y. Worked example: angle 90 and (1, 0) give
     * about (0, 1), and (2, 3) at 180 gives about (-2, -3). The trigonometry runs in double and is
     * narrowed to float, so right angles leave tiny residues instead of exact zeros.
     */
    public static final long rotateOffset(float angle, long vector) {
        double radians = Math.toRadians(angle);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        int x = (int) (vector >> 32);
        float f3 = Float.intBitsToFloat(x) * cos;
        int y = (int) (vector & 0xffffffffL);
        float f4 = f3 - Float.intBitsToFloat(y) * sin;
        float f5 = Float.intBitsToFloat(x) * sin;
        float f6 = Float.intBitsToFloat(y) * cos + f5;
        return (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f6) & 0xffffffffL;
    }

    /**
     * Sets the distance from the view's top edge to the first baseline to height pixels. A
     * negative height goes to j64.a() and nothing is set. From API 28 the view's own setting is
     * used through Utils2.o; below that, the top padding is adjusted instead.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        if (height >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                Utils2.o(view, height);
                return;
            }
            Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
            int top;
            // With font padding included the text starts at the font's top, otherwise at its
            // ascent; both are negative distances above the baseline.
            if (view.getIncludeFontPadding()) {
                top = fontMetricsInt.top;
            } else {
                top = fontMetricsInt.ascent;
            }
            // The top padding becomes height + top, so the padding plus the font's |top| adds up
            // to height. Worked example: top -40 and height 56 give padding 16. A height not
            // greater than |top| would need negative padding, so the padding is left unchanged.
            if (height > Math.abs(top)) {
                view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
            }
            return;
        }
        j64.a();
    }

    /**
     * Sets the distance from the last baseline to the view's bottom edge to height pixels,
     * changing only the bottom padding; a negative height goes to j64.a(). Unlike the
     * first-baseline setter, there is no API-level branch.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        if (height >= 0) {
            Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
            int bottom;
            if (view.getIncludeFontPadding()) {
                bottom = fontMetricsInt.bottom;
            } else {
                bottom = fontMetricsInt.descent;
            }
            // bottom (or descent) is a positive distance below the baseline, so a bottom padding
            // of height - bottom makes the two add up to height. Worked example: descent 10 and
            // height 24 give bottom padding 14. When height is not greater than that distance, the
            // padding stays.
            if (height > Math.abs(bottom)) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
            }
            return;
        }
        j64.a();
    }

    /**
     * Makes each line height pixels tall by adding the difference from the font's recommended
     * spacing, which getFontMetricsInt(null) returns. Worked example: spacing 19 and height 24 set
     * extra spacing 5 with multiplier 1, and height 16 sets -3. When height equals the spacing,
     * setLineSpacing is not called and any earlier spacing stays. A negative height goes to
     * j64.a().
     */
    public static void setExtraLineHeight(TextView view, int height) {
        if (height >= 0) {
            int fontMetricsInt = view.getPaint().getFontMetricsInt(null);
            if (height != fontMetricsInt) {
                view.setLineSpacing(height - fontMetricsInt, 1.0F);
            }
            return;
        }
        j64.a();
    }

    /**
     * Returns the largest of four Angle.d values, each taken from Angle.f or Angle.e of l with one
     * of two vectors: l1 rotated by f degrees, and l1 with its y negated and then rotated. The two
     * vectors cover both diagonal directions of l1; with f = 0 they are l1 and its mirror across
     * the x axis. updateTextLayoutPosition uses the result to compare a proposed text extent with
     * the current one.
     */
    public static final float computeMaxDistance(long l, long l1, float f) {
        long l2 = rotateOffset(f, l1);
        float intBitsToFloat = Float.intBitsToFloat((int) (l1 >> 32));
        float f1 = -Float.intBitsToFloat((int) (l1 & 0xffffffffL));
        long l3 = rotateOffset(f, (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(f1) & 0xffffffffL);
        float d = Angle.d(Angle.f(l, l2));
        float d1 = Angle.d(Angle.e(l, l2));
        float d2 = Angle.d(Angle.f(l, l3));
        float d3 = Angle.d(Angle.e(l, l3));
        // The first value seeds d and the other three are folded in with Math.max, so a NaN from
        // any of them makes the result NaN.
        float[] values = new float[3];
        int i = 0;
        values[0] = d1;
        values[1] = d2;
        values[2] = d3;
        for (; i < 3; i++) {
            d = Math.max(d, values[i]);
        }
        return d;
    }

    /**
     * Turns the style's text position into a packed offset. The pair (-1, -1) gives 0, the packing
     * of (0, 0). When both coordinates are within ±5, or either bounds size is not positive, the
     * raw coordinates are packed as they are. Larger coordinates are measured from the bounds
     * center in units of half the smaller side. Worked example: width 200, height 100 and position
     * (150, 50) give a unit of 50 and the offset ((150 - 100) / 50, (50 - 50) / 50) = (1, 0).
     */
    public static final long computeCenteredOffset(BadgeStyle ft) {
        float i = ft.getTextX();
        int l = ft.getBoundsHeight();
        int k = ft.getBoundsWidth();
        float j = ft.getTextY();
        if (i == -1.0F && j == -1.0F) {
            return 0L;
        }
        long l1;
        int floatToRawIntBits;
        // A single coordinate beyond ±5 is enough to take the scaling branch, which then scales
        // both coordinates.
        if (!(Math.abs(i) > 5.0F) && !(Math.abs(j) > 5.0F) || k <= 0 || l <= 0) {
            l1 = Float.floatToRawIntBits(i);
            floatToRawIntBits = Float.floatToRawIntBits(j);
        } else {
            float f = Math.min(k, l) / 2.0F;
            l1 = Float.floatToRawIntBits((i - k / 2.0F) / f);
            floatToRawIntBits = Float.floatToRawIntBits((j - l / 2.0F) / f);
        }
        return l1 << 32 | floatToRawIntBits & 0xffffffffL;
    }

    /**
     * Rounds each float half with ModifierChain.roundToInt and packs the two ints themselves, not
     * their float bits. The result must be read back with a plain (int) cast, the same reading
     * DrawTextLayer uses for its measured size.
     */
    public static final long roundVectorToPixels(long vector) {
        return (long) ModifierChain.roundToInt(Float.intBitsToFloat((int) (vector >> 32))) << 32
                | ModifierChain.roundToInt(Float.intBitsToFloat((int) (vector & 0xffffffffL))) & 0xffffffffL;
    }

    /**
     * Formats value with one decimal, returning the names NaN, -Infinity and Infinity for special
     * values. The int cast cuts value * 10 toward zero, and the result is bumped by one when the
     * cut-off fraction is at least 0.5, then divided by 10 and printed with String.valueOf. Worked
     * example: 1.25 scales to 12.5, keeps 12 with fraction 0.5 and prints 1.3. For negatives the
     * fraction is never positive, so -1.25 prints -1.2.
     */
    public static final String formatFloatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        float scaled = value * 10.0F;
        int i = (int) scaled;
        return String.valueOf((scaled - i >= 0.5F ? i + 1 : i) / 10.0F);
    }

    /**
     * Packs value's float bits in the high half and two flags in the low half: bit 0 for z and bit
     * 1 for z1. Worked example: (1.0, true, true) gives 0x3F800000_00000003, and (1.0, false,
     * true) gives 0x3F800000_00000002.
     */
    public static final long packFloatWithFlags(float value, boolean z, boolean z1) {
        return (long) Float.floatToRawIntBits(value) << 32 | ((z ? 1L : 0L) | (z1 ? 2L : 0L)) & 0xffffffffL;
    }

    /**
     * Chooses a kt4 size class for a surface of format i and size size, then combines it with the
     * format's mt4 and kq through createCameraConfig. The size is reduced to its pixel count i2
     * and compared with sizes held by vr1. i1 and lt select one of three sets of rules, and
     * NOT_SUPPORT is the result whenever no rule matches.
     */
    public static nt4 selectCameraResolution(int i, Size size, vr vr1, int i1, lt4 lt, kq4 kq) {
        // These getClass calls throw NullPointerException at once for a null size, vr1 or kq.
        size.getClass();
        vr1.getClass();
        HashMap f = vr1.f;
        kq.getClass();
        // A format missing from nt4.h falls back to mt4.PRIV.
        mt4 mt = (mt4) nt4.h.get(i);
        if (mt == null) {
            mt = mt4.PRIV;
        }
        kt4 kt = kt4.NOT_SUPPORT;
        Size a = yj4.a;
        int width = size.getWidth();
        // Worked example: 1920 x 1080 gives i2 = 2,073,600. Every rule except the table branch
        // compares only this product, so a 1080 x 1920 surface is classed the same way; the table
        // branch needs an exact Size match.
        int i2 = size.getHeight() * width;
        // When i1 is 1, only two classes are possible: a count at or under the size in vr1.b for
        // this format gives S720P_16_9, else one at or under the size in vr1.d gives S1440P_4_3.
        if (i1 == 1) {
            if (i2 <= yj4.a((Size) vr1.b.get(i))) {
                kt = kt4.S720P_16_9;
            } else if (i2 <= yj4.a((Size) vr1.d.get(i))) {
                kt = kt4.S1440P_4_3;
            }
        } else if (lt == lt4.FEATURE_COMBINATION_TABLE) {
            Size size1 = (Size) f.get(i);
            for (kt4 kt1 : nt4.f) {
                if (size.equals(kt1.X)) {
                    kt = kt1;
                    break;
                }
            }
            if (kt == kt4.NOT_SUPPORT && size.equals(size1)) {
                kt = kt4.MAXIMUM;
            }
        } else {
            // Otherwise classes are tried from smallest to largest by pixel count: within vr1.a
            // gives VGA, within vr1.c gives PREVIEW and within vr1.e gives RECORD.
            Size a1 = vr1.a;
            int width1 = a1.getWidth();
            if (i2 <= a1.getHeight() * width1) {
                kt = kt4.VGA;
            } else if (i2 <= yj4.a(vr1.c)) {
                kt = kt4.PREVIEW;
            } else if (i2 <= yj4.a(vr1.e)) {
                kt = kt4.RECORD;
            } else {
                Size size1 = (Size) f.get(i);
                Size size2 = (Size) vr1.i.get(i);
                // The labelled block handles the largest classes. If the format has no entry in
                // vr1.f, or i2 fits within it, the result is MAXIMUM unless i1 is 2. A larger
                // surface, or i1 of 2, falls through to the vr1.i check, which gives ULTRA_MAXIMUM
                // when i2 fits within that size and otherwise leaves NOT_SUPPORT.
                l2: {
                    if (size1 != null) {
                        int width2 = size1.getWidth();
                        if (i2 > size1.getHeight() * width2) {
                            break l2;
                        }
                    }
                    if (i1 != 2) {
                        kt = kt4.MAXIMUM;
                        return createCameraConfig(mt, kt, kq);
                    }
                }
                if (size2 != null) {
                    int width2 = size2.getWidth();
                    if (i2 <= size2.getHeight() * width2) {
                        kt = kt4.ULTRA_MAXIMUM;
                    }
                }
            }
        }
        return createCameraConfig(mt, kt, kq);
    }

    /**
     * Shows text in a ModifierChain.textField with a composable built by ComposeLambda3 from p,
     * text and i. z is the field's fourth argument. z1 is false when bit 0x10 of i2 is set; it
     * selects the KeyboardOptions, adds a modifier made by SizeModifiers.e with 150.0F, and is
     * negated into z2 for the field.
     */
    public static final void DisplayLabel(String text, ValueCallback pr, int i, boolean z, boolean z1, ot1 composer, int i1, int i2) {
        composer.g0(-1248409758);
        // Each argument gets a 3-bit field in i3: text at bits 1 to 3 (4 when composer.f reports a
        // change, 2 otherwise), pr at 4 to 6 (32 or 16), i at 7 to 9 (256 or 128) and z at 10 to
        // 12 (2048 or 1024). The caller's bits in i1 are ORed in as well.
        int i3 = (composer.f(text) ? 4 : 2) | i1 | (composer.h(pr) ? 32 : 16) | (composer.d(i) ? 256 : 128) | (composer.g(z) ? 2048 : 1024);
        int i4 = i2 & 0x10;
        if (i4 != 0) {
            // When the caller leaves z1 at its default (bit 0x10 of i2), its field is set to
            // 0x6000 without asking the composer, and z1 is forced to false inside the body.
            i3 |= 0x6000;
        } else if ((i1 & 0x6000) == 0) {
            i3 |= composer.g(z1) ? 16384 : 8192;
        }
        int i5 = 1;
        // composer.V gets false as its second argument only when every field holds its smaller
        // code. Worked example: all checks false give 2 | 16 | 128 | 1024 | 8192 = 9362, which the
        // mask leaves unchanged.
        if (composer.V(i3 & 1, (i3 & 0x2493) != 9362)) {
            if (i4 != 0) {
                z1 = false;
            }
            p84 p = q84.a(12.0F);
            boolean z2 = !z1;
            KeyboardOptions tb = new KeyboardOptions(!z1 ? 7 : i5, 119);
            ComposeModifier a = AllPassModifier.INSTANCE;
            ComposeModifier f = SizeModifiers.c(a, 1.0F).then(z1 ? SizeModifiers.e(a, 150.0F) : a);
            long l = OpenCvLoader.P(14);
            long f1 = ModifierChain.color(4281545523L);
            // The mask 0x1c7e forwards the fields of text, pr and z (bits 1 to 6 and 10 to 12) to
            // textField's first, second and fourth parameters. Bits 7 to 9 are dropped because
            // textField's third argument is the modifier built here, not i.
            ModifierChain.textField(text, pr, f, z, new k15(f1, l, null, null, 0L, 0, 0L, 16777212), tb, null, z2, 0, 0, null, null, null,
                    null, ComposeUtils.N(-110651297, new ComposeLambda3(p, text, i, (byte) 0), composer), composer, i3 & 0x1c7e, 196608, 32400);
        } else {
            composer.Y();
        }
        // The stored ConstantParamsContent captures the arguments as they stand now, including z1
        // after defaulting, together with the caller's i1 and i2.
        u24 u = composer.u();
        if (u != null) {
            u.d = new ConstantParamsContent(text, pr, i, z, z1, i1, i2);
        }
    }

    /**
     * Undoes wrapCallbackForSdk: a p15 is replaced by its field a, while any other callback,
     * including null, is returned unchanged.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return callback instanceof p15 ? ((p15) callback).a : callback;
    }

    /**
     * Shows the Bitmap carried by the Result that StateProducers.H produces from a tt2 built with
     * gy, text and z2. The picture is wrapped in a gd and passed with text, ft, z2, aj and pr to
     * the mt2 content inside a container built from modifier. Bits 0x10, 0x20 and 0x40 of i1
     * default z to false, pr to null and aj to null. z2 is true only for a non-null pr.
     */
    public static final void ShowCoverImage(AssetCacheLoader gy, String text, BadgeStyle ft, ComposeModifier modifier, boolean z, ValueCallback pr, aj0 aj, ot1 composer, int i, int i1) {
        composer.g0(909668239);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.h(gy) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.f(text) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.h(ft) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.f(modifier) ? 2048 : 1024;
        }
        int i3 = i1 & 0x10;
        if (i3 != 0) {
            i2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i2 |= composer.g(z) ? 16384 : 8192;
        }
        int i4 = i1 & 0x20;
        ValueCallback pr2;
        // A defaulted pr still gets the field value 0x30000 without a composer check; pr2 is set
        // to null only inside the body.
        if (i4 != 0) {
            i2 |= 0x30000;
            pr2 = pr;
        } else if ((0x30000 & i) == 0) {
            pr2 = pr;
            i2 |= composer.h(pr) ? 131072 : 65536;
        } else {
            pr2 = pr;
        }
        int i5 = i1 & 0x40;
        if (i5 != 0) {
            i2 |= 0x180000;
        } else if ((0x180000 & i) == 0) {
            i2 |= composer.h(aj) ? 1048576 : 524288;
        }
        boolean z1 = true;
        aj0 aj1;
        // The body runs unless every field holds its smaller code with bit 0 clear: 599186 is
        // 0x92492, the sum of those smaller codes for the seven parameters.
        if (composer.V(i2 & 1, (0x92493 & i2) != 599186)) {
            if (i3 != 0) {
                z = false;
            }
            gd gd1 = null;
            if (i4 != 0) {
                pr2 = null;
            }
            if (i5 != 0) {
                aj1 = null;
            } else {
                aj1 = aj;
            }
            boolean z2;
            if (pr2 != null) {
                z2 = true;
            } else {
                z2 = false;
            }
            // composer.c0 receives a key combining gy, text and z2 through composer.H, and the
            // composer.q(false) call after the value read pairs with it.
            composer.c0(-1982139710, composer.H(composer.H(gy, text), z2));
            // The producer is rebuilt when gy or z2 reports a change or when text's field equals
            // 32. z1 is true here, so the ternary reduces to that field test.
            boolean z3 = composer.h(gy) | ((i2 & 0x70) != 32 ? false : z1) | composer.g(z2);
            Object o = composer.Q();
            jb0 a = ComposerUtils.a;
            if (z3 || o == a) {
                o = new tt2(gy, text, z2, null);
                composer.o0(o);
            }
            // A null Result skips the Bitmap step, so null is stored as the gd.
            Result value = (Result) StateProducers.H((SuspendFunction2) o, composer, null).getValue();
            composer.q(false);
            boolean f1 = composer.f(value);
            Object o1 = composer.Q();
            // The gd stored through composer.o0 is rebuilt only when composer.f reports a changed
            // Result or the slot holds ComposerUtils.a, so a new wrapper is not made on every
            // pass.
            if (f1 || o1 == a) {
                if (value != null) {
                    Object o2 = RuntimeNamesKt.resultValue(value);
                    // A failed result counts as no image. Anything else is cast to Bitmap, so the
                    // result must hold a Bitmap, a failure or null.
                    Bitmap bitmap = (Bitmap) (o2 instanceof Failure ? null : o2);
                    if (bitmap != null) {
                        gd1 = new gd(bitmap);
                    }
                }
                composer.o0(gd1);
                o1 = gd1;
            }
            gd gd2 = (gd) o1;
            StateHolder3 rc = FloatMath.M(pr2, composer);
            ObjectUtils.a(j5.d(cy.f(modifier), ColorConstants.b, ComposeUtils.x), MarqueeRenderer.ANCHOR_CENTER,
                    ComposeUtils.N(-144179591, new mt2(z, gd2, text, rc, ft, z2, aj1, value, pr2), composer), composer, 3120, 4);
        } else {
            composer.Y();
            aj1 = aj;
        }
        u24 u = composer.u();
        if (u != null) {
            // nt2 captures pr2 and aj1, which hold the defaulted values when the body ran and the
            // caller's values on the skip path.
            u.d = new nt2(gy, text, ft, modifier, z, pr2, aj1, i, i1);
        }
    }

    /**
     * On API 27 and below, wraps a non-null callback in a p15 together with the view. A callback
     * that is already a p15 is not wrapped twice, and from API 28 the callback passes through
     * unchanged. unwrapCallback reverses this.
     */
    public static ActionMode.Callback wrapCallbackForSdk(ActionMode.Callback callback, TextView view) {
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof p15) && callback != null) {
            return new p15(callback, view);
        }
        return callback;
    }

    /**
     * Draws ft's text in a box sized from f, with an optional stroke pass under the fill pass.
     * When z is true and the measured size kp is non-zero, it also shows two ShowIconWithLabel
     * buttons placed from the rotated text: delete and rotate. z1 enables pointer input on the
     * text and on the rotate button, and click handling on the delete button. Text size and stroke
     * width scale by f / 466.
     */
    public static final void DrawTextLayer(BadgeStyle ft, float f, boolean z, boolean z1, ValueCallback pr, ot1 composer, int i) {
        composer.g0(-1945933495);
        // Fields: ft at bits 1 to 3, f at 4 to 6, z at 7 to 9, z1 at 10 to 12 and pr at 13 to 15,
        // each holding the larger code when the composer check reports a change.
        int i1 = i | (composer.h(ft) ? 4 : 2) | (composer.c(f) ? 32 : 16) | (composer.g(z) ? 256 : 128) | (composer.g(z1) ? 2048 : 1024)
                | (composer.h(pr) ? 16384 : 8192);
        if (composer.V(i1 & 1, (i1 & 0x2493) != 9362)) {
            String o = ft.getFontName();
            int p = ft.getStrokeColor();
            float q = ft.getStrokeWidth();
            Typeface typeface = FontTypefaces.remember(o, composer);
            nz0 nz = (nz0) composer.j(SessionKeys.h);
            // f1 is half of f. f2 multiplies both the text size passed to nz.N and the stroke
            // width used further down.
            float f1 = f / 2.0F;
            float f2 = f / 466.0F;
            long l = nz.N(ft.getTextSize() * f2);
            FontWeight b0 = FontWeight.Normal;
            ro1 ro;
            if (typeface != null) {
                m3 m = new m3(typeface);
                ro = new bl2(m);
            } else {
                // Without a typeface for the font name, ro1.a is used in place of a family built
                // from the typeface.
                ro = ro1.a;
            }
            k15 k;
            k15 k1 = k = new k15(0L, l, b0, ro, 0L, 0, 0L, 16777177);
            // g is Angle.g applied to f1 and the offset from computeCenteredOffset. It feeds the
            // pt2 layer, the oa callback and both buttons.
            long g = Angle.g(f1, computeCenteredOffset(ft));
            StateHolder3 rc = FloatMath.M(ft, composer);
            StateHolder3 rc1 = FloatMath.M(pr, composer);
            Object o1 = composer.Q();
            jb0 a = ComposerUtils.a;
            if (o1 == a) {
                // kp starts as p72(0L) and is created only once. Its value changes only through
                // the ot callback attached below, and the buttons stay hidden while it is 0.
                o1 = FloatMath.I(new p72(0L));
                composer.o0(o1);
            }
            StateHolder3 kp = (StateHolder3) o1;
            // a1 chooses how the padding l1 is formed: when true, from 16 and 8 converted by
            // nz.h0; otherwise from a fixed packed constant combined with f2 through Angle.g.
            boolean a1 = ((DeviceKind) composer.j(rx3.a)).a();
            long l1;
            if (a1) {
                float h0 = nz.h0(16.0F);
                float h01 = nz.h0(8.0F);
                l1 = (long) Float.floatToRawIntBits(h0) << 32 | Float.floatToRawIntBits(h01) & 0xffffffffL;
            } else {
                l1 = Angle.g(f2, 4719772410574798848L);
            }
            // kp's value holds two ints, not float bits, so each half is cast to int and halved. A
            // measured 120 x 40 gives l2 = (60.0, 20.0).
            float f3 = (int) (((p72) kp.getValue()).a >> 32) / 2.0F;
            float f4 = (int) (((p72) kp.getValue()).a & 0xffffffffL) / 2.0F;
            long l2 = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL;
            float r = ft.getTextScale();
            long f5;
            // When a1 is true, the text scale applies to half the size before l1 is combined;
            // otherwise it applies after, so the padding scales too. l2 and l1 are also kept
            // together in rc2 for the gesture handlers.
            if (a1) {
                f5 = Angle.f(Angle.g(r, l2), l1);
            } else {
                f5 = Angle.g(r, Angle.f(l2, l1));
            }
            Angle nh = new Angle(l2);
            Angle nh1 = new Angle(l1);
            StateHolder3 rc2 = FloatMath.M(new Pair2(nh, nh1), composer);
            ComposeModifier a2 = AllPassModifier.INSTANCE;
            ComposeModifier f6 = SizeModifiers.b(a2, 1.0F);
            dr2 dr = AlignmentFactory.c(MarqueeRenderer.ANCHOR_CENTER, false);
            int hashCode = Long.hashCode(composer.T);
            qp3 qp = composer.l();
            ComposeModifier f7 = j5.H(composer, f6);
            ComposeRuntimeHolder.h.getClass();
            // composer.k(j) is called when composer.S is true and composer.r0() otherwise. Then
            // the alignment policy, the value from composer.l(), the composite hash and the
            // modifier are applied through the four NodeSetters, in that order.
            composer.i0();
            boolean z2 = composer.S;
            NoopCallback j = LayoutNodeRef.O0;
            if (z2) {
                composer.k(j);
            } else {
                composer.r0();
            }
            NodeSetter y0 = MarqueeRenderer.LAYOUT_27;
            DefaultDispatchers.J(y0, composer, dr);
            NodeSetter x0 = MarqueeRenderer.LAYOUT_26;
            DefaultDispatchers.J(x0, composer, qp);
            Integer integer = hashCode;
            NodeSetter z0 = MarqueeRenderer.LAYOUT_28;
            DefaultDispatchers.J(z0, composer, integer);
            DefaultDispatchers.F(composer);
            NodeSetter w0 = MarqueeRenderer.LAYOUT_25;
            DefaultDispatchers.J(w0, composer, f7);
            long l3;
            // The pt2 layer, built through ComposeUtils.a, comes before the text in this box and
            // appears only while z is true and kp is not 0. It is rebuilt when g, ft or f5
            // changes, and l3 keeps f5 for the buttons later.
            if (z && !p72.a(((p72) kp.getValue()).a, 0L)) {
                composer.e0(1686968845);
                ComposeModifier f8 = SizeModifiers.b(a2, 1.0F);
                boolean z3 = composer.e(g) | composer.h(ft) | composer.e(f5);
                Object o2 = composer.Q();
                Object o3;
                if (!z3 && o2 != a) {
                    l3 = f5;
                    o3 = o2;
                } else {
                    long l4;
                    o3 = new pt2(l4 = g, ft, l3 = f5);
                    g = l4;
                    composer.o0(o3);
                }
                ComposeUtils.a(f8, (ValueCallback) o3, composer, 6);
                composer.q(false);
            } else {
                l3 = f5;
                composer.e0(1687324415);
                composer.q(false);
            }
            ComposeModifier f8;
            // Text gestures are attached only when z1 is true, with f as the key given to
            // pointerInput. The wt2 handler is rebuilt when rc1, f1, rc2 or a1 reports a change.
            if (z1) {
                composer.e0(-776852143);
                Float f9 = f;
                boolean z3 = composer.f(rc1) | composer.c(f1) | composer.f(rc2) | composer.g(a1);
                Object o2 = composer.Q();
                if (z3 || o2 == a) {
                    o2 = new wt2(rc1, f1, a1, rc2);
                    composer.o0(o2);
                }
                f8 = PointerInputs.pointerInput(a2, f9, (PointerInputEventHandler) o2);
                composer.q(false);
            } else {
                composer.e0(-776837621);
                composer.q(false);
                f8 = a2;
            }
            // The oa callback built from g is kept until g changes; together with the size from
            // nz.V(f) it forms the modifier f9.
            boolean e = composer.e(g);
            Object o2 = composer.Q();
            if (e || o2 == a) {
                o2 = new oa(g, (byte) 4);
                composer.o0(o2);
            }
            ComposeModifier f9 = SizeModifiers.o(CollectionUtils.c(a2, (ValueCallback) o2), nz.V(f), 1);
            // The ot callback, which writes kp, is rebuilt only when z's field records a change
            // (256); otherwise the first one keeps its captured z.
            int i2 = (i1 & 0x380) == 256 ? 1 : 0;
            Object o3 = composer.Q();
            if (i2 != 0 || o3 == a) {
                o3 = new ot(z, kp, (byte) 1);
                composer.o0(o3);
            }
            ComposeModifier f10 = CoroutineScopes2.w(f9, (ValueCallback) o3);
            boolean h = composer.h(ft);
            Object o4 = composer.Q();
            if (h || o4 == a) {
                o4 = new SwitchFunction2(ft, (byte) 17);
                composer.o0(o4);
            }
            ComposeModifier f11 = ObjectUtils.F(f10, (ValueCallback) o4).then(f8);
            dr2 dr1 = AlignmentFactory.c(MarqueeRenderer.ANCHOR_TOP_LEFT, false);
            int hashCode1 = Long.hashCode(composer.T);
            qp3 qp1 = composer.l();
            ComposeModifier f12 = j5.H(composer, f11);
            composer.i0();
            if (composer.S) {
                composer.k(j);
            } else {
                composer.r0();
            }
            DefaultDispatchers.J(y0, composer, dr1);
            DefaultDispatchers.J(x0, composer, qp1);
            IllegalStateFactory.p(hashCode1, composer, z0, composer);
            DefaultDispatchers.J(w0, composer, f12);
            // The stroke pass runs only when the stroke width is positive and ColorConstants.c of
            // the stroke color is above 0. It uses the same k1 style with the stroke color and a
            // StrokeStyle of width q * f2, and it comes before the fill pass in the box.
            if (q > 0.0F && ColorConstants.c(ModifierChain.color(p & 0xffffffffL)) > 0.0F) {
                composer.e0(296091364);
                o05.b(ft.getText(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        k15.a(k1, ModifierChain.color(p & 0xffffffffL), 0L, null, null, 0L, new StrokeStyle(q * f2, 0.0F, 0, 1, 22), 0L, null, 16760830),
                        composer, 0, 0, 131070);
                composer.q(false);
            } else {
                composer.e0(296307589);
                composer.q(false);
            }
            // The fill pass always runs with ft's text color. The color int is widened with &
            // 0xffffffffL, so an alpha byte of 0x80 or more does not sign-extend.
            o05.b(ft.getText(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    k15.a(k1, ModifierChain.color(ft.getTextColor() & 0xffffffffL), 0L, null, null, 0L, null, 0L, null, 16777214), composer, 0, 0, 131070);
            composer.q(true);
            // The buttons follow the rotation: l4 is l3 turned by ft.getRotation() degrees with
            // rotateOffset, so at 90 degrees an offset (w, 0) moves to about (0, w). g and l4
            // reach the two buttons through it2 kinds 0 and 1.
            if (z && !p72.a(((p72) kp.getValue()).a, 0L)) {
                composer.e0(1688725150);
                long l4 = rotateOffset(ft.getRotation(), l3);
                StateHolder3 rc4 = FloatMath.M(new Angle(g), composer);
                StateHolder3 rc5 = FloatMath.M(new Angle(l4), composer);
                boolean z3 = composer.e(g) | composer.e(l4);
                Object o5 = composer.Q();
                long l5;
                long l6;
                if (!z3 && o5 != a) {
                    l5 = g;
                    l6 = l4;
                } else {
                    o5 = new it2((byte) 0, l5 = g, l6 = l4);
                    composer.o0(o5);
                }
                ComposeModifier f13 = CollectionUtils.c(a2, (ValueCallback) o5);
                boolean f14 = composer.f(rc1);
                Object o6 = composer.Q();
                if (f14 || o6 == a) {
                    o6 = new tf(rc1, (byte) 14);
                    composer.o0(o6);
                }
                // The delete button is clickable only when z1 is true, and its click runs the tf
                // action built from rc1.
                ComposeModifier f15 = ClickableModifiers.clickable(f13, z1, null, null, (Action) o6, 14);
                ComposeModifier f16;
                if (z1) {
                    composer.e0(-776796210);
                    Float f17 = f;
                    boolean z5 = composer.f(rc5) | composer.f(rc4) | composer.f(rc) | composer.f(rc2) | composer.g(a1) | composer.f(rc1) | composer.c(f1);
                    Object o7 = composer.Q();
                    if (z5 || o7 == a) {
                        boolean z7;
                        o7 = new au2(rc5, rc4, rc, z7 = a1, rc2, rc1, f1);
                        a1 = z7;
                        composer.o0(o7);
                    }
                    f16 = PointerInputs.pointerInput(a2, f17, (PointerInputEventHandler) o7);
                    composer.q(false);
                } else {
                    composer.e0(-776754005);
                    composer.q(false);
                    f16 = a2;
                }
                // Flag word 16 sets bit 0x10, so the delete icon uses ShowIconWithLabel's default
                // rotation of 0, while the rotate icon below gets ft's rotation.
                ShowIconWithLabel(R.drawable.camera_ic_close, R.string.product_delete, f15, a1, 0.0F, composer, 0, 16);
                boolean z5 = composer.e(l5) | composer.e(l6);
                Object o7 = composer.Q();
                if (z5 || o7 == a) {
                    o7 = new it2((byte) 1, l5, l6);
                    composer.o0(o7);
                }
                ShowIconWithLabel(R.drawable.media_ic_sticker_rotate, R.string.media_rotation, CollectionUtils.c(a2, (ValueCallback) o7).then(f16), a1, ft.getRotation(),
                        composer, 0, 0);
                composer.q(false);
            } else {
                composer.e0(1690755743);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new jt2(ft, f, z, z1, pr, i);
        }
    }

    /**
     * Proposes a new position l, scale f1 and rotation f2 for the text. f3 is the proposal's
     * extent and f4 the current style's, both from computeMaxDistance. The proposal is taken when
     * f3 is at most f or smaller than f4, so text that is already too large can still shrink;
     * otherwise ft is returned unchanged. Worked example: with f = 100 and f3 = 120, f4 = 130
     * accepts the proposal and f4 = 110 refuses it.
     */
    public static final BadgeStyle updateTextLayoutPosition(boolean z, float f, StateHolder3 rc, BadgeStyle ft, long l, float f1, float f2) {
        Pair2 value = (Pair2) rc.getValue();
        long a = ((Angle) value.first).raw;
        long a1 = ((Angle) value.second).raw;
        // rc's pair is combined the same way l2 and l1 are in DrawTextLayer, with z choosing
        // whether the scale is applied before or after the padding.
        long l1 = z ? Angle.f(Angle.g(f1, a), a1) : Angle.g(f1, Angle.f(a, a1));
        float f3 = computeMaxDistance(Angle.g(f, l), l1, f2);
        float r = ft.getTextScale();
        long l2 = z ? Angle.f(Angle.g(r, a), a1) : Angle.g(r, Angle.f(a, a1));
        float f4 = computeMaxDistance(Angle.g(f, computeCenteredOffset(ft)), l2, ft.getRotation());
        if (!(f3 <= f) && !(f3 < f4)) {
            return ft;
        }
        return BadgeStyleEdits.withTextTransform(ft, Float.intBitsToFloat((int) (l >> 32)),
                Float.intBitsToFloat((int) (l & 0xffffffffL)), f1, f2);
    }

    /**
     * Builds a ResumePauseScope from ii's Lifecycle and hands it, with ii and pr, to
     * ShowContentSlot. b and lj are used only as keys: when either of them or ii reports a change,
     * a new ResumePauseScope is made.
     */
    public static final void ShowOptionalContent(Boolean b, Object lj, LifecycleOwner ii, ValueCallback pr, ot1 composer, int i) {
        composer.g0(696924721);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.h(b) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.h(lj) ? 32 : 16;
        }
        // ii is never compared. Its group is always marked default, and ii is replaced by the
        // LocalLifecycleOwner value unless the call takes the skip path.
        if ((i & 0x180) == 0) {
            i1 |= 0x80;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.h(pr) ? 2048 : 1024;
        }
        if (composer.V(i1 & 1, (i1 & 0x493) != 1170)) {
            composer.a0();
            if ((i & 1) != 0 && !composer.B()) {
                composer.Y();
            } else {
                ii = (LifecycleOwner) composer.j(LocalScopeOwner.LOCAL_OWNER);
            }
            // i2 clears ii's field. Shifting right by 3 and masking 0x380 moves pr's field from
            // bits 10 to 12 to 7 to 9, its place as ShowContentSlot's third parameter; no other
            // field is forwarded.
            int i2 = i1 & ~0x380;
            composer.r();
            boolean z = composer.f(b) | composer.f(lj) | composer.f(ii);
            Object o = composer.Q();
            if (z || o == ComposerUtils.a) {
                o = new ResumePauseScope(ii.getLifecycle());
                composer.o0(o);
            }
            ShowContentSlot(ii, (ResumePauseScope) o, pr, composer, i2 >> 3 & 0x380);
        } else {
            composer.Y();
        }
        LifecycleOwner ii1 = ii;
        u24 u = composer.u();
        if (u != null) {
            u.d = new ContentLambda4(b, lj, ii1, pr, i, (byte) 4);
        }
    }

    /**
     * Hands a ResumeEffectBlock built from ii, pi and pr to BaseHandler2.e along with ii and pi.
     * The block is rebuilt when pi or ii reports a change or when pr's field is 256.
     */
    public static final void ShowContentSlot(LifecycleOwner ii, ResumePauseScope pi, ValueCallback pr, ot1 composer, int i) {
        composer.g0(228371534);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.h(ii) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.h(pi) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.h(pr) ? 256 : 128;
        }
        boolean z = false;
        if (composer.V(i1 & 1, (i1 & 0x93) != 146)) {
            boolean z1 = composer.h(pi) | ((i1 & 0x380) == 256 ? true : z) | composer.h(ii);
            Object o = composer.Q();
            if (z1 || o == ComposerUtils.a) {
                o = new ResumeEffectBlock(ii, pi, pr, (byte) 16);
                composer.o0(o);
            }
            BaseHandler2.e(ii, pi, (ValueCallback) o, composer);
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new bc(ii, pi, pr, i, (byte) 11);
        }
    }

    /**
     * Shows a SettingsSurface with R.string.home_feedback whose n53 content gets two saveable
     * states, the Context, app, a coroutine scope, text and a Boolean state. The scope and the
     * Boolean state are created once. The Boolean starts false and, unlike the other two states,
     * does not go through rememberSaveable.
     */
    public static final void ShowFeedbackButton(BadgeApp app, String text, Action action, ot1 composer, int i) {
        // Fails with NullPointerException before anything is composed when action is null.
        action.getClass();
        composer.g0(-1646956560);
        int i1 = i | (composer.h(app) ? 4 : 2) | (composer.f(text) ? 32 : 16) | (composer.h(action) ? 256 : 128);
        if (composer.V(i1 & 1, (i1 & 0x93) != 146)) {
            Context context = (Context) composer.j(ca.b);
            Object o = composer.Q();
            jb0 a = ComposerUtils.a;
            if (o == a) {
                o = BaseHandler2.rememberCoroutineScope(composer);
                composer.o0(o);
            }
            CoroutineScope hp = (CoroutineScope) o;
            Object[] os = new Object[0];
            Object o1 = composer.Q();
            if (o1 == a) {
                o1 = new DefaultValueFactory((byte) 12);
                composer.o0(o1);
            }
            StateHolder3 rc = (StateHolder3) Saveables.rememberSaveable(os, (Action) o1, composer, 48);
            Object[] os1 = new Object[0];
            Object o2 = composer.Q();
            if (o2 == a) {
                o2 = new DefaultValueFactory((byte) 13);
                composer.o0(o2);
            }
            StateHolder3 rc1 = (StateHolder3) Saveables.rememberSaveable(os1, (Action) o2, composer, 48);
            Object o3 = composer.Q();
            if (o3 == a) {
                o3 = FloatMath.I(Boolean.FALSE);
                composer.o0(o3);
            }
            StateHolder3 rc2 = (StateHolder3) o3;
            // i1 >> 3 & 0x70 moves action's field from bits 7 to 9 to 4 to 6, matching action as
            // SettingsSurface's second argument.
            SettingsItemsKt.SettingsSurface(R.string.home_feedback, action, true, true, false, 0L,
                    ComposeUtils.N(1767177432, new n53(rc, rc1, context, app, hp, text, rc2, (byte) 0), composer), composer,
                    i1 >> 3 & 0x70 | 0x180d80, 48);
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new ContentLambda3(app, text, action, i, (byte) 7);
        }
    }

    /**
     * Shows the current scene and its transitions. From the scene stack ob and the state te, it
     * works out whether a transition is in progress and whether the entry keys shrank to a prefix.
     * It gives each scene an ordering value and picks which of the current and target scenes comes
     * first. Everything then goes to ChannelFactory.a with the ae3 content.
     */
    public static final void ShowNavigationScene(ob4 ob, NavigationState te, ComposeModifier f, Aligner kw1, BadgeTimer jy, ValueCallback pr, SuspendFunction2 ds, ot1 composer, int i) {
        composer.g0(-303833701);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.f(ob) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.f(te) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.f(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.f(kw1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // The fifth field is checked with a null argument, so it reflects composer.h(null)
            // rather than any parameter.
            i1 |= composer.h(null) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i1 |= composer.h(jy) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i1 |= composer.h(pr) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i1 |= composer.h(ds) ? 8388608 : 4194304;
        }
        if (composer.V(i1 & 1, (0x492493 & i1) != 4793490)) {
            composer.a0();
            if ((i & 1) != 0 && !composer.B()) {
                composer.Y();
            }
            composer.r();
            dj4 c = ob.c;
            ArrayList a = ob.a;
            Object o = composer.Q();
            jb0 a1 = ComposerUtils.a;
            if (o == a1) {
                o = new wd4(c);
                composer.o0(o);
            }
            // wd is created once from the first current scene; later scenes reach it only through
            // the blocks below that receive wd.
            wd4 wd = (wd4) o;
            z55 z = wl5.Q(wd, "scene", composer, 56);
            dj4 dj = (dj4) cg0.o0(ob.d);
            NavigationTransition value = (NavigationTransition) te.a.getValue();
            // z2 is true while the transition is InProgress and dj, taken from ob.d through
            // cg0.o0, is non-null. It selects the gesture path further down.
            boolean z1 = value instanceof NavigationTransition.InProgress;
            boolean z2;
            if (z1 && dj != null) {
                z2 = true;
            } else {
                z2 = false;
            }
            boolean z3 = value instanceof NavigationTransition.Idle;
            float f1;
            // value must be Idle or InProgress. Anything else is reported through ErrorReporter2.d()
            // and composing stops. Idle gives 0 and mode 2, while InProgress takes both values from
            // its event.
            if (z3) {
                f1 = 0.0F;
            } else {
                if (!z1) {
                    ErrorReporter2.d();
                    return;
                }
                f1 = ((NavigationTransition.InProgress) value).event.progress;
            }
            int i2;
            if (z3) {
                i2 = 2;
            } else {
                if (!z1) {
                    ErrorReporter2.d();
                    return;
                }
                i2 = ((NavigationTransition.InProgress) value).event.swipeEdge;
            }
            // rc is created once with the entry keys of the first composition. The block below
            // compares each new key list with it and then overwrites it.
            Object o1 = composer.Q();
            if (o1 == a1) {
                int i3 = CollectionSizes.collectionSizeOrDefault(a, 10);
                ArrayList list = new ArrayList<>(i3);
                int size = a.size();
                int i4 = 0;
                while (i4 < size) {
                    Object o2 = a.get(i4);
                    i4++;
                    list.add(((RegionField) o2).key);
                }
                o1 = FloatMath.I(list);
                composer.o0(o1);
            }
            StateHolder3 rc = (StateHolder3) o1;
            // booleanValue is recomputed only when composer.f reports a change in a. It is true
            // only when the new key list is shorter than the previous one and matches it index by
            // index, after cg0.g0 of both lists compared equal. Worked example: [A, B, C] to [A,
            // B] gives true, while [A, C] or the same list gives false.
            boolean f2 = composer.f(a);
            Object o2 = composer.Q();
            if (f2 || o2 == a1) {
                List value1 = (List) rc.getValue();
                int i3 = CollectionSizes.collectionSizeOrDefault(a, 10);
                ArrayList list = new ArrayList<>(i3);
                int size = a.size();
                int i4 = 0;
                while (i4 < size) {
                    Object o3 = a.get(i4);
                    i4++;
                    list.add(((RegionField) o3).key);
                }
                boolean z5;
                l1: {
                    if (ObjectUtils.i(cg0.g0(value1), cg0.g0(list)) && list.size() <= value1.size()) {
                        Iterator iterator = CollectionUtils.y(list).iterator();
                        while (true) {
                            IntRangeIterator j = (IntRangeIterator) iterator;
                            Object o3;
                            if (j.Y) {
                                o3 = j.next();
                                int intValue = ((Number) o3).intValue();
                                if (ObjectUtils.i(list.get(intValue), value1.get(intValue))) {
                                    continue;
                                }
                            } else {
                                o3 = null;
                            }
                            if ((Integer) o3 == null && list.size() != value1.size()) {
                                z5 = true;
                                break l1;
                            }
                            break;
                        }
                    }
                    z5 = false;
                }
                rc.setValue(list);
                o2 = z5;
                composer.o0(o2);
            }
            boolean booleanValue = (Boolean) o2;
            Object o3 = composer.Q();
            if (o3 == a1) {
                o3 = new FrameFlow();
                composer.o0(o3);
            }
            FrameFlow um = (FrameFlow) o3;
            Object o4 = composer.Q();
            if (o4 == a1) {
                int a2 = zg3.a;
                o4 = new FrameSource(6);
                composer.o0(o4);
            }
            FrameSource xb = (FrameSource) o4;
            // The current scene comes from z.a.k() and the target from z.d; uh1 and uh2 wrap them
            // as keys for xb and um.
            CoroutineScopeRef a2 = z.a;
            MutableFlag d = z.d;
            dj4 dj1 = (dj4) a2.k();
            uh uh1 = new uh(dj1);
            dj4 value1 = (dj4) d.getValue();
            uh uh2 = new uh(value1);
            // f3 is the ordering value xb holds for the current scene's key. A scene seen for the
            // first time gets 0, which is stored for it.
            int b = xb.b(uh1);
            float f3;
            if (b >= 0) {
                f3 = xb.c[b];
            } else {
                f3 = 0.0F;
                xb.e(uh1, 0.0F);
            }
            float c1;
            // c1 is the target's ordering value. When z2 is false, the target differs from c and
            // xb already knows it, its stored value is kept. A target equal to the current scene
            // shares f3. Otherwise it goes one above f3 when booleanValue and z2 are both false,
            // and one below in any other case. Worked example: f3 = 2 gives 3 or 1.
            if (!z2 && !ObjectUtils.i(d.getValue(), c) && xb.b(uh2) >= 0) {
                c1 = xb.c(uh2);
            } else if (uh1.equals(uh2)) {
                c1 = f3;
            } else if (!booleanValue && !z2) {
                c1 = f3 + 1.0F;
            } else {
                c1 = f3 - 1.0F;
            }
            // On every composition the target is recorded in um under its key, and its ordering
            // value in xb.
            um.put(uh2, d.getValue());
            Set jm = um.entrySet();
            xb.e(uh2, c1);
            ArrayList b1 = ob.b;
            Object o6 = composer.Q();
            if (o6 == a1) {
                o6 = new sm4();
                composer.o0(o6);
            }
            sm4 sm = (sm4) o6;
            boolean h = composer.h(b1);
            Object o7 = composer.Q();
            if (h || o7 == a1) {
                o7 = new SuspendTask2(b1, sm, null, (byte) 12);
                composer.o0(o7);
            }
            BaseHandler2.h((SuspendFunction2) o7, composer, b1);
            List list = cg0.D0(jm);
            sm.getClass();
            v1 c3 = j5.z(sm).c;
            String s1 = xb.toString();
            boolean z5 = composer.f(list) | composer.f(c3) | composer.f(s1);
            Object o8 = composer.Q();
            if (z5 || o8 == a1) {
                // Builds a map from each scene's key to the entry keys of the scenes before it in
                // list3; the first scene is stored before any key is collected. Scenes come from
                // um's entries ordered through sg1 over xb, with duplicates dropped. list3 is
                // reversed unless the target equals cg0.g0 of that list. The map is rebuilt when
                // the cg0.D0 copy, c3 or xb's text form reports a change.
                MapBuilder hp = new MapBuilder();
                ArrayList list1 = new ArrayList<>();
                Iterable iterable = cg0.x0(jm, new sg1(xb, (byte) 1));
                int i3 = CollectionSizes.collectionSizeOrDefault(iterable, 10);
                ArrayList list2 = new ArrayList<>(i3);
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    list2.add((dj4) entry.getValue());
                }
                int size = list2.size();
                int i4 = 0;
                while (i4 < size) {
                    Object o9 = list2.get(i4);
                    i4++;
                    dj4 dj2 = (dj4) o9;
                    if (!list1.contains(dj2)) {
                        list1.add(dj2);
                    }
                }
                boolean i5 = ObjectUtils.i(d.getValue(), cg0.g0(list1));
                List list3 = cg0.p0(sm, list1);
                if (!i5) {
                    list3 = cg0.t0(list3);
                }
                Set set = new LinkedHashSet<>();
                int size1 = list3.size();
                for (int i6 = 0; i6 < size1; i6++) {
                    dj4 dj2 = (dj4) list3.get(i6);
                    hp.put(new uh(dj2), cg0.G0(set));
                    List d1 = dj2.d;
                    int size2 = d1.size();
                    ArrayList list4 = new ArrayList<>(size2);
                    int size3 = d1.size();
                    for (int i7 = 0; i7 < size3; i7++) {
                        list4.add(((RegionField) d1.get(i7)).key);
                    }
                    set.addAll(list4);
                }
                o8 = hp.build();
                composer.o0(o8);
            }
            Map map = (Map) o8;
            dj4 dj2;
            // Of the current and target scenes, the one with the higher ordering value becomes
            // dj2; a tie keeps the current scene.
            if (f3 >= c1) {
                dj2 = (dj4) z.a.k();
            } else {
                dj2 = (dj4) d.getValue();
            }
            // While z2 is true, BaseHandler2.i gets dj, f1 and a de3 carrying wd, the progress f1
            // and dj. Otherwise BaseHandler2.h gets a ResumableBlock carrying wd, c and z, keyed
            // by c.
            if (z2) {
                composer.e0(-2006502809);
                Float f4 = f1;
                boolean z7 = composer.h(wd) | composer.c(f1) | composer.f(dj);
                Object o9 = composer.Q();
                if (z7 || o9 == a1) {
                    de3 de1 = new de3(wd, f1, dj, null, (byte) 0);
                    composer.o0(de1);
                    o9 = de1;
                }
                BaseHandler2.i(dj, f4, (SuspendFunction2) o9, composer);
                composer.q(false);
            } else {
                composer.e0(-2006246408);
                boolean z7 = composer.h(wd) | composer.f(c) | composer.f(z);
                Object o9 = composer.Q();
                if (z7 || o9 == a1) {
                    ResumableBlock i3 = new ResumableBlock(wd, c, z, null, (byte) 6);
                    composer.o0(i3);
                    o9 = i3;
                }
                BaseHandler2.h((SuspendFunction2) o9, composer, c);
                composer.q(false);
            }
            // zd3 is rebuilt when z2, dj2, i2 or booleanValue report a change, or when the field
            // tests for ds, pr and jy do. Those tests use the same scheme as in
            // rememberStateHolder, at bits 22 to 24, 19 to 21 and 16 to 18.
            boolean z7 = composer.g(z2) | composer.f(dj2) | composer.d(i2)
                    | ((i1 & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(ds) || (i1 & 0xc00000) == 8388608)
                    | composer.g(booleanValue)
                    | ((i1 & 0x380000 ^ 0x180000) > 1048576 && composer.f(pr) || (i1 & 0x180000) == 1048576)
                    | ((i1 & 0x70000 ^ 0x30000) > 131072 && composer.f(jy) || (i1 & 0x30000) == 131072);
            Object o9 = composer.Q();
            if (z7 || o9 == a1) {
                o9 = new zd3(z2, dj2, i2, ds, booleanValue, pr, jy);
                composer.o0(o9);
            }
            ValueCallback pr2 = (ValueCallback) o9;
            ObjectRef k = new ObjectRef();
            boolean z8 = composer.f(pr2) | composer.c(c1) | composer.h(null);
            Object o10 = composer.Q();
            if (z8 || o10 == a1) {
                // t61 wraps zd3 with c1 and is rebuilt when either changes.
                o10 = new t61(pr2, c1, (byte) 2);
                composer.o0(o10);
            }
            ValueCallback pr3 = (ValueCallback) o10;
            Object o11 = composer.Q();
            if (o11 == a1) {
                o11 = new BadgeTimer((byte) 17);
                composer.o0(o11);
            }
            // f's field moves from bits 7 to 9 to 4 to 6, matching f as ChannelFactory.a's second
            // argument, while kw1's field stays at 10 to 12. 0x36000 sets fixed fields for the
            // fifth and sixth arguments, which are built here.
            ChannelFactory.a(z, f, pr3, kw1, (ValueCallback) o11, ComposeUtils.N(-1167420988, new ae3(z, sm, k, map), composer), composer,
                    i1 >> 3 & 0x70 | 0x36000 | i1 & 0x1c00);
            boolean z9 = composer.f(z) | composer.h(xb);
            Object o12 = composer.Q();
            if (z9 || o12 == a1) {
                // A MediaPreviewTask carrying z, um and xb is given to BaseHandler2.h with z, and
                // it is rebuilt when z or xb reports a change.
                MediaPreviewTask s2 = new MediaPreviewTask(z, um, xb, null, (byte) 26);
                composer.o0(s2);
                o12 = s2;
            }
            BaseHandler2.h((SuspendFunction2) o12, composer, z);
            v1 c4 = j5.z(sm).c;
            int i3 = c4.a() - 1;
            if (i3 >= 0) {
                if (c4.get(i3) == null) {
                    composer.c0(43486632, null);
                    TextReader.J(ObjectUtils.i(cg0.h0(b1), null) ? LifecycleState.RESUMED : LifecycleState.STARTED, composer);
                    LocalScopeOwner.LOCAL_OWNER.getClass();
                    LocalKey a3 = nb4.a;
                    throw null;
                }
                z02.p();
                return;
            }
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new be3(ob, te, f, kw1, jy, pr, ds, i);
        }
    }

    /**
     * Turns entries into the scene stack ob and hands it, with a NavigationState, to in1.b and
     * then to ShowNavigationScene. An empty entry list is reported through ErrorReporter2.o, and
     * the method returns before storing its restart object.
     */
    public static final void ShowNavDisplay(ArrayList list, ComposeModifier f, Aligner kw1, List list1, List list2, BadgeTimer jy, ValueCallback pr, SuspendFunction2 ds, Action nr,
            ot1 composer, int i, int i1) {
        composer.g0(-1914095277);
        int i2 = 4;
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.h(list) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.f(f) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.f(kw1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.h(list1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composer.h(list2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i3 |= composer.f(null) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i3 |= composer.h(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i3 |= composer.h(jy) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i3 |= composer.h(pr) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            i3 |= composer.h(ds) ? 536870912 : 268435456;
        }
        int i4;
        if ((i1 & 6) == 0) {
            i4 = i1 | (!composer.h(nr) ? 2 : i2);
        } else {
            i4 = i1;
        }
        // nr's check lives in the second flag word, so the body also runs whenever that field in
        // i4 is not 2.
        if (composer.V(i3 & 1, (0x12492493 & i3) != 306783378 || (i4 & 3) != 2)) {
            composer.a0();
            if ((i & 1) != 0 && !composer.B()) {
                composer.Y();
            }
            composer.r();
            if (list.isEmpty()) {
                ErrorReporter2.o("NavDisplay entries cannot be empty");
                return;
            }
            int i5 = i3 >> 6;
            int i6 = i3 & 0xe | i5 & 0x70 | i5 & 0x380 | i5 & 0x1c00 | i4 << 12 & 0xe000;
            FloatMath.M(nr, composer);
            composer.e0(-984503628);
            composer.q(false);
            LocalKey a = nb4.a;
            Object o = composer.Q();
            jb0 a1 = ComposerUtils.a;
            // mb is created once around a FrameFlow shared by the p04 and rs built with it.
            if (o == a1) {
                FrameFlow um = new FrameFlow();
                p04 p = new p04(um, (byte) 5);
                rs rs1 = new rs(um, (byte) 11);
                aj0 aj = new aj0(-1714993007, true, rs1);
                o = new mb4(p, aj);
                composer.o0(o);
            }
            mb4 mb = (mb4) o;
            StateHolder3 rc1 = FloatMath.M(list, composer);
            aj0 aj = ComposeUtils.N(1077673004, new st(rc1, (byte) 0), composer);
            BadgeTimer jy1 = new BadgeTimer((byte) 19);
            // list goes to BaseHandler2.d0 with a three-element array of null, mb and a je3 built
            // from jy1 and aj. Its result, list3, is a key of the scene stack below.
            ArrayList list3 = BaseHandler2.d0(list, ArrayHelpers.c0(new je3[]{null, mb, new je3(jy1, aj)}), composer, i6 & 0xe);
            // The stack is rebuilt when the cg0.D0 copy of list1 or list3 reports a change, so a
            // list1 changed in place is compared through a fresh copy.
            boolean z = composer.f(cg0.D0(list1)) | composer.f(list3);
            Object o1 = composer.Q();
            if (z || o1 == a1) {
                ArrayList list4 = CollectionUtils.arrayListOf(new dj4[]{SceneStrategies.T(list3, list1, list2)});
                cg0.n0(list4);
                List list5 = cg0.e0(list4);
                int size = list5.size();
                ArrayList list6 = new ArrayList<>(size);
                if (list5.size() > 0) {
                    ((dj4) list5.get(0)).getClass();
                    z02.p();
                    return;
                }
                dj4[] djs = new dj4[1];
                dj4 dj = (dj4) cg0.n0(list4);
                djs[0] = dj;
                ArrayList list7 = CollectionUtils.arrayListOf(djs);
                List c;
                // Starting from the first scene dj, the loop repeats while the scene read by
                // cg0.h0 has a non-empty c list, each time inserting at index 0 the scene
                // SceneStrategies.T computes from that list with list1 and list2. dj is then
                // removed, leaving only the scenes derived from it.
                do {
                    dj4 dj1 = (dj4) cg0.h0(list7);
                    if (dj1 != null) {
                        c = dj1.c;
                    } else {
                        c = null;
                    }
                    if (c != null && !c.isEmpty()) {
                        list7.add(0, SceneStrategies.T(c, list1, list2));
                    }
                } while (c != null && !c.isEmpty());
                list7.remove(dj);
                // ob holds the entries, an empty list6, the current scene dj and the derived
                // scenes in list7.
                ob4 ob = new ob4(list3, list6, dj, list7);
                composer.o0(ob);
                o1 = ob;
            }
            ob4 ob = (ob4) o1;
            dj4 c = ob.c;
            SceneInfo jb1 = new SceneInfo(c);
            ArrayList d = ob.d;
            int size = d.size();
            ArrayList list4 = new ArrayList<>(size);
            int size1 = d.size();
            for (int i7 = 0; i7 < size1; i7++) {
                dj4 dj = (dj4) d.get(i7);
                list4.add(new SceneInfo(dj));
            }
            // te is created once from the first jb1 and list4. Later it is updated only through
            // the SwitchLambda2 handed to BaseHandler2.n, which is rebuilt when jb1, list4 or
            // gc1.W reports a change.
            Object o2 = composer.Q();
            if (o2 == a1) {
                o2 = new NavigationState(jb1, list4);
                composer.o0(o2);
            }
            NavigationState te = (NavigationState) o2;
            boolean z1 = composer.h(jb1) | composer.h(list4) | composer.h(gc1.W);
            Object o3 = composer.Q();
            if (z1 || o3 == a1) {
                o3 = new SwitchLambda2(te, jb1, list4, (byte) 22);
                composer.o0(o3);
            }
            BaseHandler2.n((Action) o3, composer);
            in1.b(ob, te, null, nr, composer, i4 << 9 & 0x1c00);
            // Each field is shifted to its place in ShowNavigationScene's order. i3 << 3 moves f
            // and kw1 from bits 4 to 9 to 7 to 12, and i3 >> 6 moves the next four fields down by
            // two places, so jy's field lands at bits 16 to 18, where ShowNavigationScene reads
            // it.
            ShowNavigationScene(ob, te, f, kw1, jy, pr, ds, composer,
                    i3 << 3 & 0x1f80 | i5 & 0xe000 | i5 & 0x70000 | i5 & 0x380000 | i5 & 0x1c00000);
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new yd3(list, f, kw1, list1, list2, jy, pr, ds, nr, i, i1);
        }
    }

    /**
     * Maps each backstack element to a RegionField with pr2 and shows the mapped list through
     * ShowNavDisplay. The modifier defaults to AllPassModifier when bit 2 of i1 is set. Unless bit
     * 0 of i is set and composer.B() is false, kw1, list1, list2, list3 and jy are replaced by
     * ANCHOR_TOP_LEFT, a list around an x94, a list holding one ej4, gc1.W and a new BadgeTimer.
     * An empty backstack is reported and the method returns early.
     */
    public static final void ShowNavBackstack(List list, ComposeModifier f, Aligner kw1, Action nr, List list1, List list2, List list3, BadgeTimer jy, ValueCallback pr,
            SuspendFunction2 ds, ValueCallback pr2, ot1 composer, int i, int i1) {
        composer.g0(1398581072);
        int i2 = i | (composer.h(list) ? 4 : 2);
        int i3 = i1 & 2;
        ComposeModifier f1;
        if (i3 != 0) {
            i2 |= 0x30;
            f1 = f;
        } else if ((i & 0x30) == 0) {
            f1 = f;
            i2 |= composer.f(f) ? 32 : 16;
        } else {
            f1 = f;
        }
        // Apart from list, f, nr and pr2, no argument is checked with the composer; the fixed bits
        // 0x180 and 0x16d92000 fill the other fields.
        int i4 = i2 | 0x180 | (composer.h(nr) ? 2048 : 1024) | 0x16d92000;
        int i5 = 0x36 | (composer.h(pr2) ? 256 : 128);
        List list4;
        Aligner kw2;
        List list5;
        List list6;
        BadgeTimer jy1;
        if (composer.V(i4 & 1, (0x12492493 & i4) != 306783378 || (i5 & 0x93) != 146)) {
            composer.a0();
            jb0 a = ComposerUtils.a;
            int i6;
            if ((i & 1) != 0 && !composer.B()) {
                composer.Y();
                i6 = i4 & 0x8ff81fff;
                kw2 = kw1;
                list4 = list1;
                list5 = list2;
                list6 = list3;
                jy1 = jy;
            } else {
                f1 = i3 != 0 ? AllPassModifier.INSTANCE : f1;
                kw2 = MarqueeRenderer.ANCHOR_TOP_LEFT;
                CachedResourceAdapter w = OpenCvLoader.d0(composer);
                boolean f2 = composer.f(w);
                Object o = composer.Q();
                if (f2 || o == a) {
                    v94 v = new v94(w, (byte) 1);
                    rs rs1 = new rs(w, (byte) 10);
                    aj0 aj = new aj0(-1320822745, true, rs1);
                    o = new x94(v, aj);
                    composer.o0(o);
                }
                list4 = CollectionUtils.F((x94) o);
                list5 = CollectionUtils.F(new ej4());
                jy1 = new BadgeTimer((byte) 18);
                i6 = i4 & 0x8ff81fff;
                list6 = gc1.W;
            }
            composer.r();
            if (list.isEmpty()) {
                ErrorReporter2.o("NavDisplay backstack cannot be empty");
                return;
            }
            int i7 = i6 >> 9;
            // remember(backStack.toList()): the copy is compared by equality (Composer.changed), as remember keys are.
            boolean f2 = composer.changed(cg0.D0(list));
            Object o = composer.Q();
            if (f2 || o == a) {
                ArrayList list7;
                // A RandomAccess list is read by index and any other list through its iterator.
                // Both keep the order and produce one RegionField per element.
                if (list instanceof RandomAccess) {
                    int size = list.size();
                    list7 = new ArrayList<>(size);
                    int size1 = list.size();
                    for (int i8 = 0; i8 < size1; i8++) {
                        list7.add((RegionField) pr2.invoke(list.get(i8)));
                    }
                } else {
                    int i8 = CollectionSizes.collectionSizeOrDefault(list, 10);
                    list7 = new ArrayList<>(i8);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        list7.add((RegionField) pr2.invoke(iterator.next()));
                    }
                }
                o = list7;
                composer.o0(o);
            }
            // The mapped list passes through BaseHandler2.d0 with list4. i7 & 0xe moves nr's field
            // from bits 10 to 12 down to bits 1 to 3 of ShowNavDisplay's second flag word, where
            // nr is checked.
            ShowNavDisplay(BaseHandler2.d0((List) o, list4, composer, 0), f1, kw2, list5, list6, jy1, pr, ds, nr, composer, i6 & 0x3f0 | 0x361b6000,
                    i7 & 0xe);
        } else {
            composer.Y();
            kw2 = kw1;
            list4 = list1;
            list5 = list2;
            list6 = list3;
            jy1 = jy;
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new xd3(list, f1, kw2, nr, list4, list5, list6, jy1, pr, ds, pr2, i, i1);
        }
    }

    /**
     * Checks text, ft and pr for null, then shows the image through ShowCoverImage with aj null;
     * the flag word 64 marks aj as defaulted.
     */
    public static final void ShowTitledItem(AssetCacheLoader gy, String text, BadgeStyle ft, boolean z, ComposeModifier f, ValueCallback pr, ot1 composer, int i) {
        text.getClass();
        ft.getClass();
        pr.getClass();
        composer.g0(1978064951);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.h(gy) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.f(text) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.h(ft) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.g(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.f(f) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.h(pr) ? 131072 : 65536;
        }
        if (composer.V(i1 & 1, (0x12493 & i1) != 74898)) {
            // Repacks the fields in ShowCoverImage's order: i1 & 0x3fe keeps gy, text and ft at
            // bits 1 to 9, >> 3 moves f from 13 to 15 to 10 to 12, << 3 moves z from 10 to 12 to
            // 13 to 15, and pr stays at 16 to 18. Worked example: an f field of 16384 becomes
            // 2048, and a z field of 2048 becomes 16384.
            ShowCoverImage(gy, text, ft, f, z, pr, null, composer, i1 & 0x3fe | i1 >> 3 & 0x1c00 | i1 << 3 & 0xe000 | i1 & 0x70000, 64);
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new sv(gy, text, ft, z, f, pr, i, (byte) 5);
        }
    }

    /**
     * Shows the image for text2 through ShowCoverImage in a centered box built from f. With z
     * true, a second full-size box made with ColorConstants.b(0.3F, ColorConstants.b) and holding
     * the media_ic_player_play icon at size 24 follows it. text reaches only the SwitchFunction2
     * content handed to ShowCoverImage, together with gy.
     */
    public static final void ShowPlayableItem(AssetCacheLoader gy, String text, String text2, BadgeStyle ft, boolean z, ComposeModifier f, ot1 composer, int i) {
        ft.getClass();
        composer.g0(1686617535);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.h(gy) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.f(text) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.f(text2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.h(ft) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.g(z) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composer.f(f) ? 131072 : 65536;
        }
        if (composer.V(i1 & 1, (0x12493 & i1) != 74898)) {
            BiasAlignment c0 = MarqueeRenderer.ANCHOR_CENTER;
            dr2 dr = AlignmentFactory.c(c0, false);
            int hashCode = Long.hashCode(composer.T);
            qp3 qp = composer.l();
            ComposeModifier f1 = j5.H(composer, f);
            ComposeRuntimeHolder.h.getClass();
            // Same node sequence as in DrawTextLayer: composer.k(j) or composer.r0() depending on
            // composer.S, then the four NodeSetters.
            composer.i0();
            boolean z1 = composer.S;
            NoopCallback j = LayoutNodeRef.O0;
            if (z1) {
                composer.k(j);
            } else {
                composer.r0();
            }
            NodeSetter y0 = MarqueeRenderer.LAYOUT_27;
            DefaultDispatchers.J(y0, composer, dr);
            NodeSetter x0 = MarqueeRenderer.LAYOUT_26;
            DefaultDispatchers.J(x0, composer, qp);
            Integer integer = hashCode;
            NodeSetter z0 = MarqueeRenderer.LAYOUT_28;
            DefaultDispatchers.J(z0, composer, integer);
            DefaultDispatchers.F(composer);
            NodeSetter w0 = MarqueeRenderer.LAYOUT_25;
            DefaultDispatchers.J(w0, composer, f1);
            ComposeModifier a = AllPassModifier.INSTANCE;
            ComposeModifier f2 = SizeModifiers.b(a, 1.0F);
            aj0 aj = ComposeUtils.N(-1016100951, new SwitchFunction2(gy, text, (byte) 20), composer);
            int i2 = i1 >> 3;
            // gy keeps bits 1 to 3, text2 and ft move three bits down into ShowCoverImage's second
            // and third fields, and 0x180c00 fills the modifier and aj fields without checks. The
            // second word, 48, sets bits 0x10 and 0x20, so z and pr take ShowCoverImage's defaults
            // of false and null, the same values passed here.
            ShowCoverImage(gy, text2, ft, f2, false, null, aj, composer, i1 & 0xe | 0x180c00 | i2 & 0x70 | i2 & 0x380, 48);
            if (z) {
                composer.e0(1608237381);
                ComposeModifier f3 = j5.d(SizeModifiers.b(a, 1.0F), ColorConstants.b(0.3F, ColorConstants.b), ComposeUtils.x);
                dr2 dr1 = AlignmentFactory.c(c0, false);
                int hashCode1 = Long.hashCode(composer.T);
                qp3 qp1 = composer.l();
                ComposeModifier f4 = j5.H(composer, f3);
                composer.i0();
                if (composer.S) {
                    composer.k(j);
                } else {
                    composer.r0();
                }
                DefaultDispatchers.J(y0, composer, dr1);
                DefaultDispatchers.J(x0, composer, qp1);
                IllegalStateFactory.p(hashCode1, composer, z0, composer);
                DefaultDispatchers.J(w0, composer, f4);
                u02.a(PainterResources.painterResource(R.drawable.media_ic_player_play, 0, composer), StringResources.S(R.string.product_media_play, composer),
                        SizeModifiers.i(a, 24.0F), ColorConstants.f, composer, 3464, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(1608548745);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new sv(gy, text, text2, ft, z, f, i);
        }
    }

    /**
     * Draws a selection mark sized StyleDefaults.RADIO_ICON_SIZE, driven by a value that ah.a
     * animates toward 6 when z is true and 0 otherwise. Its color comes from i by the enabled flag
     * z2 and by z. z2 defaults to true when bit 8 of i2 is set, and the modifier defaults to
     * AllPassModifier when bit 4 is set. An enabled mark animates its color through nj4.a, while a
     * disabled one uses the color directly.
     */
    public static final void AnimatedSelectionRing(boolean z, ComposeModifier f, boolean z1, RadioButtonColors i, ot1 composer, int i1, int i2) {
        composer.g0(408580840);
        int i3 = (composer.g(z) ? 4 : 2) | i1;
        int i4 = i2 & 4;
        ComposeModifier f1;
        if (i4 != 0) {
            i3 |= 0x180;
            f1 = f;
        } else if ((i1 & 0x180) == 0) {
            f1 = f;
            i3 |= composer.f(f) ? 256 : 128;
        } else {
            f1 = f;
        }
        int i5 = i2 & 8;
        int i6;
        if (i5 != 0) {
            i6 = i3 | 0xc00;
        } else {
            i6 = i3 | (composer.g(z1) ? 2048 : 1024);
        }
        int i7 = i6 | (composer.f(i) ? 16384 : 8192) | 0x30000;
        boolean z2 = true;
        if (composer.V(i7 & 1, (0x12493 & i7) != 74898)) {
            composer.a0();
            ComposeModifier a = AllPassModifier.INSTANCE;
            if ((i1 & 1) != 0 && !composer.B()) {
                composer.Y();
                z2 = z1;
            } else {
                if (i4 != 0) {
                    f1 = a;
                }
                if (i5 == 0) {
                    z2 = z1;
                }
            }
            composer.r();
            StateHolder3 kp = ah.a(z ? 6.0F : 0.0F, StringResources.V(m93.FastSpatial, composer), composer);
            long a1;
            // Colors: enabled and selected give i.a, enabled and unselected i.b, disabled and
            // selected i.c, and disabled and unselected i.d.
            if (z2) {
                if (z) {
                    a1 = i.a;
                } else if (!z) {
                    a1 = i.b;
                } else {
                    a1 = i.d;
                }
            } else if (z) {
                a1 = i.c;
            } else {
                a1 = i.d;
            }
            StateHolder3 kp1;
            if (z2) {
                composer.e0(1194696477);
                kp1 = nj4.a(a1, StringResources.V(m93.DefaultEffects, composer), composer);
                composer.q(false);
            } else {
                composer.e0(1194874138);
                kp1 = FloatMath.M(new ColorConstants(a1), composer);
                composer.q(false);
            }
            // The mark is padded by 2 and sized to StyleDefaults.RADIO_ICON_SIZE. Its drawing
            // comes from wa3, which is rebuilt when either animated state holder changes.
            ComposeModifier f2 = CommonUtils.padding(SizeModifiers.q(f1.then(a).then(a)), 2.0F);
            float o = StyleDefaults.RADIO_ICON_SIZE;
            ComposeModifier f3 = f2.then(SizeModifiers.size(a, o));
            boolean z3 = composer.f(kp1) | composer.f(kp);
            Object o1 = composer.Q();
            if (z3 || o1 == ComposerUtils.a) {
                o1 = new wa3(kp1, kp, (byte) 7);
                composer.o0(o1);
            }
            ComposeUtils.a(f3, (ValueCallback) o1, composer, 0);
        } else {
            composer.Y();
            z2 = z1;
        }
        u24 u = composer.u();
        if (u != null) {
            // The stored j14 captures z2, the resolved enabled flag, in place of the caller's z1.
            u.d = new j14(z, f1, z2, i, i1, i2);
        }
    }

    /**
     * Shows string resource i followed by a "*" appended while the index from ri1.d for a
     * Settings2 built from ColorConstants.g is open. The text uses the same color value and size
     * 14 as DisplayLabel's text.
     */
    public static final void ShowLabelWithMark(int i, int i1, ot1 composer) {
        composer.g0(21208339);
        int i2 = (composer.d(i) ? 4 : 2) | i1;
        if (composer.V(i2 & 1, (i2 & 3) != 2)) {
            String s1 = StringResources.S(i, composer);
            ri ri1 = new ri();
            StringBuilder builder = ri1.W.append(s1);
            int d = ri1.d(new Settings2(ColorConstants.g, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // ri1.b receives the index from ri1.d in a finally block, so it runs even if the
            // append throws.
            try {
                builder.append("*");
            } finally {
                ri1.b(d);
            }
            o05.c(ri1.e(), null, ModifierChain.color(4281545523L), OpenCvLoader.P(14), 0L, 0L, 0, false, 0, 0, null, null, null, composer, 24960,
                    524266);
        } else {
            composer.Y();
        }
        u24 u = composer.u();
        if (u != null) {
            u.d = new n01(i, i1, (byte) 5);
        }
    }

    /**
     * Packs f's bits in the high half and f1's in the low half, the layout every packed vector
     * here uses. Worked example: (1.5, -2.0) gives 0x3FC00000_C0000000; without the mask, the
     * negative int of -2.0 would sign-extend over the 1.5.
     */
    public static final long packFloats(float f, float f1) {
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f1) & 0xffffffffL;
    }

    /**
     * Shows icon i with description i1 in an outer box of size 24 or 48, an inner box of 24 or 32
     * built with ColorConstants.f and q84.a, and an icon of 16 or 20, with z choosing the smaller
     * sizes. f1 reaches the icon through kt2, and bit 0x10 of i3 defaults it to 0.
     */
    public static final void ShowIconWithLabel(int i, int i1, ComposeModifier f, boolean z, float f1, ot1 composer, int i2, int i3) {
        composer.g0(-2111293242);
        int i4 = i2 | (composer.d(i) ? 4 : 2) | (composer.d(i1) ? 32 : 16) | (composer.f(f) ? 256 : 128) | (composer.g(z) ? 2048 : 1024);
        int i5 = i3 & 0x10;
        int i6;
        if (i5 != 0) {
            i6 = i4 | 0x6000;
        } else {
            i6 = i4 | (composer.c(f1) ? 16384 : 8192);
        }
        float f2;
        if (composer.V(i6 & 1, (i6 & 0x2493) != 9362)) {
            float f3 = i5 != 0 ? 0.0F : f1;
            ComposeModifier f4 = SizeModifiers.i(f, z ? 24.0F : 48.0F);
            BiasAlignment c0 = MarqueeRenderer.ANCHOR_CENTER;
            dr2 dr = AlignmentFactory.c(c0, false);
            int hashCode = Long.hashCode(composer.T);
            qp3 qp = composer.l();
            ComposeModifier f5 = j5.H(composer, f4);
            ComposeRuntimeHolder.h.getClass();
            composer.i0();
            boolean z1 = composer.S;
            NoopCallback j = LayoutNodeRef.O0;
            if (z1) {
                composer.k(j);
            } else {
                composer.r0();
            }
            NodeSetter y0 = MarqueeRenderer.LAYOUT_27;
            DefaultDispatchers.J(y0, composer, dr);
            NodeSetter x0 = MarqueeRenderer.LAYOUT_26;
            DefaultDispatchers.J(x0, composer, qp);
            Integer integer = hashCode;
            NodeSetter z0 = MarqueeRenderer.LAYOUT_28;
            DefaultDispatchers.J(z0, composer, integer);
            DefaultDispatchers.F(composer);
            NodeSetter w0 = MarqueeRenderer.LAYOUT_25;
            DefaultDispatchers.J(w0, composer, f5);
            float f6 = z ? 24.0F : 32.0F;
            ComposeModifier a = AllPassModifier.INSTANCE;
            ComposeModifier f7 = j5.d(SizeModifiers.i(a, f6), ColorConstants.f, q84.a);
            dr2 dr1 = AlignmentFactory.c(c0, false);
            int hashCode1 = Long.hashCode(composer.T);
            qp3 qp1 = composer.l();
            ComposeModifier f8 = j5.H(composer, f7);
            composer.i0();
            if (composer.S) {
                composer.k(j);
            } else {
                composer.r0();
            }
            DefaultDispatchers.J(y0, composer, dr1);
            DefaultDispatchers.J(x0, composer, qp1);
            IllegalStateFactory.p(hashCode1, composer, z0, composer);
            DefaultDispatchers.J(w0, composer, f8);
            ResourcePainter jn = PainterResources.painterResource(i, i6 & 0xe, composer);
            String s1 = StringResources.S(i1, composer);
            ComposeModifier f9 = SizeModifiers.i(a, z ? 16.0F : 20.0F);
            // kt2 is rebuilt only when f1's field is 16384, the changed code. A defaulted f1, with
            // field 0x6000, keeps the first kt2.
            int i7 = (i6 & 0xe000) == 16384 ? 1 : 0;
            Object o = composer.Q();
            if (i7 == 0 && o != ComposerUtils.a) {
                f2 = f3;
            } else {
                o = new kt2(f2 = f3, (byte) 0);
                composer.o0(o);
            }
            u02.a(jn, s1, ObjectUtils.F(f9, (ValueCallback) o), ColorConstants.b, composer, 3080, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
            f2 = f1;
        }
        u24 u = composer.u();
        if (u != null) {
            // The stored lt2 captures f2, the resolved value, which is 0 after defaulting.
            u.d = new lt2(i, i1, f, z, f2, i2, i3);
        }
    }

    /**
     * Calls ErrorReporter2.o(message) when z is false and does nothing otherwise; the parameter
     * order is message first, then the condition.
     */
    public static void requireState(String message, boolean z) {
        if (z) {
            return;
        }
        ErrorReporter2.o(message);
    }

    /**
     * Calls j64.a() when z is false, with no message.
     */
    public static void requireTrue(boolean z) {
        if (z) {
            return;
        }
        j64.a();
    }

    /**
     * Throws IllegalArgumentException when value lies outside the inclusive range [min, max]; min
     * and max themselves pass. Worked example: checkRange(12, 0, 10, "count") throws with "count
     * is out of range of [0, 10] (too high)".
     */
    public static void checkRange(int value, int min, int max, String name) {
        if (value < min) {
            Locale locale = Locale.US;
            String message = new StringBuilder(name).append(" is out of range of [").append(min).append(", ").append(max)
                    .append("] (too low)").toString();
            throw new IllegalArgumentException(message);
        }
        if (value > max) {
            Locale locale = Locale.US;
            String message = new StringBuilder(name).append(" is out of range of [").append(min).append(", ").append(max)
                    .append("] (too high)").toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Calls ErrorReporter2.n(message) only when o is null.
     */
    public static void requireNotNullWithMessage(Object o, String message) {
        if (o != null) {
            return;
        }
        ErrorReporter2.n(message);
    }

    /**
     * Calls ErrorReporter2.p(message) when z is false; it has the same shape as requireState but
     * uses a different reporter method.
     */
    public static void requireConditionMessage(String message, boolean z) {
        if (z) {
            return;
        }
        ErrorReporter2.p(message);
    }

    /**
     * kt and kq are null-checked through getClass before the nt4 is built; mt is passed without a
     * check.
     */
    public static nt4 createCameraConfig(mt4 mt, kt4 kt, kq4 kq) {
        kt.getClass();
        kq.getClass();
        return new nt4(mt, kt, kq);
    }

    /**
     * Restores an ea4 from the first non-null of the two bundles, with bundle taking precedence
     * over bundle1. With neither, the ea4 gets a Values around hc1.W. Otherwise every key and
     * value is copied, in keySet order, into a map sized from bundle.size().
     */
    public static ea4 restoreStateFromBundles(Bundle bundle, Bundle bundle1) {
        if (bundle == null) {
            bundle = bundle1;
        }
        if (bundle == null) {
            ea4 ea = new ea4();
            hc1 hc = hc1.W;
            ea.a = new ea4.Values(hc);
            return ea;
        }
        // The class loader of ea4 is set on the bundle before any value is read, so values that
        // must be unparcelled are resolved with that loader.
        ClassLoader classLoader = ea4.class.getClassLoader();
        classLoader.getClass();
        bundle.setClassLoader(classLoader);
        int size = bundle.size();
        MapBuilder hp = new MapBuilder(size);
        for (String key : bundle.keySet()) {
            key.getClass();
            hp.put(key, bundle.get(key));
        }
        Map hp1 = hp.build();
        ea4 ea = new ea4();
        ea.a = new ea4.Values(hp1);
        return ea;
    }

    /**
     * Fills the area around the circle through drawCircleOutline with ColorConstants.b(0.6F,
     * ColorConstants.b). It then strokes a circle of radius half the smaller side, 2 units wide as
     * converted by DrawScopes.toPx, with ColorConstants.b(0.8F, ColorConstants.f).
     */
    public static final void drawCircleBadge(DrawingScope r) {
        drawCircleOutline(r, ColorConstants.b(0.6F, ColorConstants.b));
        DrawScopes.drawCircle(r, ColorConstants.b(0.8F, ColorConstants.f),
                Math.min(Float.intBitsToFloat((int) (DrawScopes.size(r) >> 32)), Float.intBitsToFloat((int) (DrawScopes.size(r) & 0xffffffffL)))
                / 2.0F, 0L, new StrokeStyle(DrawScopes.toPx(r, 2.0F), 0.0F, 0, 0, 30), 108);
    }

    /**
     * Fills the parts of the draw area outside the largest centered circle with color. The path
     * holds the full rectangle and the circle under the EVEN_ODD rule, so points inside both count
     * twice and stay unpainted. Worked example: a 100 x 60 area gives radius 30 and a circle
     * spanning x 20 to 80 over the full height, so the strips left and right of it and the corners
     * beside it are painted.
     */
    public static final void drawCircleOutline(DrawingScope r, long color) {
        float radius = Math.min(Float.intBitsToFloat((int) (DrawScopes.size(r) >> 32)), Float.intBitsToFloat((int) (DrawScopes.size(r) & 0xffffffffL)))
                / 2.0F;
        PathHolder de1 = PathPool.obtain();
        de1.path.setFillType(Path.FillType.EVEN_ODD);
        PathOps.addRect(de1, DrawScopes.rect(0L, DrawScopes.size(r)));
        // The oval bounds are the center minus and plus (radius, radius), so the oval touches the
        // two nearer edges.
        RectF2 g = DrawScopes.rectOf(Angle.e(DrawScopes.center(r), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL),
                Angle.f(DrawScopes.center(r), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL));
        RectF b = de1.rect;
        // de1.rect is created once and reused for later draws.
        if (b == null) {
            b = new RectF();
            de1.rect = b;
        }
        b.set(g.left, g.top, g.right, g.bottom);
        Path a = de1.path;
        RectF b1 = de1.rect;
        b1.getClass();
        a.addOval(b1, Path.Direction.CCW);
        DrawScopes.drawPath(r, de1, color, 0.0F, null, 60);
    }
    /** Compose geometry's Float.toStringAsFixed(1): one decimal, rounded half up; NaN and infinities by name. */
    public static String Z(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value < 0f ? "-Infinity" : "Infinity";
        // BigDecimal.valueOf widens the float to double and uses its decimal string, so 0.1f
        // becomes 0.10000000149011612 before rounding and prints "0.1". HALF_UP rounds away from
        // zero, so -1.25f gives "-1.3" and 3f gives "3.0". The result always shows exactly one
        // decimal digit in plain notation.
        return java.math.BigDecimal.valueOf(value).setScale(1, java.math.RoundingMode.HALF_UP).toString();
    }

    /**
     * The badge's second (pairing) screen as a picture, under the name its restart block
     * (DialogContentLambda kind 5) calls it by: render(resId, changed, composer) shows the drawable
     * resId in a box (DialogContentLambda kind 0).
     */
    public static void render(int resId, int changed, Composer composer) {
        composer.startRestartGroup(0x4a6f23);
        composer.emitContainer(0x4a6f24, LayoutKind.BOX, EmptyModifier.INSTANCE, new DialogContentLambda(resId, (byte) 0));
        // The restart block is attached only when endRestartGroup returns a scope. changed is
        // neither used nor captured, so the block carries resId alone.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContentLambda(resId, (byte) 5);
        }
    }
}
