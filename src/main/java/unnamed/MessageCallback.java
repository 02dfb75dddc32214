package unnamed;

/**
 * What a media transaction listens to on the badge's link (MessageHandler): each notified frame
 * from a badge, with its address, and each binding change of the link (a reconnect).
 */
public interface MessageCallback {
    void onMessage(String address, byte[] bytes);

    void onRequest(BindingSnapshot request);
}
