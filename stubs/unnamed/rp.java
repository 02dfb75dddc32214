package unnamed;

/*
 * Stand-in for the media library's AudioProcessor.AudioFormat: a sample rate (a), channel count
 * (b), PCM encoding (c) and the bytes one frame takes (d, or -1 when the encoding is not linear
 * PCM). e is the unset format a processor returns when it would leave its input unchanged.
 */
public final class rp {
    public static final rp e = new rp(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public rp(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
        this.d = zb5.E(encoding) ? bytesPerSample(encoding) * channelCount : -1;
    }

    /* Bytes of one sample of a linear PCM encoding. */
    static int bytesPerSample(int encoding) {
        switch (encoding) {
            case 3: // 8 bit
                return 1;
            case 2: // 16 bit
            case 0x10000000: // 16 bit big endian
                return 2;
            case 21: // 24 bit
            case 0x50000000: // 24 bit big endian
                return 3;
            case 22: // 32 bit
            case 0x60000000: // 32 bit big endian
            case 4: // float
            case 0x71000000: // float big endian
                return 4;
            case 0x70000000: // double
            case 0x72000000: // double big endian
                return 8;
            default:
                throw new IllegalArgumentException("Not a linear PCM encoding: " + encoding);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof rp)) {
            return false;
        }
        rp other = (rp) o;
        return a == other.a && b == other.b && c == other.c;
    }

    @Override
    public int hashCode() {
        return (a * 31 + b) * 31 + c;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + a + ", channelCount=" + b + ", encoding=" + c + "]";
    }
}
