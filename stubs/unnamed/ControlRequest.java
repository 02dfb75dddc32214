package unnamed;

/** Stand-in for a camera library's control request: one named control with its value. */
public final class ControlRequest {
    public final String control;
    public final Object value;

    public ControlRequest(String control, Object value) {
        this.control = control;
        this.value = value;
    }
}
