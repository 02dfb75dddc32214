package unnamed;

/**
 * Compose UI's Placeable under the obfuscated name its callers use (part of the Compose
 * stand-in): a measured child, W its width and X its height in pixels.
 */
public abstract class pq3 {
    public int W;
    public int X;
}
