package unnamed;

/** A value DispatchingFunction kind 7 hands through a TransformedValue's transforms (what a transform replaces). */
public final class Tint {
    public final Object value;

    public Tint(Object value) {
        this.value = value;
    }
}
