package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Compose runtime's Composer (part of the Compose stand-in, see
 * androidx.compose.ui.platform.ComposeView). One Composer runs the content of one ComposeView.
 *
 * <p>Slot table: groups (SlotGroup) are found again on each pass by key among their parent's
 * children in order; each keeps its remembered values in call order, so rememberedValue and
 * changed read back what the last pass stored there. Nodes: a node group makes an EmittedNode;
 * setters classify the value they are given (measure policy, modifier); ComposeRenderer shows the
 * tree through plain Android views. Recomposition: a SnapshotState read during a pass remembers
 * this Composer; writing it a new value invalidates the restart scopes of the composer and posts a
 * new pass on the main looper, which runs the content again from the root (every scope executes,
 * remembered values stay), then updates the views.
 *
 * <p>The app's code reaches this class under several names (UiComposer, ComposerImpl,
 * GroupComposer, CompositionScope, ComposeRecorder, ComposeSession, ot1 are subtypes, the runtime
 * always makes an ot1); the short names (V, Y, Q, o0, ...) are the same methods under the names
 * the obfuscated callers use.
 */
public class Composer {
    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();
    private static final Pattern MISSING_LOCAL = Pattern.compile("CompositionLocal (\\w+) not present");

    /** True while the current group is new in this pass (S is the same flag). */
    public boolean inserting;
    public boolean S;
    /** Hash of the keys of the open groups (the other fields hold the same value). */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionId;
    public long compositeKey;
    public long compoundKey;
    public long key;
    public long T;

    final View host;
    final EmittedNode rootNode = new EmittedNode(LayoutKind.BOX);
    private Object content;
    private SlotGroup root;
    private int pass;
    private final ArrayList<SlotGroup> groups = new ArrayList<>();
    private final ArrayList<EmittedNode> nodes = new ArrayList<>();
    private final ArrayList<qp3> locals = new ArrayList<>();
    private final ArrayList<u24> scopes = new ArrayList<>();
    private final ArrayList<u24> invalidScopes = new ArrayList<>();
    private final ArrayList<Runnable> afterApply = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    private kotlinx.coroutines.CoroutineScope effectScope;

    /** The number of nodes emitted so far in the open group. */
    public int groupNodeCount;
    /** Where the composer stands in the last pass's groups (kept current by updateFlags). */
    public final GroupReader reader = new GroupReader(this);
    /** The changes of the pass; the stand-in applies each as it is recorded. */
    public final ChangeRecorder changeRecorder = new ChangeRecorder(this);
    /** The restart scopes invalidated since the last pass (the scopes a new pass runs for). */
    public final ArrayList<u24> invalidations = invalidScopes;
    /** Whether reused content is being composed, and the group that started reusing (-1: none). */
    public boolean reusing;
    public int reusingGroup = -1;

    /** The group tree as the last pass left it, flattened (Compose's slot table). */
    public SlotTable slots = SlotTable.EMPTY;
    /** How many composition passes have run. */
    public int count;

    public Composer(View host) {
        this.host = host;
    }

    // ---- driving a composition ----

    /** The composer running a pass on this thread, or null. */
    static Composer current() {
        return CURRENT.get();
    }

    /** Sets the content (a composable lambda taking a Composer and an int) and runs a pass. */
    final void setContent(Object content) {
        this.content = content;
        this.disposed = false;
        recompose();
    }

    final void dispose() {
        if (root != null) {
            discard(root);
        }
        if (effectScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(effectScope, null);
            effectScope = null;
        }
        disposed = true;
        content = null;
        root = null;
        rootNode.children.clear();
        if (host instanceof ViewGroup) {
            ComposeRenderer.dispose((ViewGroup) host);
        }
    }

