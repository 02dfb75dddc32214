package unnamed;

/**
 * The label of the binding screen's prerequisite button (ComposeContentLambda kind 3, kind 0): the
 * content lambda the text button is given (invoked with the row scope, the composer and the change
 * flags), the text of the string resource held in first (an Integer: the binding state's
 * prerequisite message, such as turning on Bluetooth).
 */
public final class BindingButtonLabel {
    private final Object first;
    private final byte kind;

    public BindingButtonLabel(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (c.V(flags & 1, (flags & 17) != 16)) {
            o05.b(mh4.S(((Integer) first).intValue(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
