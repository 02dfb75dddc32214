package unnamed;

/**
 * Compose UI's Measurable (an IntrinsicMeasurable) under the obfuscated name its callers use
 * (part of the Compose stand-in): y(constraints) measures it into a Placeable; c, v, Y and m are
 * its min/max intrinsic heights and widths.
 */
public interface zq2 {
    pq3 y(long constraints);

    int c(int width);

    int v(int height);

    int Y(int width);

    int m(int height);
}
