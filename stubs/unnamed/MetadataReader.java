package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for EmojiCompat's MetadataListReader: reads an OpenType font's table directory and
 * gives the tables by tag (offset and length); EmojiCompat's metadata lives in the 'meta' table.
 * Throws when the buffer is not an OpenType font.
 */
public final class MetadataReader {
    /* One table of the font: where it starts and how long it is. */
    public static final class Table {
        public final long offset;
        public final long length;

        Table(long offset, long length) {
            this.offset = offset;
            this.length = length;
        }
    }

    private MetadataReader() {
    }

    public static Map<String, Table> read(ByteBuffer buffer) {
        ByteBuffer font = buffer.duplicate().order(ByteOrder.BIG_ENDIAN);
        font.position(0);
        if (font.remaining() < 12) {
            throw new IllegalArgumentException("Not an OpenType font: too short");
        }
        font.getInt();
        int numTables = font.getShort() & 0xFFFF;
        font.position(12);
        if (font.remaining() < numTables * 16) {
            throw new IllegalArgumentException("Not an OpenType font: truncated table directory");
        }
        Map<String, Table> tables = new LinkedHashMap<>();
        byte[] tag = new byte[4];
        for (int i = 0; i < numTables; i++) {
            font.get(tag);
            font.getInt();
            long offset = font.getInt() & 0xFFFFFFFFL;
            long length = font.getInt() & 0xFFFFFFFFL;
            tables.put(new String(tag, java.nio.charset.StandardCharsets.US_ASCII), new Table(offset, length));
        }
        if (!tables.containsKey("meta")) {
            throw new IllegalArgumentException("Cannot read metadata.");
        }
        return tables;
    }
}
