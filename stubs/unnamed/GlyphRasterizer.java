package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for EmojiCompat's TypefaceEmojiRasterizer: one emoji of the loaded metadata (table),
 * at glyphIndex in its list; glyphTable() is the emoji's MetadataItem table (slot 12 its advance
 * width, slot 14 its height), read from the metadata list (a GlyphTable whose field 1, slot 6, is
 * the vector of items).
 */
public final class GlyphRasterizer {
    private static final int LIST_SLOT = 6;

    public final EmojiMetadata table;
    public final int glyphIndex;

    public GlyphRasterizer(EmojiMetadata table, int glyphIndex) {
        this.table = table;
        this.glyphIndex = glyphIndex;
    }

    public GlyphTable glyphTable() {
        if (!(table.metadataList instanceof GlyphTable)) {
            throw new IllegalStateException("emoji metadata holds no FlatBuffers item list");
        }
        GlyphTable list = (GlyphTable) table.metadataList;
        int o = list.offset(LIST_SLOT);
        if (o == 0) {
            throw new IllegalStateException("emoji metadata has no item list");
        }
        int element = list.vector(o) + glyphIndex * 4;
        return new GlyphTable().assign(list.indirect(element), (ByteBuffer) list.buffer);
    }
}
