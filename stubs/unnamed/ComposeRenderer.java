package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's drawing (part of the Compose stand-in): shows a tree of EmittedNodes
 * through plain Android views. Boxes are FrameLayouts, rows and columns LinearLayouts, text
 * TextViews, text fields EditTexts that report their edits, images ImageViews; padding, size,
 * background and click modifiers become the view's padding (margins for a padding outside the
 * background), layout size, background and click listener; a dialog's scrim takes the taps that land
 * on it, and a dialog's window (a window node) stands over the activity's whole content wherever it
 * was composed. Rows and columns place their children
 * by their arrangement (start, centre, end, spaced by, or the room left spread) and alignment,
 * boxes by their content alignment. A column that scrolls (Modifier.verticalScroll, a LazyColumn)
 * is a ScrollView around its vertical LinearLayout, so that a page taller than the screen scrolls.
 * Views are kept in their nodes and reused on each recomposition. Boxes, rows and columns measure
 * their children as Compose does (see Box and Line): a child that fills (a fraction of) its parent
 * takes (that share of) all the room offered, even in a parent that wraps its content, and a row
 * or column with weighted children takes all the room on its axis (heights in a scrolling column
 * excepted); a minimum size (widthIn, heightIn) lets the view grow beyond it.
 */
public final class ComposeRenderer {
    private ComposeRenderer() {
    }

    /** Shows the children of root inside host, and its dialogs' windows over the activity's content. */
    static void render(EmittedNode root, ViewGroup host) {
        List<View> windows = new ArrayList<>();
        syncChildren(host, root, LayoutKind.BOX, windows);
        place(host, windows);
    }

    /**
     * Shows windows (the views of the dialogs host's composition shows, in order) at full size over
     * the content of host's activity (android.R.id.content), as Compose's dialog windows stand over
     * the whole screen wherever they are composed, and takes off those it showed before and shows no
     * more. A host not yet in an activity's views places them once it is attached.
     */
    @SuppressWarnings("unchecked")
    private static void place(ViewGroup host, List<View> windows) {
        List<View> before = (List<View>) host.getTag(R_WINDOWS);
        host.setTag(R_WINDOWS, windows);
        for (View view : before == null ? new ArrayList<View>() : before) {
            if (!windows.contains(view) && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        if (windows.isEmpty()) {
            return;
        }
        View content = host.getRootView().findViewById(android.R.id.content);
        ViewGroup overlay = content instanceof FrameLayout ? (ViewGroup) content : host.isAttachedToWindow() ? host : null;
        if (overlay == null) {
            host.post(() -> {
                if (host.getTag(R_WINDOWS) == windows) {
                    place(host, windows);
                }
            });
            return;
        }
        for (View view : windows) {
            if (view.getParent() != overlay) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                overlay.addView(view);
            }
        }
    }

    /**
     * Takes the dialogs of host's composition, which ended, off the screen: posted, as host may be
     * leaving its parent now; not if host was composed again before.
     */
    static void dispose(ViewGroup host) {
        Object shown = host.getTag(R_WINDOWS);
        if (shown == null) {
            return;
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (host.getTag(R_WINDOWS) == shown) {
                place(host, new ArrayList<>());
            }
        });
    }

    /** The ARGB value of a Compose color (a packed long), or 0 for an unspecified color. */
    public static int argb(long color) {
        if (color == 16L || color == 0L) {
            return 0;
        }
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        // Another color space: read its 16-bit float channels as if sRGB.
        float r = halfToFloat((short) (color >>> 48));
        float g = halfToFloat((short) (color >>> 32));
        float b = halfToFloat((short) (color >>> 16));
        float a = ((color >>> 6) & 0x3FF) / 1023f;
        return (Math.round(a * 255) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float channel) {
        return Math.max(0, Math.min(255, Math.round(channel * 255)));
    }

    private static float halfToFloat(short half) {
        return android.util.Half.toFloat(half);
    }

    /** The size in sp of a Compose text unit (a packed long), or 0 when unspecified. */
    public static float sp(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            return 0f;
        }
        return Float.intBitsToFloat((int) textUnit);
    }

