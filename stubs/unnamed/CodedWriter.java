package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for protobuf's CodedOutputStream: writes fields in the protobuf wire format (varint
 * tags and int64s, little-endian fixed32/fixed64, length-delimited bytes) to an OutputStream,
 * and sizes them (tagSize, int64Size). Write failures surface as UncheckedIOException.
 */
public final class CodedWriter {
    private final OutputStream out;

    public CodedWriter(OutputStream out) {
        this.out = out;
    }

    /** Bytes of the varint holding fieldNumber's tag. */
    public static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    /** Bytes of value as a varint (negative values take ten). */
    public static int int64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    private static int varint32Size(int value) {
        return int64Size(value & 0xFFFFFFFFL);
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((long) ((fieldNumber << 3) | wireType) & 0xFFFFFFFFL);
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            write((int) (value >>> (8 * i)));
        }
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            write(value >>> (8 * i));
        }
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.toByteArray();
        writeVarint(bytes.length);
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((int) value);
    }

    private void write(int b) {
        try {
            out.write(b & 0xFF);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
