package unnamed;

/**
 * Stand-in for the Compose foundation lazy-layout singleton CachedItem.EMPTY_INSTANCE holds (a
 * merged no-capture object of kind 24; nothing reads it, so no member of it is known). Other
 * decompiled uses of the name are other classes: j95.X (Kotlin's lazy UNINITIALIZED_VALUE,
 * joined in RetryingSubscriber) and TaskRunnable2's capture result (a camera2 class).
 */
public final class j95 {
    public final byte kind;

    public j95(byte kind) {
        this.kind = kind;
    }
}
