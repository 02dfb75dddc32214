package unnamed;

/**
 * Compose UI's LayoutModifierNode under the obfuscated name its callers implement (part of the
 * Compose stand-in): c measures the wrapped measurable, c0/j0 give the min/max intrinsic height
 * for a width, f/s0 the min/max intrinsic width for a height. The stand-in's views lay themselves
 * out, so nothing calls them.
 */
public interface rc2 {
    er2 c(fr2 scope, zq2 measurable, long constraints);

    int c0(hn2 scope, zq2 measurable, int width);

    int f(hn2 scope, zq2 measurable, int height);

    int j0(hn2 scope, zq2 measurable, int width);

    int s0(hn2 scope, zq2 measurable, int height);
}
