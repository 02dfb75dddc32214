package unnamed;

/* Formats one byte of a digest; kinds 3 and 4 both give two lowercase hex digits ("ff" for -1). */
public final class ByteFormatter {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    public String format(byte value) {
        return String.format("%02x", value & 0xFF);
    }
}
