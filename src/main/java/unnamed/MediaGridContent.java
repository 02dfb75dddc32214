package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The items of MediaComposablesKt.MediaGrid (its LazyRow's content): one itemWidth x itemHeight
 * cell per record, showing the record's picture through preview (a lambda taking the picture's id
 * and a modifier); the cell of selectedUrl is outlined in the brand colour; while enabled a tap
 * hands the record's id to onItemClick. A video cell's play mark is its preview's (ImageContent's MediaChip).
 */
public final class MediaGridContent implements ValueCallback {
    public final List mediaList;
    public final float itemWidth;
    public final boolean enabled;
    public final ValueCallback onItemClick;
    public final float itemHeight;
    public final boolean compact;
    public final String selectedUrl;
    public final boolean padded;
    public final aj0 preview;
    public final boolean isVideo;

    public MediaGridContent(List mediaList, float itemWidth, boolean enabled, ValueCallback onItemClick, float itemHeight, boolean compact,
            String selectedUrl, boolean padded, aj0 preview, boolean isVideo) {
        this.mediaList = mediaList;
        this.itemWidth = itemWidth;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.itemHeight = itemHeight;
        this.compact = compact;
        this.selectedUrl = selectedUrl;
        this.padded = padded;
        this.preview = preview;
        this.isVideo = isVideo;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListBuilder builder = (LazyListBuilder) scope;
        builder.items(mediaList.size(), (ValueCallback) index -> ((MediaRecord) mediaList.get((Integer) index)).id, null,
                (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    cell((MediaRecord) mediaList.get((Integer) index), (Composer) composer);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    private void cell(MediaRecord record, Composer composer) {
        ComposeModifier box = SizeModifiers.size(EmptyModifier.INSTANCE, itemWidth, itemHeight);
        if (record.id.equals(selectedUrl)) {
            box = BorderModifiers.border(box, 2.0F, MediaComposablesKt.getBrandColor((ot1) composer), q84.a(compact ? 8.0F : 12.0F));
        }
        if (padded) {
            box = PaddingModifiers.padding(box, 4.0F);
        }
        ComposeModifier cell = ClickModifiers.clickable(box, enabled, null, null, (Action) () -> onItemClick.invoke(record.id), 0);
        composer.emitContainer(0x6e20, LayoutKind.BOX, cell, (TwoArgCallback) (c, f) -> {
            preview.e(record.coverId, SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), c, 0);
            return Unit.INSTANCE;
        });
    }
}
