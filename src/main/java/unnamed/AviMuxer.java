/*
 * Writes a single-stream MJPEG AVI file. The constructor reserves 224 header bytes by seeking past
 * them. Each writeFrame call appends a "00dc" chunk and records its offset and size in an
 * in-memory index. writeHeader, called directly or from close, appends the idx1 index, then seeks
 * back to 0 and fills the reserved space with the final sizes and counts. Calls must run
 * constructor, any number of writeFrame calls, then writeHeader or close. A frame written after
 * finishing goes to StateErrors.fail and is not written.
 */
package unnamed;

import java.io.File;
import kotlin.text.Charsets;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

    public final class AviMuxer implements AutoCloseable {

        public final RandomAccessFile file;
        /**
         * One entry per written frame, in file order; writeHeader emits them in this order as the
         * idx1 chunk.
         */
        public final ArrayList<IndexEntry> index;

        public int frameCount;
        public int maxFrameSize;
        /**
         * Bytes of all frame chunks, counting each 8-byte chunk header and pad byte; the header
         * adds 4 more for the "movi" fourcc.
         */
        public long moviSize;
        /**
         * Set by writeHeader and never cleared; later writeHeader calls return at once and later
         * frames are refused.
         */
        public boolean finished;
        public final int frameRate;

        public AviMuxer(File file, int frameRate) {
            try {
                this.frameRate = frameRate;
                index = new ArrayList<>();
                // RandomAccessFile in "rw" mode does not truncate, so an older, longer file would
                // leave stale bytes past the new end unless deleted first.
                if (file.exists()) file.delete();
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                this.file = new RandomAccessFile(file, "rw");
                // The header built by writeHeaderFull is exactly 224 bytes, so the first frame
                // chunk starts at byte 224.
                this.file.seek(224);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        public static void writeFrame(AviMuxer muxer, byte[] data) {
            try {
                int size = data.length;
                RandomAccessFile file = muxer.file;
                if (muxer.finished) {
                    StateErrors.fail("Muxer has already been finished.");
                    return;
                }

                long offset = file.getFilePointer();
                // Offsets are relative to byte 220, where the "movi" fourcc sits, so the first
                // frame (at 224) gets offset 4.
                int dataOffset = (int)(offset - 220L); // frame_offset

                // RIFF chunks start on even offsets, so an odd-sized frame gets one zero pad byte;
                // the size field still holds the unpadded length.
                boolean alignRequired = (size % 2) != 0;

                // Write chunk header
                file.writeBytes("00dc");
                byte[] sizeBuf = new byte[4];
                // RandomAccessFile.writeInt is big-endian, so the little-endian size is built in a
                // ByteBuffer first.
                ByteBuffer.wrap(sizeBuf).order(ByteOrder.LITTLE_ENDIAN).putInt(size);
                file.write(sizeBuf);
                file.write(data, 0, size);

                if (alignRequired) {
                    file.write(0);
                }

                // Update movi size
                long frameTotalSize = 8 + size + (alignRequired ? 1 : 0);
                // For example, a 1001-byte frame adds 8 + 1001 + 1 = 1010 bytes.
                muxer.moviSize += frameTotalSize;

                muxer.index.add(new IndexEntry(dataOffset, size));
                muxer.frameCount++;
                if (size > muxer.maxFrameSize) muxer.maxFrameSize = size;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        public void writeHeader() {
            try {
                if (finished) return;
                finished = true;

                file.getFilePointer();
                // Each idx1 entry is 16 bytes (fourcc, flags, offset, size), so 10 frames give
                // 160.
                int indexSize = frameCount << 4;
                file.writeBytes("idx1");
                byte[] indexSizeBuf = new byte[4];
                ByteBuffer indexSizeBuffer = ByteBuffer.wrap(indexSizeBuf).order(ByteOrder.LITTLE_ENDIAN);
                ((Buffer) indexSizeBuffer).clear();
                indexSizeBuffer.putInt(indexSize);
                file.write(indexSizeBuf);

                ByteBuffer indexBuf = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
                for (IndexEntry entry : index) {
                    ((Buffer) indexBuf).clear();
                    indexBuf.put((byte) '0').put((byte) '0').put((byte) 'd').put((byte) 'c');
                    // Every entry carries the same flag value.
                    indexBuf.putInt(0x00000010);
                    indexBuf.putInt(entry.offset);
                    indexBuf.putInt(entry.size);
                    file.write(indexBuf.array());
                }

                // The index is the last thing written, so this position is the total file length.
                long fileEnd = file.getFilePointer();

                // Rewrite header with proper sizes
                file.seek(0);
                // After this the file pointer sits at 224, not at the end of the file.
                writeHeaderFull(fileEnd, moviSize, frameCount, maxFrameSize);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        private void writeHeaderFull(long riffSize, long moviSize, int frames, int maxFrameSize) throws IOException {
            // Every put below must add up to exactly 224 bytes, or the buffer overflows.
            ByteBuffer buf = ByteBuffer.allocate(224).order(ByteOrder.LITTLE_ENDIAN);

            buf.put("RIFF".getBytes(Charsets.ISO_8859_1));
            // The RIFF size excludes the 8 bytes of its own fourcc and size field.
            buf.putInt((int)(riffSize - 8));
            buf.put("AVI ".getBytes(Charsets.ISO_8859_1));
            buf.put("LIST".getBytes(Charsets.ISO_8859_1));
            // 192 = "hdrl" fourcc (4) + avih chunk (8 + 56) + strl list (8 + 116).
            buf.putInt(192);
            buf.put("hdrl".getBytes(Charsets.ISO_8859_1));

            buf.put("avih".getBytes(Charsets.ISO_8859_1));
            buf.putInt(56);
            // Microseconds per frame; 30 fps gives 1000000 / 30 = 33333, and a rate of zero or
            // less falls back to 33333.
            int frameDuration = frameRate > 0 ? (1000000 / frameRate) : 33333;
            buf.putInt(frameDuration);
            int maxBytesPerSec = frameRate * maxFrameSize;
            buf.putInt(maxBytesPerSec);
            buf.putInt(0);
            buf.putInt(0x00000910);
            buf.putInt(frames);
            buf.putInt(0);
            buf.putInt(1);
            // The suggested buffer size is never reported below 131072 bytes.
            buf.putInt(Math.max(maxFrameSize, 131072));
            buf.putInt(466);
            buf.putInt(466);
            buf.putInt(0);
            buf.putInt(0);
            buf.putInt(0);
            buf.putInt(0);

            buf.put("LIST".getBytes(Charsets.ISO_8859_1));
            // LIST size = header(4:"strl") + strh chunk(8 header + 56 data = 64) + strf chunk(8 header + 40 data = 48) = 116
            buf.putInt(116);
            buf.put("strl".getBytes(Charsets.ISO_8859_1));

            // strh: AVISTREAMHEADER - 56 bytes
            buf.put("strh".getBytes(Charsets.ISO_8859_1));
            buf.putInt(56);
            buf.put("vids".getBytes(Charsets.ISO_8859_1));
            buf.put("MJPG".getBytes(Charsets.ISO_8859_1));
            buf.putInt(0);
            buf.putShort((short)0);
            buf.putShort((short)0);
            buf.putInt(0);
            buf.putInt(1);
            buf.putInt(frameRate);
            buf.putInt(0);
            buf.putInt(frames);
            buf.putInt(Math.max(maxFrameSize, 131072));
            buf.putInt(-1);
            buf.putInt(0);
            buf.putShort((short)0);
            buf.putShort((short)0);
            buf.putShort((short)466);
            buf.putShort((short)466);

            // strf: BITMAPINFOHEADER - 40 bytes
            buf.put("strf".getBytes(Charsets.ISO_8859_1));
            buf.putInt(40);
            buf.putInt(40);
            buf.putInt(466);
            buf.putInt(466);
            buf.putShort((short)1);
            buf.putShort((short)24);
            buf.put("MJPG".getBytes(Charsets.ISO_8859_1));
            // 466 × 466 pixels × 3 bytes for 24-bit colour = 651468.
            buf.putInt(466 * 466 * 3);
            buf.putInt(0);
            buf.putInt(0);
            buf.putInt(0);
            buf.putInt(0);

            buf.put("LIST".getBytes(Charsets.ISO_8859_1));
            // The movi list size counts its 4-byte fourcc plus all frame chunks; idx1 lies outside
            // this list.
            buf.putInt((int)(moviSize + 4));
            buf.put("movi".getBytes(Charsets.ISO_8859_1));

            file.write(buf.array());
        }

        @Override
        public void close() {
            try {
                // Exceptions from writeHeader are swallowed so the file still gets closed;
                // finished is set before the header work, so a failed attempt is not retried.
                if (!finished) {
                    try { writeHeader(); } catch (Exception ignored) {}
                }
                file.close();
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
