package unnamed;

/**
 * The marker parameter that sets CallbackTask's kind-3 constructor apart from its general one
 * (callers pass null); it carries nothing.
 */
public final class CaptureSetting {
    private CaptureSetting() {
    }
}
