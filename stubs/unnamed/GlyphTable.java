package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the FlatBuffers Table that EmojiCompat's metadata is read through (MetadataList and
 * MetadataItem): a table at position in buffer (a little-endian ByteBuffer). offset(o) is the
 * table-relative offset of the field whose vtable slot is o, or 0 when the field is absent.
 */
public class GlyphTable {
    public Object buffer;
    public int position;
    private int vtableStart;
    private int vtableSize;

    /** Points this table at the one starting at position in buffer. */
    public GlyphTable assign(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = position;
        this.vtableStart = position - buffer.getInt(position);
        this.vtableSize = buffer.getShort(vtableStart);
        return this;
    }

    /** The root table of a FlatBuffers buffer. */
    public static GlyphTable root(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new GlyphTable().assign(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }

    /** The position an offset stored at offset points to. */
    public int indirect(int offset) {
        return offset + ((ByteBuffer) buffer).getInt(offset);
    }

    /** The element count of the vector field at table-relative offset. */
    public int vectorLength(int offset) {
        offset += position;
        offset += ((ByteBuffer) buffer).getInt(offset);
        return ((ByteBuffer) buffer).getInt(offset);
    }

    /** The position of the first element of the vector field at table-relative offset. */
    public int vector(int offset) {
        offset += position;
        return offset + ((ByteBuffer) buffer).getInt(offset) + 4;
    }
}
