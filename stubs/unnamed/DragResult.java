package unnamed;

/**
 * kotlin.jvm.internal.Ref.BooleanRef under the name the decompiled callers use, its element read
 * as value: a boolean a lambda and its creator share (Ref.BooleanRef itself is final, so it
 * cannot be joined by subclassing).
 */
public final class DragResult {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