    /** Posts a new pass, once, for a state change seen by scope (null: the whole content). */
    final void invalidate(u24 scope) {
        if (disposed) {
            return;
        }
        if (scope != null && !invalidScopes.contains(scope)) {
            invalidScopes.add(scope);
        }
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Runs the content again from the root and updates the views. */
    final void recompose() {
        scheduled = false;
        if (content == null || composing || disposed) {
            return;
        }
        composing = true;
        Composer previous = CURRENT.get();
        CURRENT.set(this);
        try {
            pass++;
            invalidScopes.clear();
            if (root == null) {
                root = new SlotGroup(0, null, pass);
            }
            groups.clear();
            nodes.clear();
            locals.clear();
            scopes.clear();
            root.slotCursor = 0;
            root.childCursor = 0;
            root.emitted.clear();
            groups.add(root);
            nodes.add(rootNode);
            locals.add(platformLocals());
            rootNode.children.clear();
            updateFlags();
            ComposeCalls.call(content, this, 1);
            finishGroup(root);
            slots = SlotTable.of(root);
            count = pass;
        } finally {
            CURRENT.set(previous);
            composing = false;
        }
        if (host instanceof ViewGroup) {
            ComposeRenderer.render(rootNode, (ViewGroup) host);
        }
        ArrayList<Runnable> callbacks = new ArrayList<>(afterApply);
        afterApply.clear();
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    /** The keys of the groups open now, outermost first (empty outside a pass). */
    public java.util.List<Object> currentPath() {
        java.util.ArrayList<Object> path = new java.util.ArrayList<>();
        for (SlotGroup g : groups) {
            path.add(g.key);
        }
        return path;
    }

    /** The scope of this composition's effect coroutines (main thread). */
    final kotlinx.coroutines.CoroutineScope effectScope() {
        if (effectScope == null) {
            effectScope = ComposeEffects.mainScope();
        }
        return effectScope;
    }

    /** Ends the effects remembered in g and its children (their place left the composition). */
    private static void discard(SlotGroup g) {
        for (Object slot : g.slots) {
            forgetSlot(slot);
        }
        for (SlotGroup child : g.children) {
            discard(child);
        }
    }

    /** Ends what a dropped slot held: an effect, or a remembered observer (onForgotten). */
    private static void forgetSlot(Object slot) {
        if (slot instanceof ComposeEffects.Holder) {
            ((ComposeEffects.Holder) slot).forget();
        } else if (slot instanceof Remembered) {
            ((Remembered) slot).onForgotten();
        }
    }

    /** Runs callback once the views of the current pass are in place. */
    final void afterApply(Runnable callback) {
        afterApply.add(callback);
    }

    final Context context() {
        return host.getContext();
    }

    /** The values that the Android platform provides to every composition. */
    private qp3 platformLocals() {
        return new qp3();
    }

    /** A value an Android ComposeView provides for the local named name, or null. */
    private Object platformLocal(String name) {
        Context context = host.getContext();
        switch (name) {
            case "LocalContext":
                return context;
            case "LocalConfiguration":
                return context.getResources().getConfiguration();
            case "LocalView":
                return host;
            case "LocalLifecycleOwner":
                return context instanceof android.app.Activity
                        ? LifecycleOwners.of((android.app.Activity) context) : context;
            case "LocalSavedStateRegistryOwner":
            case "LocalActivity":
                return context;
            case "LocalDensity":
                return new Scale(context.getResources().getDisplayMetrics().density,
                        context.getResources().getConfiguration().fontScale);
            case "LocalLayoutDirection":
                return context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                        ? PopupAlignment.Rtl : PopupAlignment.Ltr;
            case "LocalImageLoader":
                return SingletonImageLoader.get(context);
            case "LocalViewConfiguration":
                return new PlatformViewConfiguration(context);
            case "LocalHapticFeedback":
                return new SettingsStore(host);
            default:
                return null;
        }
    }

    // ---- groups ----

    private SlotGroup group() {
        return groups.get(groups.size() - 1);
    }

    private void updateFlags() {
        SlotGroup g = group();
        groupNodeCount = g.emitted.size();
        reader.parent = groups.size() - 1;
        reader.currentGroup = g.childCursor;
        reader.currentEnd = g.children.size();
        inserting = g.createdPass == pass;
        S = inserting;
        long hash = 0;
        for (SlotGroup open : groups) {
            hash = Long.rotateLeft(hash, 3) ^ open.key ^ (open.dataKey != null ? open.dataKey.hashCode() : 0);
        }
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositionId = hash;
        compositeKey = hash;
        compoundKey = hash;
        key = hash;
        T = hash;
    }

    private SlotGroup startGroupInternal(int key, Object dataKey) {
        SlotGroup parent = group();
        SlotGroup found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            SlotGroup candidate = parent.children.get(i);
            if (candidate.matches(key, dataKey)) {
                found = candidate;
                parent.children.remove(i);
                break;
            }
        }
        if (found == null) {
            found = new SlotGroup(key, dataKey, pass);
        }
        parent.children.add(parent.childCursor++, found);
        found.slotCursor = 0;
        found.childCursor = 0;
        found.emitted.clear();
        groups.add(found);
        locals.add(locals.get(locals.size() - 1));
        updateFlags();
        return found;
    }

    /** Drops what the last pass left in g beyond what this pass used. */
    private void finishGroup(SlotGroup g) {
        while (g.children.size() > g.childCursor) {
            discard(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > g.slotCursor) {
            Object slot = g.slots.remove(g.slots.size() - 1);
            forgetSlot(slot);
        }
    }

    private void endGroupInternal() {
        if (groups.size() <= 1) {
            return;
        }
        SlotGroup g = groups.remove(groups.size() - 1);
        locals.remove(locals.size() - 1);
        finishGroup(g);
        if (g.isNode && nodes.size() > 1) {
            nodes.remove(nodes.size() - 1);
        }
        if (g.scope != null && !scopes.isEmpty() && scopes.get(scopes.size() - 1) == g.scope) {
            scopes.remove(scopes.size() - 1);
        }
        updateFlags();
    }

    /** Attaches node to the current parent node and records it in the groups around it. */
    private void attach(EmittedNode node) {
        EmittedNode parent = nodes.get(nodes.size() - 1);
        parent.children.add(node);
        for (int i = groups.size() - 1; i >= 0; i--) {
            SlotGroup g = groups.get(i);
            if (g.isNode && g.node == parent) {
                break;
            }
            if (g.node != node) {
                g.emitted.add(node);
            }
        }
        groupNodeCount = group().emitted.size();
    }

    /**
     * Removes what the last pass left in the open group beyond this pass's position (the change
     * REMOVE_CURRENT_GROUP): its child groups leave the composition (their effects end, their
     * restart scopes are released) and its remaining remembered values are dropped.
     */
    final void removeCurrentGroupContent() {
        SlotGroup g = group();
        while (g.children.size() > g.childCursor) {
            SlotGroup removed = g.children.remove(g.children.size() - 1);
            releaseScopes(removed);
            discard(removed);
        }
        while (g.slots.size() > g.slotCursor) {
            Object slot = g.slots.remove(g.slots.size() - 1);
            forgetSlot(slot);
        }
        updateFlags();
    }

    private static void releaseScopes(SlotGroup g) {
        if (g.scope != null) {
            g.scope.release();
        }
        for (SlotGroup child : g.children) {
            releaseScopes(child);
        }
    }

    /** Keeps g as the last pass left it: its values, and its nodes under the current parent. */
    private void reattach(SlotGroup g) {
        for (EmittedNode node : new ArrayList<>(g.emitted)) {
            EmittedNode parent = nodes.get(nodes.size() - 1);
            parent.children.add(node);
            for (int i = groups.size() - 1; i >= 0; i--) {
                SlotGroup open = groups.get(i);
                if (open.isNode && open.node == parent) {
                    break;
                }
                if (open != g) {
                    open.emitted.add(node);
                }
            }
        }
    }

    public void startGroup(int key) {
        startGroupInternal(key, null);
    }

    public void startGroup() {
        startGroupInternal(0, null);
    }

    public void startGroup(int key, Object data, Object dataKey, boolean flag) {
        startGroupInternal(key, dataKey);
    }

    public void startReplaceGroup(int key) {
        startGroupInternal(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroupInternal(key, null);
    }

    public void startReplaceableGroup(int key, boolean changed) {
        startGroupInternal(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey);
    }

    public void startReusableGroup(Object dataKey) {
        startGroupInternal(207, dataKey);
    }

    public void startDefaults() {
        startGroupInternal(-127, null);
    }

    public void endDefaults() {
        endGroupInternal();
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public u24 startRestartGroup(int key) {
        SlotGroup g = startGroupInternal(key, null);
        if (g.scope == null) {
            g.scope = new u24();
        }
        g.scope.composer = this;
        scopes.add(g.scope);
        return g.scope;
    }

    public u24 startRestartGroup() {
        return startRestartGroup(0);
    }

    /** Ends a restart group; its scope keeps the block that runs the function again. */
    public u24 endRestartGroup() {
        SlotGroup g = group();
        u24 scope = g.scope;
        endGroupInternal();
        return scope;
    }

    /** The restart scope of the innermost open restart group, or null. */
    final u24 currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public void endGroup(boolean isNode) {
        endGroupInternal();
    }

    public void endReplaceGroup(boolean isNode) {
        endGroupInternal();
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroupInternal();
    }

    public void end(boolean isNode) {
        endGroupInternal();
    }

    public void endNode(boolean isNode) {
        endGroupInternal();
    }

    /** Whether a function body runs: always, so every pass shows the current values. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    public boolean shouldRender(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    /**
     * shouldExecute (V) under the name some callers give it (BadgeCardContent, LabeledTextContent):
     * their body runs when it answers true, as every body does in the stand-in.
     */
    public boolean shouldSkip(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    /** Whether the current group is being skipped: never, since every body runs (shouldExecute). */
    public boolean isSkipping() {
        return false;
    }

    /** Skips the rest of the current group, keeping what the last pass left in it. */
    public void skipToGroupEnd() {
        SlotGroup g = group();
        if (g.emitted.isEmpty() && g.childCursor == 0) {
            reattachAll(g);
        }
        g.slotCursor = g.slots.size();
        g.childCursor = g.children.size();
    }

    private void reattachAll(SlotGroup g) {
        for (SlotGroup child : g.children) {
            if (child.isNode && child.node != null) {
                attachKept(child.node, g);
            } else {
                for (EmittedNode node : child.emitted) {
                    attachKept(node, g);
                }
            }
        }
    }

    private void attachKept(EmittedNode node, SlotGroup inside) {
        EmittedNode parent = nodes.get(nodes.size() - 1);
        parent.children.add(node);
        for (int i = groups.size() - 1; i >= 0; i--) {
            SlotGroup open = groups.get(i);
            if (open.isNode && open.node == parent) {
                break;
            }
            open.emitted.add(node);
        }
    }

    /** Skips the next child group, keeping what the last pass left in it. */
    public void skipCurrentGroup() {
        SlotGroup parent = group();
        if (parent.childCursor < parent.children.size()) {
            SlotGroup child = parent.children.get(parent.childCursor++);
            if (child.isNode && child.node != null) {
                attachKept(child.node, parent);
            } else {
                reattach(child);
            }
        }
    }

    public void skipGroup() {
        skipCurrentGroup();
    }

    public int joinKey(Object left, Object right) {
        int l = left == null ? 0 : left.hashCode();
        int r = right == null ? 0 : right.hashCode();
        return l * 31 + r;
    }

    // ---- remembered values ----

    /** The next value remembered in the current group, or the empty marker on the first pass. */
    public Object rememberedValue() {
        SlotGroup g = group();
        if (g.slotCursor < g.slots.size()) {
            return g.slots.get(g.slotCursor++);
        }
        g.slots.add(EmptyMarker.INSTANCE);
        g.slotCursor++;
        return EmptyMarker.INSTANCE;
    }

    /** Stores value in the slot that rememberedValue last read. */
    public void updateRememberedValue(Object value) {
        SlotGroup g = group();
        Object old = null;
        if (g.slotCursor == 0) {
            g.slots.add(0, value);
            g.slotCursor = 1;
        } else {
            old = g.slots.set(g.slotCursor - 1, value);
        }
        // A remembered observer hears when it is stored and when it is replaced.
        if (old != value) {
            if (old instanceof Remembered) {
                ((Remembered) old).onForgotten();
            }
            if (value instanceof Remembered) {
                Remembered observer = (Remembered) value;
                afterApply(observer::onRemember);
            }
        }
    }

    /** Whether value differs from the one stored at this place last pass; stores it. */
    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last == EmptyMarker.INSTANCE || (last == null ? value != null : !last.equals(value))) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedPair(Object first, Object second) {
        return changed(first) | changed(second);
    }

    // ---- nodes ----

    public void startReusableNode() {
        SlotGroup g = startGroupInternal(125, null);
        g.isNode = true;
    }

    public void startNode() {
        startReusableNode();
    }

    /** Makes the node of the current node group (the factory's node is not used). */
    public void createNode(Object factory) {
        SlotGroup g = group();
        g.isNode = true;
        g.node = new EmittedNode(LayoutKind.BOX);
        enterNode(g);
    }

    /** Reuses the node that the current node group made on an earlier pass. */
    public void useNode() {
        SlotGroup g = group();
        g.isNode = true;
        if (g.node == null) {
            g.node = new EmittedNode(LayoutKind.BOX);
        }
        enterNode(g);
    }

    private void enterNode(SlotGroup g) {
        g.node.children.clear();
        attach(g.node);
        nodes.add(g.node);
    }

    /** The node of the innermost open node group (the root node outside any). */
    final EmittedNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /**
     * Applies a setter's value to the current node: a measure policy sets how its children are laid
     * out (its kind, arrangement and alignment), a modifier its modifier; other values (local maps,
     * key hashes) have no view to change.
     */
    final void applyToNode(Object value) {
        EmittedNode node = currentNode();
        if (value instanceof MeasurePolicy) {
            LayoutKind kind = ((MeasurePolicy) value).layoutKind();
            if (node.kind == LayoutKind.BOX || node.kind == LayoutKind.ROW || node.kind == LayoutKind.COLUMN) {
                node.kind = kind;
            }
            node.arrangement = value instanceof LinearMeasurePolicy ? ((LinearMeasurePolicy) value).arrangement : null;
            node.alignment = value instanceof LinearMeasurePolicy ? ((LinearMeasurePolicy) value).alignment
                    : value instanceof BoxMeasurePolicy ? ((BoxMeasurePolicy) value).contentAlignment : null;
            node.propagateMin = value instanceof BoxMeasurePolicy && Boolean.TRUE.equals(((BoxMeasurePolicy) value).propagateMinConstraints);
        } else if (value instanceof ComposeModifier) {
            node.modifier = (ComposeModifier) value;
        }
    }

    /**
     * Emits a leaf node of the given kind in its own group, for the stand-ins of Text, Image,
     * TextField and Spacer; the returned node is filled in by the caller.
     */
    final EmittedNode emitLeaf(int key, LayoutKind kind, ComposeModifier modifier) {
        startGroupInternal(key, null);
        startReusableNode();
        SlotGroup g = group();
        if (g.node == null || g.node.kind != kind) {
            g.node = new EmittedNode(kind);
        }
        enterNode(g);
        g.node.modifier = modifier;
        endGroupInternal();
        endGroupInternal();
        return g.node;
    }

    /**
     * Emits a container node of the given kind and runs content (a composable lambda taking the
     * given leading arguments, a Composer and an int) inside it.
     */
    final EmittedNode emitContainer(int key, LayoutKind kind, ComposeModifier modifier, Object content, Object... leading) {
        startGroupInternal(key, null);
        startReusableNode();
        SlotGroup g = group();
        if (g.node == null) {
            g.node = new EmittedNode(kind);
        }
        g.node.kind = kind;
        enterNode(g);
        g.node.modifier = modifier;
        EmittedNode node = g.node;
        if (content != null) {
            Object[] args = new Object[leading.length + 2];
            System.arraycopy(leading, 0, args, 0, leading.length);
            args[leading.length] = this;
            args[leading.length + 1] = 0;
            ComposeCalls.call(content, args);
        }
        endGroupInternal();
        endGroupInternal();
        return node;
    }

    // ---- composition locals ----

    /** The value of local provided by an enclosing group, else the platform's, else its default. */
    public Object consume(Object local) {
        qp3 map = locals.get(locals.size() - 1);
        if (map.containsKey(local)) {
            return map.get(local);
        }
        if (local instanceof CompositionLocal) {
            try {
                return ((CompositionLocal) local).defaultValue();
            } catch (IllegalStateException e) {
                Matcher m = MISSING_LOCAL.matcher(String.valueOf(e.getMessage()));
                if (m.find()) {
                    Object value = platformLocal(m.group(1));
                    if (value != null) {
                        return value;
                    }
                }
                throw e;
            }
        }
        return null;
    }

    /** Provides values (pairs of local and value) to the content composed until endProviders. */
    public void startProviders(Object... localsAndValues) {
        startGroupInternal(201, null);
        qp3 map = locals.get(locals.size() - 1).with(localsAndValues);
        locals.set(locals.size() - 1, map);
        group().provided = map;
    }

    public void endProviders() {
        endGroupInternal();
    }

    public qp3 currentCompositionLocalMap() {
        return locals.get(locals.size() - 1);
    }

    public qp3 getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public qp3 currentLocals() {
        return currentCompositionLocalMap();
    }

    public qp3 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public qp3 currentLocalValues() {
        return currentCompositionLocalMap();
    }

    public qp3 getCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    /** The context of this place of the composition: its locals (see CompositionContext). */
    public qp3 getCompositionContext() {
        return currentCompositionLocalMap();
    }

    public qp3 compositionContext() {
        return currentCompositionLocalMap();
    }

    public qp3 currentCompositionContext() {
        return currentCompositionLocalMap();
    }

    // ---- the same methods under the short names of the obfuscated callers ----

    public boolean V(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void Y() {
        skipToGroupEnd();
    }

    public boolean f(Object value) {
        return changedInstance(value);
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public Object Q() {
        return rememberedValue();
    }

    public void o0(Object value) {
        updateRememberedValue(value);
    }

    public void e0(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public u24 g0(int key) {
        return startRestartGroup(key);
    }

    public u24 u() {
        return endRestartGroup();
    }

    public qp3 l() {
        return currentCompositionLocalMap();
    }

    public void i0() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void r0() {
        useNode();
    }

    public Object j(Object local) {
        return consume(local);
    }

    public void a0() {
        startDefaults();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public void r() {
        endDefaults();
    }

    public int H(Object left, Object right) {
        return joinKey(left, right);
    }

    public void c0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** Finds, for a test or a tool, the nodes this composer shows (their texts in order). */
    public final List<CharSequence> texts() {
        ArrayList<CharSequence> out = new ArrayList<>();
        collectTexts(rootNode, out);
        return out;
    }

    private static void collectTexts(EmittedNode node, List<CharSequence> out) {
        if (node.text != null && (node.kind == LayoutKind.TEXT || node.kind == LayoutKind.FIELD)) {
            out.add(node.text);
        }
        for (EmittedNode child : node.children) {
            collectTexts(child, out);
        }
    }
}
