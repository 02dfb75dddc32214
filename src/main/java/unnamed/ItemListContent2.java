/*
 * Fills a lazy list with one row per entry of items. Keys come from a BadgeTimer of kind 8
 * combined with the list, and no content type is set. Each row is drawn by an ItemRowContent that
 * receives the selection, flags, states, listener, app and context given to the constructor.
 */
package unnamed;

import android.content.Context;

import com.oblarel.badge.BadgeApp;

import java.util.List;
import java.util.Set;

public final class ItemListContent2 implements ValueCallback {
    public final List items;
    public final Set selected;
    public final BadgeApp app;
    public final Context context;
    public final boolean showHeaders;
    public final StateHolder3 stateA;
    public final StateHolder3 stateB;
    public final ds1 scope;
    public final StateHolder3 stateC;
    public final AssetCacheLoader listener;

    public ItemListContent2(List items, Set selected, boolean showHeaders, StateHolder3 stateA, StateHolder3 stateB, ds1 scope, StateHolder3 stateC, AssetCacheLoader listener, BadgeApp app, Context context) {
        this.items = items;
        this.selected = selected;
        this.showHeaders = showHeaders;
        this.stateA = stateA;
        this.stateB = stateB;
        this.scope = scope;
        this.stateC = stateC;
        this.listener = listener;
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder listScope = (LazyListBuilder) obj;
        BadgeTimer badgeTimer = new BadgeTimer((byte) 8);
        List list = this.items;
        int size = list.size();
        // Keys and content types are both derived from the same list, so their positions line up
        // with the rows.
        LazyListBuilder.ItemKey keys = new LazyListBuilder.ItemKey(badgeTimer, list);
        LazyListBuilder.NoContentType types = new LazyListBuilder.NoContentType(list);
        ItemRowContent row = new ItemRowContent(list, this.selected, this.showHeaders, this.stateA, this.stateB, this.scope, this.stateC, this.listener, this.app, this.context);
        // The row is wrapped in a ComposableBlock with a fixed key and true flag before being
        // handed to items.
        listScope.items(size, keys, types, new ComposableBlock(-1117249557, true, row));
        return ha5.a;
    }
}
