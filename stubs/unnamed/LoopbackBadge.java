package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * A plain stand-in of the badge's Wi-Fi side, for runs and tests on one machine: it answers the
 * app's media file command (command 57, sub-command 10: file index, the phone's IPv4 address, the
 * phone's TFTP port, file size, file name) by reading the file from the phone over TFTP (read
 * request, DATA blocks of 1024 bytes acknowledged one by one, a short block ends it), keeps what
 * it received by name, and answers with the badge's reply frame (reply): command 57, a failed flag
 * of 0, the payload's length (two bytes, little endian), then the payload: sub-command, status
 * (0 stored, 1 storage full). It binds to the address it is given, normally loopback. It also
 * answers the plays command (command 58, as the app frames it: command, 1, length, payload): a
 * read (direction 1) and an install (direction 0 and the play's id, which sets bit id of its
 * installed mask, playMask, and is kept in installs) both with direction, the mask, and zeros.
 * It answers the battery command (3) in the reply frame too, with its batteryLevel (percent) as
 * the one payload byte, and the fill-light command (0x3c): a set ([2, level 0..4], 0 off) with
 * [2], keeping the level (fillLight), and a read ([1]) with [1, the level]. A media clear (command
 * 57, sub-command 13) drops every file it holds and is answered with [13, 0].
 */
public final class LoopbackBadge {
    public static final int MEDIA_COMMAND = 57;
    public static final int FILE_REQUEST = 10;
    public static final int CLEAR_REQUEST = 13;
    public static final int STATUS_STORED = 0;
    public static final int STATUS_FULL = 1;
    public static final int PLAYS_COMMAND = 58;
    public static final int BATTERY_COMMAND = 3;
    public static final int FILL_LIGHT_COMMAND = 0x3c;

    public final InetAddress address;
    public final long capacityBytes;
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public int timeoutMillis = 5000;
    public volatile int batteryLevel = 100;
    /** The fill light's level, 0 (off) to 4. */
    public volatile int fillLight;
    public int playMask;
    public final java.util.List<Integer> installs = new java.util.ArrayList<>();

    public LoopbackBadge(InetAddress address, long capacityBytes) {
        this.address = address;
        this.capacityBytes = capacityBytes;
    }

    public LoopbackBadge() {
        this(InetAddress.getLoopbackAddress(), 64L * 1024 * 1024);
    }

    public synchronized long usedBytes() {
        long used = 0;
        for (byte[] file : files.values()) {
            used += file.length;
        }
        return used;
    }

    /**
     * Handles one command frame as the badge would and returns its reply, or null for a frame
     * that is neither a file request, a plays, battery nor fill-light command. The file is fetched
     * before the reply is built.
     */
    public byte[] onCommand(byte[] frame) throws IOException {
        if ((frame[0] & 0xff) == PLAYS_COMMAND) {
            return plays(ByteBuffer.wrap(frame, 4, frame.length - 4).order(ByteOrder.LITTLE_ENDIAN));
        }
        if ((frame[0] & 0xff) == BATTERY_COMMAND) {
            return reply(BATTERY_COMMAND, new byte[] {(byte) batteryLevel});
        }
        if ((frame[0] & 0xff) == FILL_LIGHT_COMMAND) {
            if (frame[4] == 2) {
                fillLight = frame[5];
                return reply(FILL_LIGHT_COMMAND, new byte[] {2});
            }
            return reply(FILL_LIGHT_COMMAND, new byte[] {1, (byte) fillLight});
        }
        if (frame.length == 2 && (frame[0] & 0xff) == MEDIA_COMMAND && frame[1] == CLEAR_REQUEST) {
            synchronized (this) {
                files.clear();
            }
            return reply(new byte[] {(byte) CLEAR_REQUEST, (byte) STATUS_STORED});
        }
        if (frame.length < 14 || (frame[0] & 0xff) != MEDIA_COMMAND || (frame[1] & 0xff) != FILE_REQUEST) {
            return null;
        }
        ByteBuffer in = ByteBuffer.wrap(frame, 2, frame.length - 2).order(ByteOrder.LITTLE_ENDIAN);
        in.get(); // file index
        byte[] phone = new byte[4];
        in.get(phone);
        int port = in.getShort() & 0xffff;
        long size = in.getInt() & 0xffffffffL;
        int nameLength = in.get() & 0xff;
        byte[] name = new byte[nameLength];
        in.get(name);
        String fileName = new String(name, StandardCharsets.UTF_8);
        if (usedBytes() + size > capacityBytes) {
            return reply(new byte[] {(byte) FILE_REQUEST, (byte) STATUS_FULL});
        }
        byte[] data = fetch(InetAddress.getByAddress(phone), port, fileName);
        synchronized (this) {
            files.put(fileName, data);
        }
        return reply(new byte[] {(byte) FILE_REQUEST, (byte) STATUS_STORED});
    }

    /** The plays command's reply frame to the payload in: an install sets its play's bit first. */
    private synchronized byte[] plays(ByteBuffer in) {
        byte direction = in.get();
        if (direction == 0) {
            int id = in.getInt();
            installs.add(id);
            playMask |= 1 << id;
        }
        return ByteBuffer.allocate(21).order(ByteOrder.LITTLE_ENDIAN).put((byte) PLAYS_COMMAND).put((byte) 0).putShort((short) 17)
                .put(direction).putInt(playMask).array();
    }

    /** The badge's reply frame to a media command, carrying payload. */
    public static byte[] reply(byte[] payload) {
        return reply(MEDIA_COMMAND, payload);
    }

    /** The badge's reply frame to command, carrying payload. */
    public static byte[] reply(int command, byte[] payload) {
        return ByteBuffer.allocate(payload.length + 4).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) command).put((byte) 0).putShort((short) payload.length).put(payload).array();
    }

    /** Reads fileName from the phone's TFTP server at phone:port (octet mode). */
    public byte[] fetch(InetAddress phone, int port, String fileName) throws IOException {
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(address, 0))) {
            socket.setSoTimeout(timeoutMillis);
            byte[] request = ("\u0000\u0001" + fileName + "\u0000octet\u0000").getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(request, request.length, phone, port));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int expected = 1;
            byte[] buffer = new byte[4 + 1024];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    throw new IOException("No TFTP data from the phone", e);
                }
                int length = packet.getLength();
                if (length < 4 || buffer[0] != 0 || buffer[1] != 3) {
                    continue;
                }
                int block = ((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff);
                byte[] ack = {0, 4, buffer[2], buffer[3]};
                // The transfer socket of the phone is the one that sent the block.
                socket.send(new DatagramPacket(ack, ack.length, packet.getAddress(), packet.getPort()));
                if (block == (expected & 0xffff)) {
                    out.write(buffer, 4, length - 4);
                    expected++;
                    if (length - 4 < 1024) {
                        return out.toByteArray();
                    }
                }
            }
        }
    }
}