    /** A Compose text unit of value sp. */
    public static long packSp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** A Compose color (packed long) of an ARGB value. */
    public static long packColor(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    private static int px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Shows parent's children in container, but for dialogs' windows, whose views go to windows. */
    private static void syncChildren(ViewGroup container, EmittedNode parent, LayoutKind parentKind, List<View> windows) {
        List<View> views = new ArrayList<>();
        List<View> wanted = new ArrayList<>();
        for (EmittedNode child : parent.children) {
            View view = viewOf(container.getContext(), child);
            views.add(view);
            (child.window ? windows : wanted).add(view);
        }
        boolean same = container.getChildCount() == wanted.size();
        for (int i = 0; same && i < wanted.size(); i++) {
            same = container.getChildAt(i) == wanted.get(i);
        }
        if (!same) {
            container.removeAllViews();
            for (View view : wanted) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
        }
        for (int i = 0; i < parent.children.size(); i++) {
            EmittedNode child = parent.children.get(i);
            apply(child, views.get(i), child.window ? LayoutKind.BOX : parentKind, parent, i);
            if (views.get(i) instanceof ViewGroup && child.kind != LayoutKind.VIEW) {
                syncChildren(contentOf(views.get(i)), child, child.kind, windows);
            }
        }
    }

    private static View viewOf(Context context, EmittedNode node) {
        View view = node.view;
        boolean fits;
        switch (node.kind) {
            case ROW:
                fits = view instanceof LinearLayout;
                break;
            case COLUMN:
                fits = scrolling(node) ? view instanceof ScrollView : view instanceof LinearLayout;
                break;
            case BOX:
                fits = view instanceof FrameLayout && !(view instanceof ScrollView);
                break;
            case FIELD:
                fits = view instanceof EditText;
                break;
            case TEXT:
                fits = view instanceof TextView && !(view instanceof EditText);
                break;
            case IMAGE:
                fits = view instanceof ImageView;
                break;
            case VIEW:
                fits = view != null;
                break;
            default:
                fits = view != null && view.getClass() == View.class;
                break;
        }
        if (fits) {
            return view;
        }
        switch (node.kind) {
            case COLUMN:
                if (scrolling(node)) {
                    ScrollView scroll = new ScrollView(context);
                    scroll.setFillViewport(true);
                    // Compose draws no scroll bar over a scrolling column.
                    scroll.setVerticalScrollBarEnabled(false);
                    LinearLayout content = new Line(context);
                    content.setOrientation(LinearLayout.VERTICAL);
                    scroll.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view = scroll;
                } else {
                    view = new Line(context);
                }
                break;
            case ROW:
                view = new Line(context);
                break;
            case BOX:
                view = new Box(context);
                break;
            case FIELD:
                EditText field = new EditText(context);
                // The field's own padding keeps its text clear of the underline it draws.
                field.setTag(R_PADDING, new int[] {field.getPaddingStart(), field.getPaddingTop(), field.getPaddingEnd(), field.getPaddingBottom()});
                FieldWatcher watcher = new FieldWatcher(node);
                field.setTag(R_TAG, watcher);
                field.addTextChangedListener(watcher);
                view = field;
                break;
            case TEXT:
                view = new TextView(context);
                break;
            case IMAGE:
                view = new ImageView(context);
                break;
            case VIEW:
                Object made = ComposeCalls.call(node.viewFactory, context);
                view = made instanceof View ? (View) made : new View(context);
                break;
            default:
                view = new View(context);
                break;
        }
        node.view = view;
        return view;
    }

    /**
     * Shows node (the index-th child of parent, laid out as parentKind) in view. Compose applies a
     * modifier chain from the outside in: a padding before the chain's first background lies
     * outside what it draws (the view's margins), one after it inside (its padding), and a size
     * takes in the paddings outside it and not those inside.
     */
    private static void apply(EmittedNode node, View view, LayoutKind parentKind, EmittedNode parent, int index) {
        Context context = view.getContext();
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(node.kind == LayoutKind.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
        if ((node.kind == LayoutKind.ROW || node.kind == LayoutKind.COLUMN) && contentOf(view) instanceof Line) {
            ((Line) contentOf(view)).arrange(node.arrangement, node.alignment);
        }
        if (view instanceof Box) {
            ((Box) view).propagateMin = node.propagateMin;
        }
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        int padStart = 0;
        int padTop = 0;
        int padEnd = 0;
        int padBottom = 0;
        int background = 0;
        Object onClick = null;
        boolean clickEnabled = true;
        String tag = null;
        Object onLongClick = null;
        Object onPositioned = null;
        ModifierParts.TapOutside scrim = null;
        int gravity = -1;
        int minWidth = 0;
        int minHeight = 0;
        Float aspect = null;
        int[] margin = new int[4];
        float[] fraction = {1f, 1f};
        boolean widthSet = false;
        boolean heightSet = false;
        LayerProperties layer = new LayerProperties();
        int[] offset = new int[2];
        List<ComposeModifier> elements = ModifierParts.elements(node.modifier);
        int drawn = -1;
        int outerWidth = 0;
        int outerHeight = 0;
        for (int i = 0; i < elements.size() && drawn < 0; i++) {
            if (elements.get(i) instanceof ModifierParts.Background) {
                drawn = i;
            } else if (elements.get(i) instanceof ModifierParts.Padding) {
                ModifierParts.Padding p = (ModifierParts.Padding) elements.get(i);
                outerWidth += px(context, p.start) + px(context, p.end);
                outerHeight += px(context, p.top) + px(context, p.bottom);
            }
        }
        if (drawn < 0) {
            outerWidth = 0;
            outerHeight = 0;
        }
        for (int i = 0; i < elements.size(); i++) {
            ComposeModifier element = elements.get(i);
            // What a size at this place takes in: the paddings met inside the view, less those still to come outside it.
            int inWidth = padStart + padEnd - outerWidth + margin[0] + margin[2];
            int inHeight = padTop + padBottom - outerHeight + margin[1] + margin[3];
            if (element instanceof ModifierParts.Padding) {
                ModifierParts.Padding p = (ModifierParts.Padding) element;
                if (i < drawn) {
                    margin[0] += px(context, p.start);
                    margin[1] += px(context, p.top);
                    margin[2] += px(context, p.end);
                    margin[3] += px(context, p.bottom);
                } else {
                    padStart += px(context, p.start);
                    padTop += px(context, p.top);
                    padEnd += px(context, p.end);
                    padBottom += px(context, p.bottom);
                }
            } else if (element instanceof ModifierParts.Size) {
                // The outermost size on an axis wins: an inner one is held to the room it leaves.
                ModifierParts.Size s = (ModifierParts.Size) element;
                if (!widthSet) {
                    fraction[0] = s.fillWidth ? s.fraction : 1f;
                    width = s.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : Float.isNaN(s.width) ? width : Math.max(0, px(context, s.width) + inWidth);
                }
                if (!heightSet) {
                    fraction[1] = s.fillHeight ? s.fraction : 1f;
                    height = s.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : Float.isNaN(s.height) ? height : Math.max(0, px(context, s.height) + inHeight);
                }
                widthSet |= s.fillWidth || !Float.isNaN(s.width);
                heightSet |= s.fillHeight || !Float.isNaN(s.height);
            } else if (element instanceof ModifierParts.Aspect) {
                aspect = ((ModifierParts.Aspect) element).ratio;
            } else if (element instanceof ModifierParts.MinSize) {
                ModifierParts.MinSize m = (ModifierParts.MinSize) element;
                minWidth = Float.isNaN(m.width) ? minWidth : Math.max(0, px(context, m.width) + inWidth);
                minHeight = Float.isNaN(m.height) ? minHeight : Math.max(0, px(context, m.height) + inHeight);
            } else if (element instanceof ModifierParts.Background) {
                background = ((ModifierParts.Background) element).argb;
            } else if (element instanceof ModifierParts.Click) {
                onClick = ((ModifierParts.Click) element).onClick;
                clickEnabled = ((ModifierParts.Click) element).enabled;
            } else if (element instanceof ModifierParts.LongClick) {
                onLongClick = ((ModifierParts.LongClick) element).onLongClick;
            } else if (element instanceof ModifierParts.TapOutside) {
                scrim = (ModifierParts.TapOutside) element;
            } else if (element instanceof ModifierParts.Positioned) {
                onPositioned = ((ModifierParts.Positioned) element).onPositioned;
            } else if (element instanceof ModifierParts.Weight) {
                weight = ((ModifierParts.Weight) element).weight;
            } else if (element instanceof BoxScopeHolder.Align) {
                gravity = gravityOf(((BoxScopeHolder.Align) element).alignment);
            } else if (element instanceof ModifierParts.Tag) {
                tag = ((ModifierParts.Tag) element).tag;
            } else if (element instanceof LayerBlock) {
                layer.alpha *= ((LayerBlock) element).apply().alpha;
            } else if (element instanceof ModifierParts.Kept && ((ModifierParts.Kept) element).kind.equals("graphicsLayer")) {
                ((ValueCallback) ((ModifierParts.Kept) element).block).invoke(layer);
            } else if (element instanceof ModifierParts.Kept && ((ModifierParts.Kept) element).kind.equals("offset")) {
                long at = (Long) ((ValueCallback) ((ModifierParts.Kept) element).block).invoke(new Scale(context.getResources().getDisplayMetrics().density, 1f));
                offset[0] += (int) (at >> 32);
                offset[1] += (int) at;
            }
        }
        if (node.kind != LayoutKind.VIEW) {
            // A graphics layer turns and scales what the view draws about its centre and shifts it; offset { } shifts where it is placed.
            view.setRotation(layer.rotationZ);
            view.setScaleX(layer.scaleX);
            view.setScaleY(layer.scaleY);
            view.setTranslationX(layer.translationX + offset[0]);
            view.setTranslationY(layer.translationY + offset[1]);
        }
        view.setTag(R_ASPECT, aspect);
        view.setTag(R_FRACTION, fraction[0] < 1f || fraction[1] < 1f ? fraction : null);
        int[] own = (int[]) view.getTag(R_PADDING);
        if (own != null) {
            padStart += own[0];
            padTop += own[1];
            padEnd += own[2];
            padBottom += own[3];
        }
        // A scrolling column's padding pads its content, which scrolls with it.
        (view instanceof ScrollView ? contentOf(view) : view).setPaddingRelative(padStart, padTop, padEnd, padBottom);
        if (node.kind != LayoutKind.VIEW && node.kind != LayoutKind.FIELD) {
            view.setMinimumWidth(minWidth);
            view.setMinimumHeight(minHeight);
        }
        if (view instanceof ScrollView) {
            ScrollState state = scrollState(node);
            ((ScrollView) view).setOnScrollChangeListener(state == null ? null : (v, x, y, oldX, oldY) -> state.scrollTo(y));
        }
        if (background != 0) {
            view.setBackground(new ColorDrawable(background));
        } else if (view.getBackground() instanceof ColorDrawable) {
            view.setBackground(null);
        }
        if (onClick != null) {
            Object action = onClick;
            view.setOnClickListener(v -> ComposeCalls.call(action));
            view.setEnabled(clickEnabled && node.enabled);
            // A disabled control is drawn faded, as Compose draws disabled content.
            view.setAlpha(layer.alpha * (clickEnabled && node.enabled ? 1f : 0.38f));
        } else {
            if (view.hasOnClickListeners() && node.kind != LayoutKind.VIEW) {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
            // A layer's alpha (a graphicsLayer block) fades the view and what it holds.
            view.setAlpha(layer.alpha);
        }
        if (onLongClick != null) {
            Object action = onLongClick;
            view.setOnLongClickListener(v -> {
                ComposeCalls.call(action);
                return true;
            });
            LONG_CLICKED.put(view, Boolean.TRUE);
        } else if (LONG_CLICKED.remove(view) != null) {
            // Only a listener set here is taken away (a text field keeps its own long press).
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
        if (scrim != null || node.kind != LayoutKind.VIEW) {
            Object onDismiss = scrim == null ? null : scrim.onDismiss;
            view.setOnTouchListener(scrim == null ? null : (v, e) -> {
                if (e.getActionMasked() == android.view.MotionEvent.ACTION_UP && !onChild((ViewGroup) v, e.getX(), e.getY())) {
                    ComposeCalls.call(onDismiss);
                }
                return true;
            });
        }
        View.OnLayoutChangeListener positioned = POSITIONED.remove(view);
        if (positioned != null) {
            view.removeOnLayoutChangeListener(positioned);
        }
        if (onPositioned != null) {
            Object callback = onPositioned;
            positioned = (v, l, t, r, b, ol, ot, or, ob) -> {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                ComposeCalls.call(callback, new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()));
            };
            POSITIONED.put(view, positioned);
            view.addOnLayoutChangeListener(positioned);
        }
        if (tag != null) {
            view.setContentDescription(tag);
        }
        if (view.getClass() == View.class && onClick == null && tag == null
                && (width == ViewGroup.LayoutParams.WRAP_CONTENT) != (height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            // A spacer sized on one axis only takes no room on the other (a plain View would
            // stretch to the room its parent offers).
            width = width == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : width;
            height = height == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : height;
        }
        ViewGroup.MarginLayoutParams params;
        if (parentKind == LayoutKind.ROW || parentKind == LayoutKind.COLUMN) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.weight = weight;
            // A row's or column's child placed by Modifier.align, across the line.
            lp.gravity = gravity;
            // Arrangement.spacedBy: the space before each child but the first.
            if (index > 0 && parent.arrangement instanceof SwitchConfig) {
                margin[parentKind == LayoutKind.ROW ? 0 : 1] += px(context, ((SwitchConfig) parent.arrangement).space);
            }
            if (weight > 0f) {
                if (parentKind == LayoutKind.ROW) {
                    lp.width = 0;
                } else {
                    lp.height = 0;
                }
            }
            params = lp;
        } else {
            // A box's child placed by Modifier.align keeps its place in the box; others take the box's content alignment.
            params = new FrameLayout.LayoutParams(width, height, gravity == -1 && parentKind == LayoutKind.BOX ? gravityOf(parent.alignment) : gravity);
        }
        params.setMarginsRelative(margin[0], margin[1], margin[2], margin[3]);
        view.setLayoutParams(params);
        switch (node.kind) {
            case TEXT:
            case FIELD:
                TextView text = (TextView) view;
                CharSequence value = node.text == null ? "" : node.text;
                if (!TextUtils.equals(text.getText(), value)) {
                    FieldWatcher.quiet(text, value);
                }
                if (node.textColor != 0) {
                    text.setTextColor(node.textColor);
                }
                if (node.textSizeSp > 0f) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.textSizeSp);
                }
                android.graphics.Typeface face = node.typeface != null ? node.typeface : text.getTypeface();
                if (face != text.getTypeface() || node.bold != (face != null && (face.getStyle() & android.graphics.Typeface.BOLD) != 0)) {
                    text.setTypeface(face, node.bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
                }
                if (node.textGravity != 0) {
                    text.setGravity(node.textGravity | android.view.Gravity.CENTER_VERTICAL);
                }
                if (node.kind == LayoutKind.FIELD) {
                    text.setHint(node.hint);
                    // setSingleLine sets the text again, which is no edit.
                    FieldWatcher watcher = (FieldWatcher) text.getTag(R_TAG);
                    watcher.muted = true;
                    text.setSingleLine(node.singleLine);
                    watcher.muted = false;
                    text.setEnabled(node.enabled);
                }
                // After setSingleLine(false), which lifts the limit.
                if (node.maxLines > 0 && node.maxLines < Integer.MAX_VALUE) {
                    text.setMaxLines(node.maxLines);
                }
                break;
            case IMAGE:
                ImageView image = (ImageView) view;
                if (node.bitmap != null) {
                    image.setImageBitmap(node.bitmap);
                } else if (node.drawable != null) {
                    image.setImageDrawable(node.drawable);
                } else if (node.imageResource != 0) {
                    image.setImageResource(node.imageResource);
                }
                image.setContentDescription(node.text);
                if (node.tint != 0) {
                    image.setColorFilter(node.tint, android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    image.clearColorFilter();
                }
                // Compose draws a painter at its own size, kept in proportion where the room is smaller.
                image.setAdjustViewBounds(true);
                // After setAdjustViewBounds, which sets the fitted scale.
                if (node.scale != null) {
                    image.setScaleType(node.scale);
                }
                break;
            case VIEW:
                if (node.viewUpdate != null) {
                    ComposeCalls.call(node.viewUpdate, view);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The gravity of an alignment (bias -1, 0 or 1 on an axis): a BiasAlignment on both axes, a
     * VerticalAlignment or HorizontalAlignment on its own; -1 for none.
     */
    static int gravityOf(Object alignment) {
        if (alignment instanceof BiasAlignment) {
            return horizontal(((BiasAlignment) alignment).horizontalBias) | vertical(((BiasAlignment) alignment).verticalBias);
        }
        return alignment instanceof VerticalAlignment ? vertical(((VerticalAlignment) alignment).bias)
                : alignment instanceof HorizontalAlignment ? horizontal(((HorizontalAlignment) alignment).bias) : -1;
    }

    private static int horizontal(float bias) {
        return bias < 0f ? android.view.Gravity.START : bias > 0f ? android.view.Gravity.END : android.view.Gravity.CENTER_HORIZONTAL;
    }

    private static int vertical(float bias) {
        return bias < 0f ? android.view.Gravity.TOP : bias > 0f ? android.view.Gravity.BOTTOM : android.view.Gravity.CENTER_VERTICAL;
    }

    /** Whether node is a column that scrolls: its modifier holds a verticalScroll element. */
    static boolean scrolling(EmittedNode node) {
        if (node.kind != LayoutKind.COLUMN) {
            return false;
        }
        for (ComposeModifier element : ModifierParts.elements(node.modifier)) {
            if (element instanceof ScrollState.Scroll && ((ScrollState.Scroll) element).enabled) {
                return true;
            }
        }
        return false;
    }

    /** The state of node's verticalScroll element, or null. */
    private static ScrollState scrollState(EmittedNode node) {
        for (ComposeModifier element : ModifierParts.elements(node.modifier)) {
            if (element instanceof ScrollState.Scroll) {
                return ((ScrollState.Scroll) element).state;
            }
        }
        return null;
    }

    /** Whether (x, y), in group's own coordinates, lands on one of its shown children. */
    private static boolean onChild(ViewGroup group, float x, float y) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    /** The view that holds a node's children: a scrolling column's LinearLayout, else the view. */
    private static ViewGroup contentOf(View view) {
        return view instanceof ScrollView ? (ViewGroup) ((ScrollView) view).getChildAt(0) : view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    /** Reports the edits of a text field to its node's onValueChange. */
    static final class FieldWatcher implements TextWatcher {
        private final EmittedNode node;
        private boolean muted;

        FieldWatcher(EmittedNode node) {
            this.node = node;
        }

        /** Sets text's text without reporting it as an edit. */
        static void quiet(TextView text, CharSequence value) {
            FieldWatcher watcher = (FieldWatcher) text.getTag(R_TAG);
            if (watcher != null) {
                watcher.muted = true;
            }
            text.setText(value);
            if (text instanceof EditText) {
                ((EditText) text).setSelection(value.length());
            }
            if (watcher != null) {
                watcher.muted = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!muted && node.onValueChange != null) {
                String text = s.toString();
                node.text = text;
                ComposeCalls.call(node.onValueChange, text);
            }
        }
    }

    /** The tag key under which a text field keeps its watcher. */
    static final int R_TAG = 0x7f3c0de1;

    /** The tag key under which a text field keeps its own padding (start, top, end, bottom). */
    static final int R_PADDING = 0x7f3c0de2;
    static final int R_ASPECT = 0x7f3c0de3;
    /** The tag key under which a view that fills a fraction of its parent keeps the fractions (width, height). */
    static final int R_FRACTION = 0x7f3c0de4;
    /** The tag key under which a composition's host keeps the views of the dialogs' windows it shows. */
    static final int R_WINDOWS = 0x7f3c0de5;

    /**
     * Measures child (of parent, with these specs) as Compose's fillMaxWidth/Height(fraction) does
     * where its fill is a fraction below 1: that share of the room offered; false (nothing
     * measured) otherwise.
     */
    static boolean measureFraction(ViewGroup parent, View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        float[] fraction = (float[]) child.getTag(R_FRACTION);
        if (fraction == null) {
            return false;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int width = ViewGroup.getChildMeasureSpec(fill(lp.width, widthSpec, false),
                parent.getPaddingLeft() + parent.getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        int height = ViewGroup.getChildMeasureSpec(fill(lp.height, heightSpec, scrolls(parent)),
                parent.getPaddingTop() + parent.getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height);
        child.measure(share(width, fraction[0]), share(height, fraction[1]));
        return true;
    }

    /** fraction of what an exact spec offers (the spec as it is for a whole share or a spec not exact). */
    private static int share(int spec, float fraction) {
        return fraction < 1f && View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY
                ? View.MeasureSpec.makeMeasureSpec(Math.round(View.MeasureSpec.getSize(spec) * fraction), View.MeasureSpec.EXACTLY) : spec;
    }

    /**
     * Measures child (of parent, with these specs) at the height its aspect ratio gives its width,
     * when it has one and its width is fixed; false (nothing measured) otherwise.
     */
    static boolean measureAspect(ViewGroup parent, View child, int widthSpec, int widthUsed) {
        Float aspect = (Float) child.getTag(R_ASPECT);
        if (aspect == null || aspect <= 0f) {
            return false;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int childWidth = ViewGroup.getChildMeasureSpec(fill(lp.width, widthSpec, false),
                parent.getPaddingLeft() + parent.getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        if (View.MeasureSpec.getMode(childWidth) != View.MeasureSpec.EXACTLY) {
            return false;
        }
        child.measure(childWidth, View.MeasureSpec.makeMeasureSpec(Math.round(View.MeasureSpec.getSize(childWidth) / aspect), View.MeasureSpec.EXACTLY));
        return true;
    }

    /**
     * The measure spec Compose would give a child whose size is childSize (a layout size) in a
     * parent measured with spec: a child filling its parent takes all the room offered, even when
     * the parent wraps its content (Compose's fillMax* fills the incoming maximum). A height in a
     * scrolling column is unbounded in Compose, so there (scrolls) the spec is left as it is.
     */
    static int fill(int childSize, int spec, boolean scrolls) {
        return !scrolls && childSize == ViewGroup.LayoutParams.MATCH_PARENT && View.MeasureSpec.getMode(spec) == View.MeasureSpec.AT_MOST
                ? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(spec), View.MeasureSpec.EXACTLY) : spec;
    }

    /** Whether view lies in a scrolling column. */
    static boolean scrolls(View view) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollView) {
                return true;
            }
        }
        return false;
    }

    /**
     * A box: a FrameLayout whose children fill as in Compose (see fill), and, where it gives them
     * its least size (propagateMin), fill it on each axis its size is fixed on.
     */
    static final class Box extends FrameLayout {
        boolean propagateMin;

        Box(Context context) {
            super(context);
        }

        @Override
        protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            if (measureAspect(this, child, widthSpec, widthUsed) || measureFraction(this, child, widthSpec, widthUsed, heightSpec, heightUsed)) {
                return;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int width = propagateMin && MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? LayoutParams.MATCH_PARENT : lp.width;
            int height = propagateMin && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? LayoutParams.MATCH_PARENT : lp.height;
            child.measure(getChildMeasureSpec(fill(width, widthSpec, false), getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, width),
                    getChildMeasureSpec(fill(height, heightSpec, scrolls(this)), getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, height));
        }
    }

    /**
     * A row or column: a LinearLayout whose children fill as in Compose (see fill), and which takes
     * all the room on its axis when a child has a weight (Compose's weighted rows and columns share
     * out the room they are offered), and all the room across it when a child fills across (a
     * column is as wide as the widest child, and one that fills the width takes all it is offered).
     */
    static final class Line extends LinearLayout {
        /** SpaceBetween, SpaceAround or SpaceEvenly: how the room left is shared out between the children; else null. */
        private String spread;

        Line(Context context) {
            super(context);
            // Compose aligns a row's texts by their tops, not by their baselines.
            setBaselineAligned(false);
        }

        /**
         * Places the children as arrangement (along the line: Start/Top, Center, End/Bottom or a
         * spread of the room left) and alignment (across it: a bias) say.
         */
        void arrange(Object arrangement, Object alignment) {
            boolean row = getOrientation() == HORIZONTAL;
            String name = arrangement == null ? "" : arrangement.toString().replace("Arrangement#", "");
            spread = name.startsWith("Space") ? name : null;
            int along = name.equals("Center") ? (row ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.CENTER_VERTICAL)
                    : name.equals("End") || name.equals("Bottom") ? (row ? android.view.Gravity.END : android.view.Gravity.BOTTOM)
                    : (row ? android.view.Gravity.START : android.view.Gravity.TOP);
            int across = gravityOf(row ? (alignment instanceof VerticalAlignment ? alignment : null) : (alignment instanceof HorizontalAlignment ? alignment : null));
            setGravity(along | (across == -1 ? (row ? android.view.Gravity.TOP : android.view.Gravity.START) : across));
            requestLayout();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (spread == null) {
                return;
            }
            boolean row = getOrientation() == HORIZONTAL;
            List<View> shown = new ArrayList<>();
            int free = row ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                    free -= row ? child.getWidth() + lp.leftMargin + lp.rightMargin : child.getHeight() + lp.topMargin + lp.bottomMargin;
                    shown.add(child);
                }
            }
            if (shown.isEmpty() || free <= 0) {
                return;
            }
            // In the order they show (a right-to-left row shows its first child at the right).
            shown.sort((x, y) -> row ? Integer.compare(x.getLeft(), y.getLeft()) : Integer.compare(x.getTop(), y.getTop()));
            int n = shown.size();
            float gap = spread.equals("SpaceBetween") ? (n > 1 ? free / (float) (n - 1) : 0f) : spread.equals("SpaceAround") ? free / (float) n : free / (float) (n + 1);
            float at = (row ? getPaddingLeft() : getPaddingTop()) + (spread.equals("SpaceBetween") ? 0f : spread.equals("SpaceAround") ? gap / 2f : gap);
            for (View child : shown) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                if (row) {
                    child.offsetLeftAndRight(Math.round(at) + lp.leftMargin - child.getLeft());
                    at += child.getWidth() + lp.leftMargin + lp.rightMargin + gap;
                } else {
                    child.offsetTopAndBottom(Math.round(at) + lp.topMargin - child.getTop());
                    at += child.getHeight() + lp.topMargin + lp.bottomMargin + gap;
                }
            }
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            boolean weighted = false;
            boolean filled = false;
            boolean row = getOrientation() == HORIZONTAL;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                weighted |= child.getVisibility() != GONE && lp.weight > 0f;
                filled |= child.getVisibility() != GONE && (row ? lp.height : lp.width) == ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (weighted && row || filled && !row) {
                widthSpec = fill(ViewGroup.LayoutParams.MATCH_PARENT, widthSpec, false);
            }
            if (weighted && !row || filled && row) {
                heightSpec = fill(ViewGroup.LayoutParams.MATCH_PARENT, heightSpec, scrolls(this));
            }
            super.onMeasure(widthSpec, heightSpec);
        }

        @Override
        protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            if (measureAspect(this, child, widthSpec, widthUsed) || measureFraction(this, child, widthSpec, widthUsed, heightSpec, heightUsed)) {
                return;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            super.measureChildWithMargins(child, fill(lp.width, widthSpec, false), widthUsed, fill(lp.height, heightSpec, scrolls(this)), heightUsed);
        }
    }

    /** The onGloballyPositioned listener set on each view (ModifierParts.Positioned), replaced on every pass. */
    private static final java.util.Map<View, View.OnLayoutChangeListener> POSITIONED = new java.util.WeakHashMap<>();

    /** The views given a long-click listener by ModifierParts.LongClick on their last pass. */
    private static final java.util.Map<View, Boolean> LONG_CLICKED = new java.util.WeakHashMap<>();
}
