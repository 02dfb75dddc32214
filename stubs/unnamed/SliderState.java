package unnamed;

/**
 * kotlin.jvm.internal.Ref.FloatRef under the name the decompiled callers use, its element read as
 * value: a float a lambda and its creator share (a fling's last value and last velocity).
 */
public final class SliderState {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
