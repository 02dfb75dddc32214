package unnamed;

/**
 * What a media transaction listens to on the badge's link (MessageHandler, registered with
 * AppRepository.addListener): each notified frame from a badge, with its address, and each new
 * link of the binding after it registered (a reconnect or a loss of the link).
 */
public interface MessageCallback {
    void onMessage(String address, byte[] bytes);

    void onRequest(BindingSnapshot request);
}
