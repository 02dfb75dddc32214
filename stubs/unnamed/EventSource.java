package unnamed;

/* A source of events with the one listener told of each (ValueCallback). */
public class EventSource {
    public ValueCallback listener;

    public void emit(Object event) {
        ValueCallback current = listener;
        if (current != null) {
            current.invoke(event);
        }
    }
}
