package unnamed;

/**
 * A grab-bag name the decompiler gave to several library classes (part of the Compose stand-in):
 * the Compose Arrangement constants that column and row measure policies take, the SideEffect and
 * LaunchedEffect composables, rememberCoroutineScope, and the empty stack trace that lightweight cancellation exceptions install. The
 * class stays open because DefaultBase extends it.
 */
public class BaseHandler2 {
    /** Arrangement.Start, the default horizontal arrangement of a Row. */
    public static final HorizontalArrangement START = Arrangements.START;
    public static final HorizontalArrangement g = Arrangements.START;
    public static final HorizontalArrangement rowArrangement = Arrangements.START;

    /** Arrangement.Top, the default vertical arrangement of a Column. */
    public static final VerticalArrangement TOP = Arrangements.TOP;
    public static final VerticalArrangement topArrangement = Arrangements.TOP;
    public static final VerticalArrangement columnArrangement = Arrangements.TOP;

    /** The empty stack trace installed instead of capturing one. */
    public static final StackTraceElement[] stackTrace = j5.v;

    /** The DisposableEffectScope each DisposableEffect block is run with (it carries nothing). */
    public static final CollectorHolder DEFAULT_HANDLER = new CollectorHolder();

    public BaseHandler2() {
    }

    /** SideEffect { action }: runs action after each composition that reaches it. */
    public static void sideEffect(Action action, Composer composer) {
        ComposeEffects.side(composer, action);
    }

    /** rememberCoroutineScope's scope: coroutines on the main thread until cancelled. */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        return ComposeEffects.mainScope();
    }

    /** rememberCoroutineScope under the name CommonUtils.kt uses. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launched(composer, key, block);
    }

    /** LaunchedEffect(key1, key2) { block }: runs again when either key changes. */
    public static void launchEffect(Object key1, Object key2, Object block, Composer composer) {
        ComposeEffects.launched(composer, java.util.Arrays.asList(key1, key2), block);
    }

    /** Material 3 TextButtonTokens: a disabled label is onSurface at 38%. */
    public static final ColorRoles disabledTextToken = ColorRoles.OnSurface;
    public static final float disabledTextAlpha = 0.38f;

    /** The cursor's loaded entries from offset on (SwitchLambda2 kind 21; the two null arguments are unused filters). */
    public static java.util.List collect(LayoutCursor cursor, Object after, int offset, Object before) {
        return cursor.entriesFrom(offset);
    }

    /**
     * The composition path of a slot (Compose's stack-trace walk of a slot table): the keys of the
     * groups from the root down to group, then the slot's index in the group when one is given.
     */
    public static java.util.ArrayList collect(SlotReader reader, int group, Integer slot) {
        java.util.ArrayList<Object> path = new java.util.ArrayList<>();
        for (int g = group; g >= 0; g = SlotUtils.parent(reader.groups, g)) {
            path.add(0, reader.keyOf(g));
        }
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }

    /** LaunchedEffect(key) { block } under the obfuscated callers' name h. */
    public static void h(SuspendFunction2 block, Composer composer, Object key) {
        launchEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2) { block } under the obfuscated callers' name i. */
    public static void i(Object key1, Object key2, SuspendFunction2 block, Composer composer) {
        launchEffect(key1, key2, block, composer);
    }

    /** SideEffect { action } under the obfuscated callers' name n. */
    public static void n(Action action, Composer composer) {
        sideEffect(action, composer);
    }

    /** DisposableEffect(key1, key2) { effect } under the obfuscated callers' name e. */
    public static void e(Object key1, Object key2, Object effect, Composer composer) {
        ComposeEffects.disposable(composer, java.util.Arrays.asList(key1, key2), effect);
    }

    /**
     * rememberDecoratedNavEntries(entries, decorators) under the obfuscated callers' name d0
     * (Compose stand-in): each entry (RegionField) comes back with the same key and a content that
     * runs through every decorator (je3; nulls skipped), the first outermost. When an entry's key
     * leaves the list, every decorator's pop callback is given the key (the last decorator first).
     */
    public static java.util.ArrayList d0(java.util.List entries, java.util.List decorators, Composer composer, int changed) {
        java.util.ArrayList<je3> decos = new java.util.ArrayList<>();
        for (Object d : decorators) {
            if (d instanceof je3) {
                decos.add((je3) d);
            }
        }
        Object remembered = composer.Q();
        ShownKeys previous = remembered instanceof ShownKeys ? (ShownKeys) remembered : null;
        java.util.IdentityHashMap<Object, RegionField> made = new java.util.IdentityHashMap<>();
        java.util.ArrayList<Object> keys = new java.util.ArrayList<>();
        java.util.ArrayList result = new java.util.ArrayList(entries.size());
        for (Object e : entries) {
            RegionField entry = (RegionField) e;
            keys.add(entry.key);
            // An entry seen last time keeps its decorated form, so the result stays equal while the
            // entries do (callers remember what they derive from it by equality).
            RegionField decorated = previous != null && previous.decoratorCount == decos.size() ? previous.made.get(entry) : null;
            if (decorated == null) {
                decorated = entry;
                for (int i = decos.size() - 1; i >= 0; i--) {
                    decorated = new RegionField(entry.key, new DecoratedContent(decos.get(i), decorated));
                }
            }
            made.put(entry, decorated);
            result.add(decorated);
        }
        if (previous != null) {
            ShownKeys shown = previous;
            shown.made = made;
            shown.decoratorCount = decos.size();
            for (Object old : shown.keys) {
                if (!keys.contains(old)) {
                    for (int i = decos.size() - 1; i >= 0; i--) {
                        if (decos.get(i).a != null) {
                            decos.get(i).a.invoke(old);
                        }
                    }
                }
            }
            shown.keys = keys;
        } else {
            ShownKeys shown = new ShownKeys();
            shown.keys = keys;
            shown.made = made;
            shown.decoratorCount = decos.size();
            composer.o0(shown);
        }
        return result;
    }

    /** What d0 decorated last time: the keys (to find the popped ones) and each entry's decorated form. */
    static final class ShownKeys {
        java.util.List<Object> keys;
        java.util.IdentityHashMap<Object, RegionField> made;
        int decoratorCount;
    }

    /** An entry's content run through one decorator: called with the key, a Composer and an int. */
    static final class DecoratedContent {
        private final je3 decorator;
        private final RegionField inner;

        DecoratedContent(je3 decorator, RegionField inner) {
            this.decorator = decorator;
            this.inner = inner;
        }

        public Object invoke(Object key, Object composer, Object changed) {
            ComposeCalls.call(decorator.b, inner, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * TextFieldCursorHandle(manager) (part of the Compose stand-in): the draggable cursor handle a
     * text field shows under its cursor after a touch. The stand-in handles no touch drags, so it
     * shows no handle; the field's text and cursor are the EditText's own.
     */
    public static void applyState(TextSelectionManager manager, Composer composer, int changed) {
        composer.startReplaceGroup(0x7c5e);
        composer.endReplaceGroup(false);
    }
    /**
     * The root box of a core text field (CoreTextFieldRootBox(modifier, manager, content); part of
     * the Compose stand-in): content (a composable lambda taking a Composer and an int) in a box with
     * modifier that passes its minimum size on. The field's context menu (copy/paste of manager's
     * selection) is the EditText's own in the stand-in, so no menu is added here.
     */
    public static void layout(ComposeModifier modifier, TextSelectionManager manager, Object content, Composer composer, int changed) {
        composer.emitContainer(0x7c5f, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, content);
    }

    /** columnMeasurePolicy(arrangement, alignment) under the name the home card uses. */
    public static ColumnMeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }
}
