package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/* Stand-in for kotlin.collections' list builders (listOf, buildList, singletons). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static ImmutableList newListBuilder() {
        return new ImmutableList();
    }

    public static ImmutableList build(ImmutableList builder) {
        return builder.build();
    }

    public static Object firstOrNull(Iterable items) {
        for (Object item : items) {
            return item;
        }
        return null;
    }

    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    public static List toList(Iterable items) {
        return ArrayUtils.toList(items);
    }

    public static ArrayList plus(java.util.Collection items, Iterable more) {
        return ArrayUtils.plus(items, more);
    }

    /* The first count items (Kotlin's take, arguments outlined count first). */
    public static List take(int count, Iterable items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (out.size() >= count) {
                break;
            }
            out.add(item);
        }
        return out;
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionSizes.collectionSizeOrDefault(items, fallback);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionSizes.collectionSizeOrDefault(items, fallback);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /* Removes and returns the last item. */
    public static Object popLast(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.remove(items.size() - 1);
    }

    /* The same for a stack of modifier nodes. */
    public static Node popLast(NodeBranch items) {
        return items == null ? null : items.pop();
    }

    /* MutableVector?.pop() of a node walk: the last node, or null when there is none (the walk's end). */
    public static Object popLast(NodeList items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.removeAt(items.size - 1);
    }

    /** listOf(element): a read-only list of one element. */
    public static List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /* dp to whole pixels for this context's density. */
    public static int dpToPx(android.content.Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /*
     * A rounded rectangle: fill color, corner radius in dp, and an optional stroke (color and
     * width in dp; a null color draws none).
     */
    public static android.graphics.drawable.GradientDrawable createBackground(android.content.Context context, int color, int radiusDp, Integer strokeColor, float strokeWidthDp) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        if (strokeColor != null) {
            drawable.setStroke(Math.round(strokeWidthDp * context.getResources().getDisplayMetrics().density), strokeColor);
        }
        return drawable;
    }

    /* A round icon button with the given icon, content description and background color. */
    public static android.widget.ImageButton createIconButton(android.content.Context context, int iconRes, int descriptionRes, int backgroundColor) {
        android.widget.ImageButton button = new android.widget.ImageButton(context);
        button.setImageResource(iconRes);
        button.setContentDescription(context.getString(descriptionRes));
        button.setBackground(createBackground(context, backgroundColor, 24, null, 0.0f));
        button.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        int padding = dpToPx(context, 8);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /* ContextCompat.getDrawable. */
    public static android.graphics.drawable.Drawable loadDrawable(android.content.Context context, int id) {
        return context.getDrawable(id);
    }

    private static java.util.concurrent.ScheduledExecutorService mainExecutor;

    /* A scheduled executor that runs everything on the main looper (CameraX's mainThreadExecutor). */
    public static synchronized java.util.concurrent.ScheduledExecutorService mainThreadExecutor() {
        if (mainExecutor == null) {
            mainExecutor = new MainLooperExecutor(new android.os.Handler(android.os.Looper.getMainLooper()));
        }
        return mainExecutor;
    }

    private static final class MainLooperExecutor extends java.util.concurrent.AbstractExecutorService implements java.util.concurrent.ScheduledExecutorService {
        private final android.os.Handler handler;

        MainLooperExecutor(android.os.Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(Runnable command) {
            if (!handler.post(command)) {
                throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
            }
        }

        @Override
        public java.util.concurrent.ScheduledFuture<?> schedule(Runnable command, long delay, java.util.concurrent.TimeUnit unit) {
            return schedule(java.util.concurrent.Executors.callable(command), delay, unit);
        }

        @Override
        public <V> java.util.concurrent.ScheduledFuture<V> schedule(java.util.concurrent.Callable<V> callable, long delay, java.util.concurrent.TimeUnit unit) {
            final long runAt = android.os.SystemClock.uptimeMillis() + unit.toMillis(delay);
            final HandlerFuture<V> future = new HandlerFuture<>(callable, runAt, handler);
            if (!handler.postAtTime(future, future, runAt)) {
                throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
            }
            return future;
        }

        @Override
        public java.util.concurrent.ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, java.util.concurrent.TimeUnit unit) {
            throw new UnsupportedOperationException("main thread executor does not repeat");
        }

        @Override
        public java.util.concurrent.ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, java.util.concurrent.TimeUnit unit) {
            throw new UnsupportedOperationException("main thread executor does not repeat");
        }

        @Override
        public void shutdown() {
            throw new UnsupportedOperationException("the main thread executor cannot be shut down");
        }

        @Override
        public java.util.List<Runnable> shutdownNow() {
            throw new UnsupportedOperationException("the main thread executor cannot be shut down");
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) {
            throw new UnsupportedOperationException("the main thread executor cannot be shut down");
        }
    }

    private static final class HandlerFuture<V> extends java.util.concurrent.FutureTask<V> implements java.util.concurrent.ScheduledFuture<V> {
        private final long runAt;
        private final android.os.Handler handler;

        HandlerFuture(java.util.concurrent.Callable<V> callable, long runAt, android.os.Handler handler) {
            super(callable);
            this.runAt = runAt;
            this.handler = handler;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            handler.removeCallbacks(this, this);
            return super.cancel(mayInterruptIfRunning);
        }

        @Override
        public long getDelay(java.util.concurrent.TimeUnit unit) {
            return unit.convert(runAt - android.os.SystemClock.uptimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(java.util.concurrent.Delayed other) {
            return Long.compare(getDelay(java.util.concurrent.TimeUnit.MILLISECONDS), other.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS));
        }
    }

    /** requireLayoutNode (Compose UI DelegatableNode): the layout node node is attached to; it must be attached to one. */
    public static LayoutNodeRef requireLayoutNode(Node node) {
        LayoutNodeRef layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /*
     * Two Compose names the decompiler merged into this class (part of the Compose stand-in):
     * material's HorizontalDivider, and an empty composable lambda (the content of a Surface that
     * shows only its colour).
     */

    /* HorizontalDivider(modifier, thickness, color): a full-width line of thickness dp (bit 2 of
       defaults: 1 dp) in color. */
    public static void Spacer(ComposeModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        float height = (defaults & 2) != 0 ? 1.0f : thickness;
        ComposeModifier chain = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier == null ? EmptyModifier.INSTANCE : modifier, 1.0f), height);
        int argb = ComposeRenderer.argb(color);
        if (argb != 0) {
            chain = ModifierParts.chain(chain, new ModifierParts.Background(argb));
        }
        composer.emitLeaf(0x4d1, LayoutKind.SPACER, chain);
    }

    /* The content of SettingsItemsKt.BadgeDot's surface (taking a Composer and an int): the dot's 8 dp square. */
    public static final ComposableLambda ITEM_SEPARATOR = new ComposableLambda(-1254311210, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Spacers.spacer((Composer) composer, SizeModifiers.squareSize(EmptyModifier.INSTANCE, 8.0F));
                return kotlin.Unit.INSTANCE;
            });

    /** Compose's node-walk pop: the last node of the stack (removed), or null when it is null or empty. */
    @SuppressWarnings("unchecked")
    /**
     * DelegatableNode.requireCoordinator(kind): the layout coordinates of the layout node the
     * modifier node is attached to; fails when it is not attached to one.
     */
    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        LayoutNodeRef layoutNode = ((Node) node).layoutNode;
        if (layoutNode == null || layoutNode.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode.coordinator;
    }

    public static <T> T pop(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (T) stack.removeAt(stack.size - 1);
    }

    /** Compose's Modifier.offset { IntOffset } under the obfuscated callers' name c: the renderer shifts the view by it. */
    public static f83 c(ComposeModifier modifier, ValueCallback offset) {
        return ModifierParts.chain(modifier, new ModifierParts.Kept("offset", null, offset));
    }

    /** kotlin's Collection.indices under the obfuscated callers' name y: 0 until size. */
    public static IntRange y(java.util.Collection<?> collection) {
        return new IntRange(0, collection.size() - 1);
    }

    /**
     * ModifierLocalModifierNode.getCurrent(local) (part of the Compose stand-in): the value an
     * enclosing modifier provides for local, read from node. The stand-in's modifiers provide no
     * modifier locals, so this is the local's default value.
     */
    public static Object select(Object node, DefaultPolicy local) {
        return local.getDefaultValue();
    }

    /** kotlin's listOf(element) under the obfuscated callers' name F. */
    public static List F(Object element) {
        return Collections.singletonList(element);
    }

    /** Material 3's HorizontalDivider(modifier, thickness, color) under the name these callers use: Actions.divider. */
    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Actions.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
