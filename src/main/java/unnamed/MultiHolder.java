/*
 * Serves as a holder with two slots, whose kind, fixed by the constructor that built it, decides
 * what the two untyped fields hold. Most interface methods cast primary and secondary to the types
 * one particular kind stores, so calling a method meant for a different kind fails with a
 * ClassCastException. Only release2 and onFailure branch on kind explicitly. Uses include caching
 * an EGL context, running an action at most once, applying edit command batches, loading fonts,
 * keeping gradient colors and stops, refreshing layout nodes and driving a scroll animation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.Surface;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiHolder implements PruneTarget, ReleaseTarget, NullableSupplier, EglSupport, CancelTarget, ItemSource, EquivalencePolicy, SpanApplier {
    /**
     * Set once in every constructor. Besides selecting what the fields mean, it picks the branch
     * taken in release2 and onFailure.
     */
    public final byte kind;
    /**
     * Its type depends on kind. For example kind 11 keeps an int[] of colors here, and kind 26
     * keeps the action that cancel runs.
     */
    public Object primary;
    /**
     * Often holds a cache or companion of primary, such as the float[] stops for kind 11, the
     * counter for kind 26, or the cached EGL context.
     */
    public Object secondary;

    /**
     * Sets up the kinds that need no arguments. Kinds 13, 22 and 25 fill only primary and leave
     * secondary null, and any kind not listed falls to default and gets two FloatSink instances.
     */
    public MultiHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                Integer value = -2;
                int size = VersionSet.DEFAULT_SIZE;
                secondary = ImmutableSet.of(value);
                primary = ImmutableList.builderWithExpectedSize(4);
                break;
            }
            case 6: {
                // The DataOutputStream in secondary writes into this buffer, so bytes written
                // through secondary can be read back from primary. The buffer starts with room for
                // 512 bytes.
                ByteArrayOutputStream t = new ByteArrayOutputStream(512);
                primary = t;
                secondary = new DataOutputStream(t);
                break;
            }
            case 7: {
                primary = new HashMap<String, List<String>>();
                secondary = Settings.EMPTY;
                break;
            }
            case 12: {
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                break;
            }
            case 13: {
                primary = new HashMap<String, Map<String, Integer>>();
                break;
            }
            case 18: {
                StylePair g = CommonUtils.stylePair1;
                Float start = 0.0f;
                // Starts at 0.0 with both long arguments at Long.MIN_VALUE and the final flag
                // false.
                secondary = new AnimatedValueState(
                    g,
                    start,
                    (MotionVector) g.factory.invoke(start),
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                );
                break;
            }
            case 22: {
                primary = new EglEnvironment();
                break;
            }
            case 24: {
                primary = new ValueTable();
                secondary = new ValueTable();
                break;
            }
            case 25: {
                primary = new NodeList(new LayoutNodeRef[16]);
                break;
            }
            default: {
                primary = new FloatSink(true);
                secondary = new FloatSink(true);
                break;
            }
        }
    }

    /**
     * Returns a new Settings holding only the keys that appear in allowed. The original settings
     * are not changed. For example, values {a, b, c} with allowed [a, c] give {a, c}, and an empty
     * allowed list gives an empty Settings. Keys are read from the original map while removals go
     * to the copy, so the iteration is never disturbed by the removals.
     */
    public static Settings retainKeys(Settings settings, List<String> allowed) {
        // Throws NullPointerException when settings is null, before any copying starts.
        settings.getClass();
        Map values = settings.values;
        HashMap<String, Object> out = new HashMap<String, Object>(values);
        // Copying allowed into a set makes each membership test a hash lookup, and duplicates in
        // the list make no difference.
        Set<String> allowedSet = new HashSet<String>(allowed);
        Iterator<String> it = values.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (!allowedSet.contains(key)) {
                out.remove(key);
            }
        }
        return new Settings(out);
    }

    public final void dispatchTo(OwnerKey key) {
        ValueTable vec = (ValueTable) primary;
        // The entry for key is removed from secondary first, so it is gone even if removal from
        // primary fails partway.
        Object handle = ((ValueTable) secondary).remove(key);
        if (handle == null) {
            return;
        }
        // An entry holds either one NodeKey or an ItemList of them. Each NodeKey is passed to
        // MultiValueMap.removeIf on primary with a predicate built from the same key.
        if (handle instanceof ItemList) {
            ItemList olVec = (ItemList) handle;
            Object[] elements = olVec.content;
            int size = olVec.size;
            for (int i = 0; i < size; i++) {
                Object element = elements[i];
                element.getClass();
                MultiValueMap.removeIf(vec, (NodeKey) element, new SwitchFunction2(key, (byte) 25));
            }
            return;
        }
        NodeKey tracker = (NodeKey) handle;
        MultiValueMap.removeIf(vec, tracker, new SwitchFunction2(key, (byte) 25));
    }

    /**
     * compareAndSet(0, 1) moves the counter to 1 on the first call, which runs the action; later
     * calls find the counter already at 1 and skip the action.
     */
    @Override
    public void cancel() {
        // secondary is the AtomicInteger created by the kind 26 constructor.
        if (!((AtomicInteger) secondary).compareAndSet(0, 1)) {
            return;
        }
        ((SwitchLambda2) primary).invoke();
    }

    @Override
    public void release2(Object obj) {
        switch (kind) {
            case 1: {
                SurfaceEvent surfaceEvent = (SurfaceEvent) obj;
                surfaceEvent.getClass();
                SurfaceProcessor it = ((DualSurfaceNode) secondary).primary;
                it.dispatch(surfaceEvent);
                break;
            }
            default: {
                Void unused = (Void) obj;
                Surface surface = (Surface) primary;
                surface.release();
                SurfaceTexture surfaceTexture = (SurfaceTexture) secondary;
                surfaceTexture.release();
            }
        }
    }

    @Override
    public void prune(CollectionWrapper hs) {
        IndexTable dt = (IndexTable) secondary;
        dt.clear();
        SegmentData ec = (SegmentData) hs.delegate;
        Object[] keys = ec.elements;
        long[] meta = ec.links;
        int following;
        // the next index is read before the current entry may be removed
        for (int nextIdx = ec.head; nextIdx != Integer.MAX_VALUE; nextIdx = following) {
            // The next link is stored in bits 31 to 61 of the links entry. Integer.MAX_VALUE marks
            // the end of the chain.
            following = (int) ((meta[nextIdx] >> 31) & 2147483647L);
            Object key = keys[nextIdx];
            Object bucket = ((KeyMapper) primary).keyOf(key);
            int idx = dt.findKeyIndex(bucket);
            // A key not yet in the table counts as 0, so its first element is stored with count 1.
            int oldVal = (idx >= 0 ? dt.values[idx] : 0);
            if (oldVal == 7) {
                hs.remove(key);
            } else {
                dt.put(++oldVal, bucket);
            }
        }
    }

    @Override
    public Object getValue2() {
        // Stays null until applySpan first creates the span container.
        return (SpannedText) primary;
    }

    @Override
    public boolean areEquivalent(Object obj, Object obj2) {
        KeyMapper jf = (KeyMapper) primary;
        // Two objects count as equivalent when the mapper in primary gives them equal keys, even
        // if the objects themselves differ.
        return ObjectUtils.equal(jf.keyOf(obj), jf.keyOf(obj2));
    }

    @Override
    public List itemsFor(Integer key) {
        // The inner source is always asked with a null key; the key argument is used only for the
        // cursor lookup below.
        List list = ((ItemSource) primary).itemsFor(null);
        SlotReader cursor = (SlotReader) secondary;
        int parent = cursor.parent;
        // A negative parent means the cursor is not inside a group, so only the inner source's
        // items are returned.
        if (parent < 0) {
            return list;
        }
        return ListUtils.plus(StateHelpers.collectAt(cursor, key, parent, cursor.locate(cursor.groups, parent)), list);
    }

    @Override
    public EGLContext createEglContext(EGLDisplay display, int i, int[] iArr) throws EglException {
        EGLContext context = (EGLContext) secondary;
        if (context == null) {
            EGLContext created = ((EglEnvironment) primary).createEglContext(display, i, iArr);
            secondary = created;
            context = created;
        }
        return context;
    }

    @Override
    public boolean applySpan(CharSequence source, int i, int i2, SpanOptions spanSpec) {
        // When bit 4 of the flags is set, no span is added but the call still reports success.
        if ((spanSpec.flags & 4) > 0) {
            return true;
        }
        // The container is created once. An existing Spannable is used directly; any other text is
        // copied into a SpannableString.
        if (((SpannedText) primary) == null) {
            primary = new SpannedText(source instanceof Spannable ? (Spannable) source : new SpannableString(source));
        }
        ByteArg factoryArg = (ByteArg) secondary;
        // Throws NullPointerException if secondary is null, before any span is set.
        factoryArg.getClass();
        // Set over i to i2 with flags 33, which is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        EmojiSpan span = new EmojiSpan(spanSpec);
        ((SpannedText) primary).setSpan(span, i, i2, 33);
        return true;
    }

    /**
     * Applies the commands in list order to the buffer in secondary, then builds a new EditValue
     * from the buffer's text, selection and composition, stores it in primary and returns it.
     * primary must already hold the previous EditValue, since its selection is read below. If any
     * command throws, the commands already applied stay applied, and the failure is rethrown as a
     * RuntimeException.
     */
    public final EditValue apply(List list) {
        PackedRange kept = null;
        EditCommand command = null;
        try {
            int size = list.size();
            command = null;
            for (int i = 0; i < size; i++) {
                // command keeps the command being applied at the moment of an exception, and that
                // command is handed to CommandDescriber for the error report.
                command = (EditCommand) list.get(i);
                command.applyTo((EditingBuffer) secondary);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((TextBuffer) ((EditingBuffer) secondary).text).length();
            PackedRange composition = ((EditingBuffer) secondary).composition();
            EditingBuffer failed = (EditingBuffer) secondary;
            String selection = PackedRange.format(TextRangeFactory.create(failed.selectionStart, failed.selectionEnd));
            // The report gives the buffer length, composition and selection, followed by the batch
            // with one command per line.
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + selection + "):");
            builder.append('\n');
            ListUtils.joinTo(list, builder, "\n", new CommandDescriber(command, this), 60);
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        EditingBuffer buffer = (EditingBuffer) secondary;
        buffer.getClass();
        String text = ((TextBuffer) buffer.text).toString();
        StyledText styled = new StyledText(text);
        EditingBuffer current = (EditingBuffer) secondary;
        long packed = TextRangeFactory.create(current.selectionStart, current.selectionEnd);
        PackedRange range = new PackedRange(packed);
        // If the previous value had a non-collapsed selection, the new range is used as it is.
        // Otherwise the selection is rebuilt from the start and end of the same packed range.
        if (!PackedRange.isCollapsed(((EditValue) primary).selection)) {
            kept = range;
        }
        long selection = kept != null ? kept.packed : TextRangeFactory.create(PackedRange.start(packed), PackedRange.end(packed));
        PackedRange composition = ((EditingBuffer) secondary).composition();
        EditValue value = new EditValue(styled, selection, composition);
        // Storing the new value here makes its selection the one checked by the next call.
        primary = value;
        return value;
    }

    @Override
    public EGLSurface createEglSurface(EGLDisplay display, Object obj, int i, boolean z) throws EglException {
        // Creation is delegated to the EglEnvironment held by kind 22.
        return ((EglEnvironment) primary).createEglSurface(display, obj, i, z);
    }

    @Override
    public boolean hasPending() {
        return ((ItemSource) primary).hasPending();
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 1 only logs. For a cancellation when the target byte is 2 it logs at debug level,
        // and otherwise at error level with the target name. Any other kind rethrows the failure
        // wrapped in an IllegalStateException.
        switch (kind) {
            case 1: {
                byte b = ((SurfaceOutConfig) primary).target;
                if (b == 2 && (th instanceof CancellationException)) {
                    FloatMath.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    FloatMath.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.toTargetName(b), th);
                }
                break;
            }
            default: {
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
            }
        }
    }

    @Override
    public EglSurfaceHandle createPBuffer(int i, int i2, int i3) throws EglException {
        return ((EglEnvironment) primary).createPBuffer(i, i2, i3);
    }

    @Override
    public EGLSurface createContextSurface(EGLContext eGLContext, EGLDisplay eGLDisplay) throws EglException {
        // Uses only the given context and display, not this holder's fields.
        return CloseHelper.createWindowSurface(eGLContext, eGLDisplay);
    }

    public void clear2() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public void releaseContext(EGLDisplay display) {
        EGLContext secondaryContext = (EGLContext) secondary;
        if (secondaryContext != null) {
            CloseHelper.destroyContext(secondaryContext, display);
        }
    }

    /**
     * Counts how many times a running line count reaches max over count steps. For max of 1 or
     * more, line always ends below max, so the final check adds nothing and the result is count /
     * max rounded down. For example, count 5 with max 2 reaches 2 after steps 2 and 4, leaves line
     * at 1, and returns 2.
     */
    public static int countWraps(int count, int max) {
        int line = 0;
        int wraps = 0;
        for (int i = 0; i < count; i++) {
            line++;
            if (line == max) {
                wraps++;
                line = 0;
            } else if (line > max) {
                wraps++;
                line = 1;
            }
        }
        return line + 1 > max ? wraps + 1 : wraps;
    }

    /**
     * Processes the nodes queued in primary. They are sorted with NodeDepthComparator, copied into
     * a reusable array kept in secondary, and then the queue is cleared. Nodes flagged
     * needsRefresh are then dispatched, walking from the last sorted node to the first.
     */
    public void flush() {
        NodeList currentList = (NodeList) primary;
        NodeDepthComparator cmp = NodeDepthComparator.INSTANCE;
        Object[] data = currentList.content;
        int size = currentList.size;
        Arrays.sort(data, 0, size, cmp);

        int currentSize = currentList.size;
        LayoutNodeRef[] nextList = (LayoutNodeRef[]) secondary;
        // The scratch array is grown to at least 16 slots, or to the queue size if that is larger.
        if (nextList == null || nextList.length < currentSize) {
            nextList = new LayoutNodeRef[Math.max(16, currentSize)];
        }
        // secondary stays null while nodes are dispatched, so a nested flush allocates its own
        // array instead of overwriting this one.
        this.secondary = null;

        for (int i = 0; i < currentSize; i++) {
            ((Object[]) nextList)[i] = currentList.content[i];
        }
        // Clearing before dispatch means nodes queued during dispatch wait for the next flush.
        currentList.clear();

        for (int i = currentSize - 1; -1 < i; i--) {
            LayoutNodeRef node = nextList[i];
            node.getClass();
            if (node.needsRefresh) {
                dispatchRecursively(node);
            }
            // Each slot is nulled after use, so the kept array does not hold on to nodes between
            // flushes.
            nextList[i] = null;
        }
        this.secondary = nextList;
    }

    /**
     * Returns at once for nodes whose pendingCount is 0 or less, so their whole subtree is
     * skipped. Otherwise it visits the node's own modifier nodes, but only when the node is idle,
     * not frozen or deactivated, does not need measuring and is attached. After that it clears
     * needsRefresh and recurses into every child, whether or not the modifier nodes were visited.
     */
    public static void dispatchRecursively(LayoutNodeRef node) {
        Node head;
        int childCount;
        NodeList buf;
        if (node.pendingCount <= 0) {
            return;
        }

        if (node.stateHolder.state == UpdateState.Idle && !node.isFrozen() && !node.isDeactivated() && !node.needsMeasure && node.isAttached()) {
            head = ((Node) node.nodeChain.head);
            // aggregateKindSet shows whether this node or any node after it in the chain carries
            // bit 0x100. When it is clear, the chain is skipped, and the loop stops at the first
            // node past which no node carries the bit.
            if ((head.aggregateKindSet & 0x100) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 0x100) != 0) {
                        buf = null;
                        Node walker = head;
                        while (walker != null) {
                            if (walker instanceof LayoutAware) {
                                LayoutAware yu = (LayoutAware) walker;
                                // 256 equals the 0x100 bit used for the checks above.
                                yu.setTargetKind(CollectionUtils.requireCoordinator(yu, 256));
                            } else if ((walker.kindSet & 0x100) != 0 && (walker instanceof DelegatingNode)) {
                                DelegatingNode delegate = (DelegatingNode) walker;
                                Node inner = delegate.delegate;
                                childCount = 0;
                                // Only delegates that carry the bit count. A single match becomes
                                // the next walker directly through continue. With two or more, the
                                // first and every later match are pushed onto buf.
                                while (inner != null) {
                                    if ((inner.kindSet & 0x100) != 0) {
                                        childCount++;
                                        if (childCount == 1) {
                                            walker = inner;
                                        } else {
                                            if (buf == null) {
                                                buf = new NodeList(new Node[16]);
                                            }
                                            if (walker != null) {
                                                buf.add(walker);
                                                walker = null;
                                            }
                                            buf.add(inner);
                                        }
                                    }
                                    inner = inner.child;
                                }
                                if (childCount == 1) {
                                    continue;
                                }
                            }
                            // Reached for any node other than a delegator with exactly one match.
                            // The next walker is popped from buf, ending the inner walk once buf
                            // is empty.
                            walker = CollectionUtils.pop(buf);
                        }
                    }
                    if ((head.aggregateKindSet & 0x100) == 0) {
                        break;
                    }
                }
            }
        }

        node.needsRefresh = false;
        NodeList children = node.getChildren();
        Object[] arr = children.content;
        childCount = children.size;
        int idx = 0;
        while (idx < childCount) {
            dispatchRecursively((LayoutNodeRef) arr[idx]);
            idx++;
        }
    }

    public final LayoutPolicy currentPolicy() {
        // Reads the observable state that the kind 15 constructor created from its policy.
        return (LayoutPolicy) ((ObservableState) secondary).getValue();
    }

    /**
     * On the first call, copies primary into an unmodifiable map cached in secondary. Later calls
     * return that cached copy even if primary has changed since. This relies on secondary starting
     * null, as it does for kind 13. The method is synchronized, so concurrent first calls build
     * only one copy.
     */
    public final synchronized Map snapshot() {
        Map map = (Map) secondary;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap<>((HashMap) primary));
            secondary = map;
        }
        return map;
    }

    /**
     * For kind 12, whose primary is a SparseIntArray.
     */
    public final void clearPrimary() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * Iterates over a copy of primary's entries. For the null-key entry, its list selects the keys
     * compared between the new settings and those already in secondary. An entry with a non-null
     * key calls Failures.raise and returns, so the new settings are stored only after every entry
     * has been checked.
     */
    public final void updateSettings(Settings settings) {
        for (Iterator iterator = new HashMap<>((HashMap) primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List value = (List) entry.getValue();
                if (!retainKeys(settings, value).equals(retainKeys((Settings) secondary, value))) {
                    throw null;
                }
                continue;
            }
            Failures.raise();
            return;
        }
        secondary = settings;
    }

    public final void resetAnimation() {
        // Any animation job still running is cancelled before the state is reset to 0.
        Job job = (Job) primary;
        if (job != null) {
            job.cancel(null);
        }
        secondary = new AnimatedValueState(CommonUtils.stylePair1, Float.valueOf(0.0F), null, 60);
    }

    /**
     * Returns null for the name "__system_default__" and for any name that is neither a cached
     * file nor in the font list. Exceptions, including checked ones from MessageDigest or
     * Typeface, pass through rethrow$ unchanged instead of being wrapped.
     */
    public final Typeface loadTypeface(String name) {
        try {
            Context context = (Context) primary;
            name.getClass();
            if (!name.equals("__system_default__")) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
                bytes.getClass();
                byte[] hash = digest.digest(bytes);
                hash.getClass();
                String hashName = ArrayUtils.joinToString(hash, "", new ByteFormatter((byte) 29), 30);
                // downloaded fonts are cached under the hash of their name
                File file = new File(context.getFilesDir(), StringFormatter.concat("fonts/", hashName, ".font"));
                if (file.isFile()) {
                    return Typeface.createFromFile(file);
                }
                // The font list comes from the LazyValue that the Context constructor stores in
                // secondary.
                List fonts = (List) ((LazyValue) secondary).getValue();
                if (fonts != null && !fonts.isEmpty()) {
                    Iterator iterator = fonts.iterator();
                    while (iterator.hasNext()) {
                        if (((FontEntry) iterator.next()).name.equals(name)) {
                            // The four listed names load as .otf assets; every other name loads as
                            // .ttf.
                            String extension = ArrayUtils.toSet(new String[]{"source_han_serif", "source_han_sans", "maoken_guzhanghei",
                                    "posui_linghao"}).contains(name) ? "otf" : "ttf";
                            return Typeface.createFromAsset(context.getAssets(), "fonts/" + name + "." + extension);
                        }
                    }
                }
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ignores any delta of one density unit or less. With density 2.0, for example, delta must be
     * above 2.0. Otherwise it cancels the previous job and moves the animation state by delta. It
     * then launches a new coroutine and keeps its job in primary, so the next call or
     * resetAnimation can cancel it.
     */
    public final void scrollBy(float delta, DensityScale density, CoroutineScope scope) {
        if (delta <= 1.0F * density.density) {
            return;
        }
        StateSnapshot snapshot = SnapshotUtils.current();
        ObserverFn observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        // The snapshot that was current is restored in the finally block, together with its read
        // observer, even if reading or launching throws.
        StateSnapshot previous = SnapshotUtils.makeCurrent(snapshot);
        try {
            float floatValue = ((Number) ((AnimatedValueState) secondary).valueState.getValue()).floatValue();
            Job job = (Job) primary;
            if (job != null) {
                job.cancel(null);
            }
            AnimatedValueState state = (AnimatedValueState) secondary;
            // A running animation is continued from its current value minus delta. An idle one
            // restarts from -delta.
            if (state.isRunning) {
                secondary = StateHelpers.copyState(state, floatValue - delta, 0.0F, 30);
            } else {
                secondary = new AnimatedValueState(CommonUtils.stylePair1, Float.valueOf(-delta), null, 60);
            }
            primary = Coroutines.launch(scope, null, null, new SwitchSuspendLambda(this, null, (byte) 13), 3);
        } finally {
            SnapshotUtils.restore(snapshot, previous, observer);
        }
    }

    public MultiHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Keeps the application context, not the given one. secondary is a LazyValue backed by an
     * ActionDispatcher, and loadTypeface reads it as the font list.
     */
    public MultiHolder(Context context) {
        kind = 9;
        context.getClass();
        primary = context.getApplicationContext();
        ActionDispatcher supplier = new ActionDispatcher(this, (byte) 20);
        secondary = new LazyValue(supplier);
    }

    /**
     * Sets only kind and leaves both fields null. The boolean is not used.
     */
    public MultiHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    public MultiHolder(LayoutNodeRef node, LayoutPolicy policy) {
        kind = 15;
        primary = node;
        secondary = FloatMath.stateOf(policy);
    }

    /**
     * options is not stored.
     */
    public MultiHolder(InputSource source, Context context, Object options) {
        kind = 29;
        primary = source;
        secondary = context;
    }

    /**
     * The counter starts at 0, so the first cancel runs the action.
     */
    public MultiHolder(SwitchLambda2 action) {
        kind = 26;
        primary = action;
        secondary = new AtomicInteger(0);
    }

    public MultiHolder(String id) {
        kind = 28;
        primary = (ExtraSupportedOutputSizeQuirk) QuirkRegistry.current.get(ExtraSupportedOutputSizeQuirk.class);
        secondary = new CameraIdHolder(id);
    }

    /**
     * Rejects an empty set first, then any set with types outside audio and video, before anything
     * is stored.
     */
    public MultiHolder(Set trackTypes) {
        kind = 3;
        Checks.checkArgument(!trackTypes.isEmpty());
        Checks.checkArgumentWithMessage("trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.", TrackTypes.AUDIO_VIDEO.containsAll(trackTypes));
        secondary = VersionSet.copyOf(trackTypes);
        primary = ImmutableList.builderWithExpectedSize(4);
    }

    /**
     * Used by prune and areEquivalent: primary maps elements to keys, and secondary is a fresh
     * count table.
     */
    public MultiHolder(KeyMapper mapper) {
        kind = 17;
        primary = mapper;
        IndexTable empty = IntMaps.EMPTY;
        secondary = new IndexTable();
    }

    public MultiHolder(List items) {
        kind = 3;
        Integer value = -2;
        int size = VersionSet.DEFAULT_SIZE;
        secondary = ImmutableSet.of(value);
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        builder.addAll(items);
        primary = builder;
    }

    /**
     * colors and stops are parallel lists. The number of entries comes from colors, so stops must
     * have at least as many entries or get throws. Extra stops are ignored, and a null element
     * throws when it is unboxed.
     */
    public MultiHolder(ArrayList colors, ArrayList stops) {
        kind = 11;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) stops.get(i);
        }
    }

    /**
     * Two colors placed at the ends, 0 and 1.
     */
    public MultiHolder(int start, int end) {
        kind = 11;
        primary = new int[]{start, end};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Attaches an emoji text watcher and installs a shared editable factory on the field.
     */
    public MultiHolder(EditText editText) {
        kind = 4;
        primary = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the outer check skips locking once the factory exists, and the
        // inner check keeps two threads from both creating it.
        if (WatcherEditableFactory.instance == null) {
            Object lock = WatcherEditableFactory.LOCK;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // initialize is false, so the class is only looked up, not initialised. If
                        // the lookup fails, watcherClass stays unset and the factory is still
                        // installed.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Three colors at 0, 0.5 and 1, with the middle one at the halfway point.
     */
    public MultiHolder(int start, int middle, int end) {
        kind = 11;
        primary = new int[]{start, middle, end};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 1 is read by release2 and onFailure: the node in secondary receives surface events, and
     * the config in primary supplies the target for logging.
     */
    public MultiHolder(DualSurfaceNode builder, SurfaceOutConfig state) {
        kind = 1;
        secondary = builder;
        primary = state;
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, is thrown unchanged
     * without a throws clause. The return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
