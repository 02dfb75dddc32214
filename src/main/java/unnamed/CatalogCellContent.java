package unnamed;

import kotlin.Unit;

/**
 * A cell of the media screen's catalog grids (a lambda taking a MediaRecord): the picture of the
 * record's cover and its name.
 */
public final class CatalogCellContent implements fs1 {
    public final AssetCacheLoader loader;

    public CatalogCellContent(AssetCacheLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object a(Object recordArg, Object composerArg, Object changedArg) {
        MediaRecord record = (MediaRecord) recordArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.emitContainer(0x6f30, LayoutKind.COLUMN, EmptyModifier.INSTANCE, (TwoArgCallback) (c, f) -> {
            MediaPreviewsKt.MediaPreview(loader, record.coverId, SizeModifiers.size(EmptyModifier.INSTANCE, 96.0F), null, false, null, (Composer) c,
                    0, 56);
            HomeScreen.text(record.name, (Composer) c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
