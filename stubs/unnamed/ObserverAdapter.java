package unnamed;

/* A LiveData Observer around a function, by kind (kind 2: hands each value to the function). */
public final class ObserverAdapter {
    public final ValueCallback function;
    public final byte kind;

    public ObserverAdapter(ValueCallback function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    public void onChanged(Object value) {
        function.invoke(value);
    }
}
