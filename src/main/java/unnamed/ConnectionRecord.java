package unnamed;

/**
 * The live GATT link the repository holds for one badge address, with the request it was opened
 * for. Closing the stream closes the link.
 */
public final class ConnectionRecord {
    public final ConnectionRequest request;
    public final GattClient client;
    /** The same client, as callers that only close it name it. */
    public final GattClient stream;
    public final GattClient connection;

    public ConnectionRecord(ConnectionRequest request, GattClient client) {
        this.request = request;
        this.client = client;
        this.stream = client;
        this.connection = client;
    }
}
