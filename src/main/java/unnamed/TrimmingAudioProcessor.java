/*
 * Audio processor that drops trimStartFrames frames from the start of the stream and holds back
 * the last trimEndFrames frames. a() checks the format and arms the trims, and j() turns them into
 * byte counts through this.b.d. f() skips leading bytes and emits everything except a rolling tail
 * kept in trailingBuffer, and d() releases that tail once super.c() holds.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends iu {
    public int bytesToSkip;
    /**
     * Counts frames skipped at the start plus frames dropped by k(), not frames emitted.
     */
    public long outputFrames;
    public byte[] trailingBuffer;
    public int bufferedBytes;
    public int trimStartFrames;
    public int trimEndFrames;
    public boolean active;

    @Override
    public final rp a(rp audioFormat) throws up {
        if (!zb5.E(audioFormat.c)) {
            throw new up(audioFormat);
        }
        this.active = true;
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? rp.e : audioFormat;
    }

    @Override
    public final boolean c() {
        // Stays false while any bytes are withheld, so d() still gets called to drain them.
        return super.c() && this.bufferedBytes == 0;
    }

    @Override
    public final ByteBuffer d() {
        if (super.c()) {
            int i = this.bufferedBytes;
            if (i > 0) {
                ByteBuffer byteBufferReplaceOutputBuffer = m(i);
                byteBufferReplaceOutputBuffer.put(this.trailingBuffer, 0, this.bufferedBytes).flip();
                this.bufferedBytes = 0;
            }
        }
        return super.d();
    }

    @Override
    public final void f(ByteBuffer byteBuffer) {
        int iPosition = byteBuffer.position();
        int iLimit = byteBuffer.limit();
        int i = iLimit - iPosition;
        if (i == 0) {
            return;
        }

        // For example, with 400 bytes left to skip and a 1000-byte input, 400 are skipped,
        // bytesToSkip becomes 0 and 600 remain for the tail logic.
        int iMin = Math.min(i, this.bytesToSkip);
        this.outputFrames += iMin / this.b.d;
        this.bytesToSkip -= iMin;
        byteBuffer.position(iPosition + iMin);
        if (this.bytesToSkip <= 0) {
            int i2 = i - iMin;
            // length is how many bytes can leave now while trailingBuffer stays full, oldest
            // first. For example, with an 8-byte tail, 8 held and 6 new: all 6 leave from the
            // buffer, the 2 left shift down and the 6 new join them.
            int length = (this.bufferedBytes + i2) - this.trailingBuffer.length;
            ByteBuffer byteBufferReplaceOutputBuffer = m(length);
            int iClamp = zb5.g(length, 0, this.bufferedBytes);
            byteBufferReplaceOutputBuffer.put(this.trailingBuffer, 0, iClamp);
            int iClamp2 = zb5.g(length - iClamp, 0, i2);
            byteBuffer.limit(byteBuffer.position() + iClamp2);
            byteBufferReplaceOutputBuffer.put(byteBuffer);
            byteBuffer.limit(iLimit);
            int i3 = i2 - iClamp2;
            int i4 = this.bufferedBytes - iClamp;
            this.bufferedBytes = i4;
            byte[] bArr = this.trailingBuffer;
            System.arraycopy(bArr, iClamp, bArr, 0, i4);
            byteBuffer.get(this.trailingBuffer, this.bufferedBytes, i3);
            this.bufferedBytes += i3;
            byteBufferReplaceOutputBuffer.flip();
        }
    }

    @Override
    public final long i(long j) {
        return Math.max(0L, j - zb5.O(this.b.a, this.trimStartFrames + this.trimEndFrames));
    }

    @Override
    public final void j() {
        if (this.active) {
            this.active = false;
            // Sizing happens only on the first j() after a(). For example, 100 start frames at 4
            // bytes per frame give 400 bytes to skip.
            this.trailingBuffer = new byte[this.trimEndFrames * this.b.d];
            this.bytesToSkip = this.trimStartFrames * this.b.d;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void k() {
        if (this.active) {
            int i = this.bufferedBytes;
            if (i > 0) {
                this.outputFrames += i / this.b.d;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void l() {
        this.trailingBuffer = zb5.b;
    }
}
