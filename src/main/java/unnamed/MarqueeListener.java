package unnamed;

/**
 * Callbacks of the main tabs' pages that open a page named by their argument, told apart by kind:
 * - 7: the settings page's rows, given the route they open ("cache", "permissions", ...);
 * - 8: the user guide's topics, given the topic's number: its page "guide/<number>".
 */
public final class MarqueeListener implements ValueCallback {
    private final ValueCallback navigate;
    private final byte kind;

    public MarqueeListener(ValueCallback navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                navigate.invoke((String) value);
                break;
            case 8:
                navigate.invoke("guide/" + value);
                break;
            default:
                throw new IllegalStateException("MarqueeListener kind " + kind + " is not written");
        }
        return UnitValue.INSTANCE;
    }
}
