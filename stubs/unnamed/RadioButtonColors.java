package unnamed;

/**
 * Stand-in for Compose material3's RadioButtonColors (part of the Compose stand-in): the ring's
 * color when selected (a) or not (b), and when disabled, selected (c) or not (d); packed Compose
 * colors.
 */
public final class RadioButtonColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public RadioButtonColors(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor) {
        this.a = selectedColor;
        this.b = unselectedColor;
        this.c = disabledSelectedColor;
        this.d = disabledUnselectedColor;
    }
}
