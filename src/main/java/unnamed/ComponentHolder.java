package unnamed;

public final class ComponentHolder {
    public static final PointerInputEvent DEFAULT_FACTORY;
    public final Animator2 animator;

    public ComponentHolder(Animator2 animator) {
        this.animator = animator;
    }

    static {
        // Built once when the class loads and shared by every instance.
        ActionHandler manager = new ActionHandler((byte) 21);
        ValueHandler provider = new ValueHandler((byte) 17);
        DEFAULT_FACTORY = new PointerInputEvent(manager, provider, (byte) 10);
    }
}
