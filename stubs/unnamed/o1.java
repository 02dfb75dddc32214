package unnamed;

/**
 * Stand-in for protobuf-lite's AbstractMessageLite under its obfuscated name: the base of every
 * lite message (au1, GeneratedMessageLite, is its one subclass here).
 */
public abstract class o1 {
    /** The message's hash, 0 until computed. */
    public int memoizedHashCode;
}
