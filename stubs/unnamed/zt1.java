package unnamed;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser under its
 * obfuscated name: the parser of the message type whose default instance it holds.
 */
public final class zt1 implements io3 {
    public final au1 defaultInstance;

    public zt1(au1 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
