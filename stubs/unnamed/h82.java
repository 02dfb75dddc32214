package unnamed;

/**
 * Compose UI's Density under another obfuscated name its callers use (part of the Compose
 * stand-in): an nz0 with the other unit conversions a measure scope forwards (e0 isLookingAhead, N px to sp, S and V
 * px to dp, h0 dp to px, r and w0 between DpSize and Size, z0 sp to px). The stand-in measures
 * nothing, so only the layout code of the first commit implements it.
 */
public interface h82 extends nz0 {
    /** isLookingAhead. */
    boolean e0();

    long N(float px);

    float S(int px);

    float V(float px);

    float h0(float dp);

    long r(long size);

    long w0(long size);

    float z0(long textUnit);
}
