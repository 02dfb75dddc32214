package unnamed;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: a builder over a new mutable
 * instance of its message type (dynamicMethod NEW_MUTABLE_INSTANCE, 4).
 */
public abstract class AbstractWrapper extends yt1 {
    public final au1 defaultInstance;
    public au1 instance;

    public AbstractWrapper(au1 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (au1) defaultInstance.b(4);
    }
}
