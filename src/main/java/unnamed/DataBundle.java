/*
 * An immutable holder that carries a value holder, a camera size and metadata together.
 */
package unnamed;

public final class DataBundle {
    public final ValueHolder first;
    public final CameraSize second;
    public final Metadata third;

    public DataBundle(ValueHolder first, CameraSize second, Metadata third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
