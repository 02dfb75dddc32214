package unnamed;

/**
 * Stand-in for protobuf-lite's RawMessageInfo under its obfuscated name: a message's schema as the
 * generated code gives it (its default instance, the encoded field info and the field objects,
 * such as the names of the fields).
 */
public final class q14 {
    public final au1 defaultInstance;
    public final String info;
    public final Object[] objects;

    public q14(au1 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
