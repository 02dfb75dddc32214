package unnamed;

/* The handler a received protocol packet is handed to on its thread (TaskRunnable3 kind 6). */
public interface ProtocolHandler {
    void handlePacket(Packet packet);
}
