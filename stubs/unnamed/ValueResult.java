package unnamed;

/* Stand-in for the library's value result type: the one value a ValueSource yields. */
public class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
