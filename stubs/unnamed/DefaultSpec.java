package unnamed;

/** The spec a ControllerState starts from and is reset to (INITIAL; part of the Compose stand-in). */
public final class DefaultSpec {
    public static final DefaultSpec INITIAL = new DefaultSpec();

    private DefaultSpec() {
    }
}
