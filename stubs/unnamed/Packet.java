package unnamed;

/* One received protocol packet: its command byte and payload. */
public final class Packet {
    public final int command;
    public final byte[] payload;

    public Packet(int command, byte[] payload) {
        this.command = command;
        this.payload = payload;
    }
}
