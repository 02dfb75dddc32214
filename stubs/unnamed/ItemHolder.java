package unnamed;

/* Holds the handler each item update's value is dispatched to. */
public class ItemHolder {
    /* Takes a dispatched value. */
    public interface Handler {
        void dispatch(Object value);
    }

    public final Handler handler;

    public ItemHolder(Handler handler) {
        this.handler = handler;
    }
}
