package unnamed;

/* A one-value holder by kind (kind 3: the last event an event counter saw). */
public final class SmallHolder {
    public final byte kind;
    public Object value;

    public SmallHolder(byte kind) {
        this.kind = kind;
    }
}
