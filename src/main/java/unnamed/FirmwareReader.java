package unnamed;

import android.content.Context;

import com.actions.ibluz.factory.IBluzIO;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads a downloaded firmware file's label before it is offered for install (the OTA engine,
 * FileHolder, sends the same file). The label is UTF-8 text whose offset and length (u32 little
 * endian each) stand at FileHolder.LABEL_FIELDS; it holds the version code and board name tags.
 * io is the badge link the engine would send over; reading needs none.
 */
public final class FirmwareReader {
    private final Context context;
    private final IBluzIO io;
    private byte[] image;
    /** The label text ("" when the file has none); set by open. */
    public String header = "";

    public FirmwareReader(Context context, IBluzIO io) {
        this.context = context;
        this.io = io;
    }

    /** Reads the file; false when it is missing, too short or unreadable. */
    public boolean open(String path) {
        File file = new File(path);
        if (!file.isFile() || file.length() < FileHolder.LABEL_FIELDS + 8L) {
            return false;
        }
        try {
            image = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return false;
        }
        header = readLabel(image);
        return true;
    }

    /** Whether an opened file's label lies inside the file. */
    public boolean isValid() {
        return image != null && labelRange(image) != null;
    }

    /** The label's version code; "-1" when the label lacks it; null before open. */
    public String getVersion() {
        return image == null ? null : FileHolder.readVersionCode(image);
    }

    /** Drops the file's bytes. */
    public void close() {
        image = null;
    }

    private static long[] labelRange(byte[] bytes) {
        ByteBuffer fields = ByteBuffer.wrap(bytes, FileHolder.LABEL_FIELDS, 8).order(ByteOrder.LITTLE_ENDIAN);
        long offset = fields.getInt() & 0xFFFFFFFFL;
        long length = fields.getInt() & 0xFFFFFFFFL;
        if (length <= 0 || offset > bytes.length - length) {
            return null;
        }
        return new long[]{offset, length};
    }

    private static String readLabel(byte[] bytes) {
        long[] range = labelRange(bytes);
        return range == null ? "" : new String(bytes, (int) range[0], (int) range[1], StandardCharsets.UTF_8);
    }
}
