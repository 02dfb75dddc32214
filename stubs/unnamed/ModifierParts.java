package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's modifier elements (part of the Compose stand-in): the elements that
 * ComposeRenderer shows on a plain Android view (padding, size, background, click), and the chain
 * of two modifiers. Other elements in a chain (the app's own) are kept and ignored by the views.
 */
public final class ModifierParts {
    private ModifierParts() {
    }

    /** One element of a chain. */
    public abstract static class Element implements f83 {
        @Override
        public Object foldIn(Object initial, SuspendFunction2 operation) {
            return ComposeCalls.call(operation, initial, this);
        }

        @Override
        public boolean matches(ValueCallback predicate) {
            return Boolean.TRUE.equals(ComposeCalls.call(predicate, this));
        }

        @Override
        public f83 then(ComposeModifier other) {
            return chain(this, other);
        }
    }

    /** outer then inner. */
    public static final class Combined implements f83 {
        final ComposeModifier outer;
        final ComposeModifier inner;

        Combined(ComposeModifier outer, ComposeModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Object initial, SuspendFunction2 operation) {
            return inner.foldIn(outer.foldIn(initial, operation), operation);
        }

        @Override
        public boolean matches(ValueCallback predicate) {
            return outer.matches(predicate) && inner.matches(predicate);
        }

        @Override
        public f83 then(ComposeModifier other) {
            return chain(this, other);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).outer.equals(outer) && ((Combined) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /** Runs onClick (a lambda taking no arguments) when the view is clicked. */
    public static final class Click extends Element {
        final Object onClick;
        final boolean enabled;

        public Click(Object onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    /** Runs onLongClick (a lambda taking no arguments) when the view is long-pressed (combinedClickable's onLongClick). */
    public static final class LongClick extends Element {
        final Object onLongClick;

        public LongClick(Object onLongClick) {
            this.onLongClick = onLongClick;
        }
    }

    /**
     * A dialog's scrim: the view takes every tap that lands on it, and one outside its children
     * runs onDismiss (a lambda taking no arguments; null: none).
     */
    public static final class TapOutside extends Element {
        final Object onDismiss;

        public TapOutside(Object onDismiss) {
            this.onDismiss = onDismiss;
        }
    }

    /**
     * onGloballyPositioned: after each layout of the view, onPositioned (a lambda taking one
     * argument) is given the view's bounds on screen as an android.graphics.Rect.
     */
    public static final class Positioned extends Element {
        final Object onPositioned;

        public Positioned(Object onPositioned) {
            this.onPositioned = onPositioned;
        }
    }

    /** Padding in dp. */
    public static class Padding extends Element {
        final float start;
        final float top;
        final float end;
        final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** Width and height in dp (NaN: not set), or filling a fraction of the parent's width or height. */
    public static final class Size extends Element {
        final float width;
        final float height;
        final boolean fillWidth;
        final boolean fillHeight;
        final float fraction;

        public Size(float width, float height, boolean fillWidth, boolean fillHeight) {
            this(width, height, fillWidth, fillHeight, 1f);
        }

        public Size(float width, float height, boolean fillWidth, boolean fillHeight, float fraction) {
            this.width = width;
            this.height = height;
            this.fillWidth = fillWidth;
            this.fillHeight = fillHeight;
            this.fraction = fraction;
        }
    }

    /** aspectRatio(ratio): the width to height ratio a view keeps once its width is fixed. */
    public static final class Aspect extends Element {
        final float ratio;

        public Aspect(float ratio) {
            this.ratio = ratio;
        }
    }

    /** The smallest width and height in dp (NaN: none): the minimum of widthIn, heightIn and defaultMinSize. */
    public static final class MinSize extends Element {
        final float width;
        final float height;

        public MinSize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /** A background color (ARGB). */
    public static final class Background extends Element {
        final int argb;

        public Background(int argb) {
            this.argb = argb;
        }
    }

    /** A share of the free space of a row or column. */
    public static class Weight extends Element {
        final float weight;
        final boolean fill;

        public Weight(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }
    }

    /** A test tag or description. */
    public static final class Tag extends Element {
        final String tag;

        public Tag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * A modifier the stand-in keeps but does not act on (no layout, drawing or gestures): its kind
     * (offset, onSizeChanged, graphicsLayer, pointerInput) and the lambda or handler it was given.
     */
    public static final class Kept extends Element {
        public final String kind;
        public final Object key;
        public final Object block;

        public Kept(String kind, Object key, Object block) {
            this.kind = kind;
            this.key = key;
            this.block = block;
        }
    }

    /** modifier followed by other (either may be the empty modifier). */
    public static f83 chain(ComposeModifier modifier, ComposeModifier other) {
        if (other == null || isEmpty(other)) {
            return modifier instanceof f83 ? (f83) modifier : new Combined(modifier, EmptyModifier.INSTANCE);
        }
        if (modifier == null || isEmpty(modifier)) {
            return other instanceof f83 ? (f83) other : new Combined(EmptyModifier.INSTANCE, other);
        }
        return new Combined(modifier, other);
    }

    /** Whether modifier has no elements (the Modifier companion, under any of its names). */
    static boolean isEmpty(ComposeModifier modifier) {
        return modifier instanceof EmptyModifier || "Modifier".equals(String.valueOf(modifier));
    }

    /** The elements of modifier in order. */
    public static List<ComposeModifier> elements(ComposeModifier modifier) {
        ArrayList<ComposeModifier> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(ComposeModifier modifier, List<ComposeModifier> out) {
        if (modifier == null || isEmpty(modifier)) {
            return;
        }
        if (modifier instanceof Combined) {
            collect(((Combined) modifier).outer, out);
            collect(((Combined) modifier).inner, out);
        } else {
            out.add(modifier);
        }
    }
}
