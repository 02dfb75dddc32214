package unnamed;

/** Stand-in for a library receiver events are handed to (SwitchFunction2 kind 26). */
public interface EventTarget2 {
    void onEvent(Object event);
}
