package unnamed;

/**
 * The Compose runtime's RememberObserver under its obfuscated name and member names (p54, the
 * remembered coroutine scope, implements it): e() = onRemembered, c() = onForgotten, a() =
 * onAbandoned. A sub-interface of the stand-in's {@link Remembered}, so the stand-in composer
 * tells it the same events.
 */
public interface n54 extends Remembered {
    void a();

    void c();

    void e();

    @Override
    default void onRemember() {
        e();
    }

    @Override
    default void onForgotten() {
        c();
    }

    @Override
    default void onRemembered() {
        a();
    }
}
