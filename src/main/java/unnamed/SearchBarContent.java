package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * The inside of MediaComposablesKt.MediaSearchBar: the search mark, the query's field (its hint
 * while the query is empty) and, once there is a query, a button that clears it.
 */
public final class SearchBarContent implements ds1 {
    public final String query;
    public final boolean compact;
    public final ValueCallback onQueryChange;

    public SearchBarContent(String query, boolean compact, ValueCallback onQueryChange) {
        this.query = query;
        this.compact = compact;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.emitContainer(0x6e50, LayoutKind.ROW, PaddingModifiers.padding(EmptyModifier.INSTANCE, 12.0F, 0.0F), (TwoArgCallback) (c, f) -> {
            Composer row = (Composer) c;
            IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_search, 0, row), null,
                    SizeModifiers.size(EmptyModifier.INSTANCE, 16.0F), 0L, row, 0, 8);
            EmittedNode field = TextFields.field(query, onQueryChange, new LayoutWeight(1.0F, true), true, true, row);
            field.hint = StringResources.stringResource(R.string.product_emoji_search, row);
            if (query.length() > 0) {
                row.startReplaceGroup(0x6e51);
                IconButtons.iconButton((Action) () -> onQueryChange.invoke(""), SizeModifiers.size(EmptyModifier.INSTANCE, 32.0F), true, null, null,
                        (TwoArgCallback) (ic, iff) -> {
                            HomeScreen.text("\u2715", (Composer) ic);
                            return Unit.INSTANCE;
                        }, row, 0, 0);
                row.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
