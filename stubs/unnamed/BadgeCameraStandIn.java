package unnamed;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the badge's camera receiver, which is a device and not rebuilt: a plain TCP server
 * on loopback that accepts the phone's camera stream as the badge does (port 9999 unless told
 * otherwise) and keeps what it received, so runs and tests can point the badge address setting at
 * this machine and check what was streamed.
 *
 * <p>Wire format, as the app writes it: each packet is "H" "M" 0xA1, a type byte, a little-endian
 * 16-bit body length and the body. An empty type-0 packet is a heartbeat. Other types carry one
 * chunk of a frame: four little-endian 16-bit fields (frame id, chunk count, chunk index, data
 * length) and up to 1022 data bytes. The chunks of a frame joined in index order are a 16-byte
 * header (9, 0, 24-bit payload length, 12-bit height and 12-bit width) and the payload, a JPEG.
 * Type 2 is a preview frame, 12 a photo and 13 a photo's thumbnail.
 */
public final class BadgeCameraStandIn implements Closeable {
    public static final int DEFAULT_PORT = 9999;

    /** One frame put together from its chunks. */
    public static final class Frame {
        public final int type;
        public final int id;
        public final int width;
        public final int height;
        public final byte[] payload;

        Frame(int type, int id, int width, int height, byte[] payload) {
            this.type = type;
            this.id = id;
            this.width = width;
            this.height = height;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return "Frame(type=" + type + ", id=" + id + ", " + width + "x" + height + ", " + payload.length + " bytes)";
        }
    }

    private final ServerSocket server;
    private final Thread acceptThread;
    private final List<Socket> clients = new ArrayList<>();
    private final List<Frame> frames = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private int heartbeats;
    private int connections;
    private volatile boolean closed;

    /** Listens on 127.0.0.1 at the given port (0 picks a free one). */
    public BadgeCameraStandIn(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptThread = new Thread(this::acceptLoop, "badge-camera-stand-in");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public BadgeCameraStandIn() throws IOException {
        this(DEFAULT_PORT);
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public synchronized int connections() {
        return connections;
    }

    public synchronized int heartbeats() {
        return heartbeats;
    }

    public synchronized List<Frame> frames() {
        return new ArrayList<>(frames);
    }

    public synchronized List<String> errors() {
        return new ArrayList<>(errors);
    }

    /** Waits until at least count frames of the type arrived; returns them, or null on timeout. */
    public synchronized List<Frame> awaitFrames(int type, int count, long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (true) {
            List<Frame> matching = new ArrayList<>();
            for (Frame frame : frames) {
                if (frame.type == type) {
                    matching.add(frame);
                }
            }
            if (matching.size() >= count) {
                return matching;
            }
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                return null;
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
    }

    private void acceptLoop() {
        while (!closed) {
            Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                return;
            }
            synchronized (this) {
                clients.add(socket);
                connections++;
                notifyAll();
            }
            Thread reader = new Thread(() -> readLoop(socket), "badge-camera-stand-in-client");
            reader.setDaemon(true);
            reader.start();
        }
    }

    private void readLoop(Socket socket) {
        // Chunks of the frames being put together, by type and id.
        Map<Long, byte[][]> pending = new HashMap<>();
        try (InputStream in = socket.getInputStream()) {
            DataInputStream data = new DataInputStream(in);
            while (!closed) {
                int first;
                try {
                    first = data.readUnsignedByte();
                } catch (EOFException e) {
                    return;
                }
                int second = data.readUnsignedByte();
                int third = data.readUnsignedByte();
                if (first != 'H' || second != 'M' || third != 0xA1) {
                    error("bad packet start " + first + " " + second + " " + third);
                    return;
                }
                int type = data.readUnsignedByte();
                int length = readShort(data);
                byte[] body = new byte[length];
                data.readFully(body);
                if (length == 0) {
                    if (type == 0) {
                        synchronized (this) {
                            heartbeats++;
                            notifyAll();
                        }
                    } else {
                        error("empty packet of type " + type);
                    }
                    continue;
                }
                onChunk(pending, type, body);
            }
        } catch (SocketException e) {
            if (!closed) {
                error("connection: " + e.getMessage());
            }
        } catch (IOException e) {
            error("read: " + e);
        }
    }

    private void onChunk(Map<Long, byte[][]> pending, int type, byte[] body) {
        if (body.length < 8) {
            error("chunk shorter than its header");
            return;
        }
        int id = u16(body, 0);
        int count = u16(body, 2);
        int index = u16(body, 4);
        int size = u16(body, 6);
        if (count == 0 || index >= count || size != body.length - 8 || size > 1022) {
            error("bad chunk header id=" + id + " count=" + count + " index=" + index + " size=" + size);
            return;
        }
        long key = ((long) type << 16) | id;
        byte[][] chunks = pending.get(key);
        if (chunks == null || chunks.length != count) {
            chunks = new byte[count][];
            pending.put(key, chunks);
        }
        byte[] chunk = new byte[size];
        System.arraycopy(body, 8, chunk, 0, size);
        chunks[index] = chunk;
        int total = 0;
        for (byte[] part : chunks) {
            if (part == null) {
                return;
            }
            total += part.length;
        }
        pending.remove(key);
        byte[] whole = new byte[total];
        int at = 0;
        for (byte[] part : chunks) {
            System.arraycopy(part, 0, whole, at, part.length);
            at += part.length;
        }
        onFrame(type, id, whole);
    }

    private void onFrame(int type, int id, byte[] whole) {
        if (whole.length < 16 || whole[0] != 9) {
            error("frame " + id + " has no frame header");
            return;
        }
        int length = (whole[2] & 0xff) | (whole[3] & 0xff) << 8 | (whole[4] & 0xff) << 16;
        int height = (whole[5] & 0xff) | (whole[6] & 0x0f) << 8;
        int width = (whole[6] & 0xf0) >> 4 | (whole[7] & 0xff) << 4;
        if (length != whole.length - 16) {
            error("frame " + id + " says " + length + " bytes but holds " + (whole.length - 16));
            return;
        }
        byte[] payload = new byte[length];
        System.arraycopy(whole, 16, payload, 0, length);
        synchronized (this) {
            frames.add(new Frame(type, id, width, height, payload));
            notifyAll();
        }
    }

    private synchronized void error(String message) {
        errors.add(message);
        notifyAll();
    }

    private static int readShort(DataInputStream data) throws IOException {
        int low = data.readUnsignedByte();
        int high = data.readUnsignedByte();
        return low | high << 8;
    }

    private static int u16(byte[] bytes, int at) {
        return (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8;
    }

    @Override
    public void close() throws IOException {
        closed = true;
        server.close();
        synchronized (this) {
            for (Socket socket : clients) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // Closing anyway.
                }
            }
            clients.clear();
            notifyAll();
        }
    }
}
