package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocal (part of the Compose stand-in): a key whose
 * value a composition provides to what it composes inside; without one, consume returns the
 * default that defaultFactory (a lambda taking no arguments) makes, or the value the Android
 * platform provides for the locals it names in the default's "not present" error.
 */
public class CompositionLocal {
    final Object defaultFactory;

    public CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    Object defaultValue() {
        return ComposeCalls.callable(defaultFactory, 0) ? ComposeCalls.call(defaultFactory) : null;
    }

    /** value provided for this local, for CompositionLocalProvider. */
    public final ContentProviderValue provides(Object value) {
        return new ContentProviderValue(this, value);
    }

    /**
     * A local that only the Android platform provides (LocalContext, LocalConfiguration, ...): its
     * default fails as "not present", and the composer answers it with the platform's value.
     */
    static LocalKey platform(String name) {
        return new LocalKey(new Object() {
            public Object invoke() {
                throw new IllegalStateException("CompositionLocal " + name + " not present");
            }
        });
    }
}
