package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * A plain stand-in of the badge's media side, for runs and tests on this machine (the badge itself
 * is a device and is not rebuilt). The app sends the badge a file-start command (command 10:
 * file index, the phone's IPv4 address, the phone's TFTP port, the size and the name, little
 * endian); the badge then reads the file from the phone over TFTP: a read request for the name in
 * "octet" mode, 1024-byte DATA blocks each answered by an ACK, a short block ending the file.
 * This class does the badge's half: it answers the command (status 0, or 1 when its storage is
 * full), fetches the file into its storage directory and keeps what it received.
 */
public final class BadgeMediaStandIn {
    public static final int COMMAND_FILE_START = 10;
    public static final int BLOCK_SIZE = 1024;
    private static final int OP_RRQ = 1;
    private static final int OP_DATA = 3;
    private static final int OP_ACK = 4;
    private static final int OP_ERROR = 5;

    /* One file the stand-in received. */
    public static final class Received {
        public final int fileIndex;
        public final String name;
        public final File file;

        Received(int fileIndex, String name, File file) {
            this.fileIndex = fileIndex;
            this.name = name;
            this.file = file;
        }
    }

    /* A parsed file-start command. */
    public static final class FileStart {
        public final int fileIndex;
        public final InetAddress phone;
        public final int port;
        public final long size;
        public final String name;

        FileStart(int fileIndex, InetAddress phone, int port, long size, String name) {
            this.fileIndex = fileIndex;
            this.phone = phone;
            this.port = port;
            this.size = size;
            this.name = name;
        }
    }

    private final File storageDir;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean storageFull;
    private volatile int receiveTimeoutMillis = 5000;
    /* When set, fetches go to this address instead of the one in the command (e.g. loopback). */
    private volatile InetAddress phoneOverride;

    public BadgeMediaStandIn(File storageDir) {
        this.storageDir = storageDir;
    }

    public void setStorageFull(boolean full) {
        this.storageFull = full;
    }

    public void setPhoneOverride(InetAddress phone) {
        this.phoneOverride = phone;
    }

    public void setReceiveTimeoutMillis(int millis) {
        this.receiveTimeoutMillis = millis;
    }

    public List<Received> received() {
        synchronized (this.received) {
            return new ArrayList<>(this.received);
        }
    }

    public List<Throwable> failures() {
        synchronized (this.failures) {
            return new ArrayList<>(this.failures);
        }
    }

    public static FileStart parseFileStart(byte[] packet) throws IOException {
        if (packet.length < 14 || (packet[0] & 0xFF) != COMMAND_FILE_START) {
            throw new IOException("Not a file-start command");
        }
        ByteBuffer in = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        in.get();
        int fileIndex = in.get() & 0xFF;
        byte[] address = new byte[4];
        in.get(address);
        int port = in.getShort() & 0xFFFF;
        long size = in.getInt() & 0xFFFFFFFFL;
        int nameLength = in.get() & 0xFF;
        if (in.remaining() < nameLength || nameLength == 0) {
            throw new IOException("Truncated file-start command");
        }
        byte[] name = new byte[nameLength];
        in.get(name);
        return new FileStart(fileIndex, InetAddress.getByAddress(address), port, size, new String(name, StandardCharsets.UTF_8));
    }

    /*
     * Answers a file-start command as the badge does ({10, status}) and, when accepted, fetches
     * the file on a background thread after the reply has been given.
     */
    public byte[] onFileStartCommand(byte[] packet) {
        final FileStart start;
        try {
            start = parseFileStart(packet);
        } catch (IOException e) {
            this.failures.add(e);
            return new byte[]{COMMAND_FILE_START, 2};
        }
        if (this.storageFull) {
            return new byte[]{COMMAND_FILE_START, 1};
        }
        Thread thread = new Thread(() -> {
            try {
                InetAddress phone = this.phoneOverride != null ? this.phoneOverride : start.phone;
                fetch(start.fileIndex, phone, start.port, start.name, start.size);
            } catch (Throwable t) {
                this.failures.add(t);
            }
        }, "badge-stand-in-tftp");
        thread.setDaemon(true);
        thread.start();
        return new byte[]{COMMAND_FILE_START, 0};
    }

    /* Reads name from the phone's TFTP port and stores it; the size must match expectedSize when given (> 0). */
    public File fetch(int fileIndex, InetAddress phone, int port, String name, long expectedSize) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(this.receiveTimeoutMillis);
            byte[] request = readRequest(name);
            socket.send(new DatagramPacket(request, request.length, phone, port));
            byte[] buffer = new byte[4 + BLOCK_SIZE + 64];
            int expectedBlock = 1;
            InetAddress peer = null;
            int peerPort = -1;
            byte[] lastAck = null;
            int timeouts = 0;
            while (true) {
                DatagramPacket in = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(in);
                } catch (SocketTimeoutException e) {
                    if (++timeouts > 3) {
                        throw new IOException("TFTP transfer of " + name + " timed out", e);
                    }
                    // Resend what the phone may have missed: the request, or the last ACK.
                    if (lastAck == null) {
                        socket.send(new DatagramPacket(request, request.length, phone, port));
                    } else {
                        socket.send(new DatagramPacket(lastAck, lastAck.length, peer, peerPort));
                    }
                    continue;
                }
                timeouts = 0;
                if (in.getLength() < 4) {
                    continue;
                }
                int opcode = ((buffer[0] & 0xFF) << 8) | (buffer[1] & 0xFF);
                if (opcode == OP_ERROR) {
                    throw new IOException("Phone sent TFTP error " + (((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF)));
                }
                if (opcode != OP_DATA) {
                    continue;
                }
                // The transfer continues from the phone's transfer port, not the request port.
                if (peer == null) {
                    peer = in.getAddress();
                    peerPort = in.getPort();
                } else if (!peer.equals(in.getAddress()) || peerPort != in.getPort()) {
                    continue;
                }
                int block = ((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF);
                int length = in.getLength() - 4;
                if (block == (expectedBlock & 0xFFFF)) {
                    data.write(buffer, 4, length);
                    expectedBlock++;
                }
                // Every DATA is acknowledged, a repeated one with its own number again.
                lastAck = new byte[]{0, OP_ACK, buffer[2], buffer[3]};
                socket.send(new DatagramPacket(lastAck, lastAck.length, peer, peerPort));
                if (block == ((expectedBlock - 1) & 0xFFFF) && length < BLOCK_SIZE) {
                    break;
                }
            }
        }
        if (expectedSize > 0 && data.size() != expectedSize) {
            throw new IOException("Received " + data.size() + " bytes of " + name + ", expected " + expectedSize);
        }
        if (!this.storageDir.isDirectory() && !this.storageDir.mkdirs()) {
            throw new IOException("Cannot create " + this.storageDir);
        }
        File out = new File(this.storageDir, name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            data.writeTo(stream);
        }
        this.received.add(new Received(fileIndex, name, out));
        return out;
    }

    private static byte[] readRequest(String name) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] mode = "octet".getBytes(StandardCharsets.US_ASCII);
        ByteBuffer out = ByteBuffer.allocate(2 + nameBytes.length + 1 + mode.length + 1);
        out.put((byte) 0).put((byte) OP_RRQ).put(nameBytes).put((byte) 0).put(mode).put((byte) 0);
        return out.array();
    }
}
