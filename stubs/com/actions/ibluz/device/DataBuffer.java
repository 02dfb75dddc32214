package com.actions.ibluz.device;

import java.util.ArrayDeque;

/**
 * Stand-in for DataBuffer of the Actions Bluetooth SDK (com.actions.ibluz): the queues between a
 * GATT FIFO link and its byte stream.
 * WriteDataBuffer holds the commands to send and hands out the current one in chunks of at most
 * the write length; ReadDataBuffer collects notified packets and lets a reader block until the
 * bytes it asks for have arrived.
 */
public final class DataBuffer {
    private DataBuffer() {
    }

    /** Asked to send the first chunk of a command once the buffer was idle. */
    public interface WriteCallback {
        void onStart();
    }

    public static final class WriteDataBuffer {
        /** Commands beyond this many waiting are refused. */
        private static final int MAX_PENDING = 256;

        private final WriteCallback callback;
        private final ArrayDeque<byte[]> pending = new ArrayDeque<>();
        private byte[] current;
        private int position;
        private int writeMaxLength = 20;

        public WriteDataBuffer(WriteCallback callback) {
            this.callback = callback;
        }

        /** Queues a command; false when too many are waiting. An idle buffer starts sending it. */
        public boolean add(byte[] command) {
            boolean start;
            synchronized (this) {
                if (pending.size() >= MAX_PENDING) {
                    return false;
                }
                if (current == null) {
                    current = command.clone();
                    position = 0;
                    start = true;
                } else {
                    pending.add(command.clone());
                    start = false;
                }
            }
            if (start) {
                callback.onStart();
            }
            return true;
        }

        /** The next chunk of the current command (empty when none); advance moves past it. */
        public synchronized byte[] getBuffer(boolean advance) {
            if (current == null) {
                return new byte[0];
            }
            int length = Math.min(writeMaxLength, current.length - position);
            byte[] chunk = new byte[length];
            System.arraycopy(current, position, chunk, 0, length);
            if (advance) {
                position += length;
            }
            return chunk;
        }

        /** True when the current command has been handed out completely, or there is none. */
        public synchronized boolean isEnd() {
            return current == null || position >= current.length;
        }

        /** Drops the finished command and starts the next one waiting, if any. */
        public void next() {
            boolean start;
            synchronized (this) {
                current = pending.poll();
                position = 0;
                start = current != null;
            }
            if (start) {
                callback.onStart();
            }
        }

        public synchronized void setWriteMaxLength(int length) {
            if (length > 0) {
                writeMaxLength = length;
            }
        }
    }

    public static final class ReadDataBuffer {
        private final ArrayDeque<Integer> packetLengths = new ArrayDeque<>();
        private byte[] data = new byte[4096];
        private int start;
        private int end;
        /** Bytes of the oldest recorded packet not read yet. */
        private int packetLeft;

        /** Records the length of the packet whose bytes follow with write(). */
        public synchronized void add(int length) {
            packetLengths.add(length);
        }

        public synchronized void write(byte[] bytes) {
            int size = end - start;
            if (end + bytes.length > data.length) {
                byte[] grown = data;
                if (size + bytes.length > data.length) {
                    grown = new byte[Math.max(data.length * 2, size + bytes.length)];
                }
                System.arraycopy(data, start, grown, 0, size);
                data = grown;
                start = 0;
                end = size;
            }
            System.arraycopy(bytes, 0, data, end, bytes.length);
            end += bytes.length;
            notifyAll();
        }

        /** Blocks until count bytes have arrived, copies them to buffer at offset and returns count. */
        public synchronized int read(byte[] buffer, int offset, int count) throws InterruptedException {
            while (end - start < count) {
                wait();
            }
            System.arraycopy(data, start, buffer, offset, count);
            start += count;
            if (start == end) {
                start = 0;
                end = 0;
            }
            int consumed = count;
            while (consumed > 0) {
                if (packetLeft == 0) {
                    Integer next = packetLengths.poll();
                    if (next == null) {
                        break;
                    }
                    packetLeft = next;
                }
                int step = Math.min(consumed, packetLeft);
                packetLeft -= step;
                consumed -= step;
            }
            return count;
        }
    }
}
