package unnamed;

/** The traverse key of the event nodes (EventConsumer) a handler looks up (part of the Compose stand-in). */
public final class EffectUtils {
    public static final Object KEY = new Object();

    private EffectUtils() {
    }
}
