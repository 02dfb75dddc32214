package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation's LazyListScope (part of the Compose stand-in): collects the
 * items a LazyColumn's content adds; emit then composes every item (no laziness) in a column,
 * each in a group keyed by its key so that its remembered values follow it.
 */
public final class LazyListBuilder {
    private final List<Object> keys = new ArrayList<>();
    private final List<Object> contents = new ArrayList<>();
    private final List<Integer> indexes = new ArrayList<>();

    /** item(key, contentType, content): content is a composable lambda taking a scope. */
    public void item(Object key, Object contentType, Object content) {
        keys.add(key);
        contents.add(content);
        indexes.add(-1);
    }

    /** item$default; bit 1 of defaults: no key, bit 2: no content type. */
    public static void item(LazyListBuilder builder, Object key, Object content, int defaults) {
        builder.item((defaults & 1) != 0 ? null : key, null, content);
    }

    /**
     * items(count, key, contentType, itemContent): key (a lambda taking the index, or null) names
     * each item; itemContent is a composable lambda taking a scope and the index.
     */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            keys.add(key == null ? null : ComposeCalls.call(key, i));
            contents.add(itemContent);
            indexes.add(i);
        }
    }

    /**
     * The key lambda of items(list, key, contentType, itemContent): the key the key function gives
     * the list's item at the index.
     */
    public static final class ItemKey implements ValueCallback {
        public final Object key;
        public final List<?> items;

        public ItemKey(Object key, List<?> items) {
            this.key = key;
            this.items = items;
        }

        @Override
        public Object invoke(Object index) {
            return ComposeCalls.call(key, items.get(((Number) index).intValue()));
        }
    }

    /**
     * The content type lambda of items(list, ...) with the default contentType { null }: the item at
     * the index (it must exist) has no content type.
     */
    public static final class NoContentType implements ValueCallback {
        public final List<?> items;

        public NoContentType(List<?> items) {
            this.items = items;
        }

        @Override
        public Object invoke(Object index) {
            items.get(((Number) index).intValue());
            return null;
        }
    }

    /** Composes the items in a column with the given modifier. */
    void emit(Composer composer, ComposeModifier modifier) {
        emit(composer, modifier, LayoutKind.COLUMN);
    }

    /** Composes the items in a column or a row (kind) with the given modifier. */
    void emit(Composer composer, ComposeModifier modifier, LayoutKind kind) {
        // A lazy column scrolls (the renderer shows it in a ScrollView, which keeps its position).
        composer.emitContainer(0x1a2, kind, kind == LayoutKind.COLUMN ? scrolling(modifier) : modifier, new Object() {
            public Object invoke(Object c, Object changed) {
                emitItems((Composer) c, 0, contents.size());
                return null;
            }
        });
    }

    /**
     * LazyVerticalGrid: builds the items with content (a lambda taking this builder, the grid scope)
     * and composes them in rows of columns cells each, padded by contentPadding (null: none), the
     * rows placed as verticalArrangement says and each row's cells as horizontalArrangement (null:
     * none, side by side). The grid takes the width it is offered and each cell an equal share of
     * what its row's spacing leaves.
     */
    public static void lazyGrid(ComposeModifier modifier, int columns, PaddingValues contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object content, Composer composer) {
        LazyListBuilder builder = new LazyListBuilder();
        ComposeCalls.call(content, builder);
        ComposeModifier base = SizeModifiers.fillMaxWidth(modifier == null ? EmptyModifier.INSTANCE : modifier, 1f);
        EmittedNode grid = composer.emitContainer(0x1a4, LayoutKind.COLUMN, scrolling(contentPadding == null ? base : PaddingModifiers.padding(base, contentPadding)), new Object() {
            public Object invoke(Object c, Object changed) {
                Composer inner = (Composer) c;
                for (int start = 0; start < builder.contents.size(); start += columns) {
                    int from = start;
                    inner.startGroup(0x1a5);
                    EmittedNode row = inner.emitContainer(0x1a6, LayoutKind.ROW, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), new Object() {
                        public Object invoke(Object rc, Object rchanged) {
                            for (int i = from; i < from + columns; i++) {
                                int cell = i;
                                ((Composer) rc).emitContainer(0x1a7, LayoutKind.BOX, new ModifierParts.Weight(1f, true), new Object() {
                                    public Object invoke(Object cc, Object cchanged) {
                                        builder.emitItems((Composer) cc, cell, Math.min(cell + 1, builder.contents.size()));
                                        return null;
                                    }
                                });
                            }
                            return null;
                        }
                    });
                    row.arrangement = horizontalArrangement;
                    inner.endGroup(false);
                }
                return null;
            }
        });
        grid.arrangement = verticalArrangement;
    }

    /** modifier with a vertical scroll: a lazy list or grid scrolls its items. */
    private static ComposeModifier scrolling(ComposeModifier modifier) {
        return ModifierParts.chain(modifier, new ScrollState.Scroll(new ScrollState(0), true));
    }

    /** Composes the items from (inclusive) to until (exclusive), each in a group keyed by its key. */
    private void emitItems(Composer inner, int from, int until) {
        for (int i = from; i < until; i++) {
            Object key = keys.get(i) == null ? i : keys.get(i);
            inner.startMovableGroup(0x1a3, key);
            int index = indexes.get(i);
            if (index < 0) {
                ComposeCalls.call(contents.get(i), ItemScope.INSTANCE, inner, 0);
            } else {
                ComposeCalls.call(contents.get(i), ItemScope.INSTANCE, index, inner, 0);
            }
            inner.endGroup(false);
        }
    }

    /** LazyColumn: builds the list with content (a lambda taking this builder) and composes it. */
    public static void lazyColumn(ComposeModifier modifier, Object content, Composer composer) {
        LazyListBuilder builder = new LazyListBuilder();
        ComposeCalls.call(content, builder);
        builder.emit(composer, modifier);
    }

    /**
     * LazyRow: builds the list with content (a lambda taking this builder) and composes its items
     * side by side in a row, padded by contentPadding (null: none).
     */
    public static void lazyRow(ComposeModifier modifier, PaddingValues contentPadding, Object content, Composer composer) {
        LazyListBuilder builder = new LazyListBuilder();
        ComposeCalls.call(content, builder);
        ComposeModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        builder.emit(composer, contentPadding == null ? base : PaddingModifiers.padding(base, contentPadding), LayoutKind.ROW);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, userScrollEnabled, flingBehavior, content, composer, changed, defaults):
     * the content padding pads the list; the stand-in neither scrolls nor keeps a list state, so
     * the other settings have nothing to act on.
     */
    public static void lazyColumn(ComposeModifier modifier, Object state, PaddingValues contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior, Object content,
            Composer composer, int changed, int defaults) {
        ComposeModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        lazyColumn(contentPadding == null ? base : PaddingModifiers.padding(base, contentPadding), content, composer);
    }
}
