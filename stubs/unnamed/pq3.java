package unnamed;

/**
 * Compose UI's Placeable under the obfuscated name its callers use (part of the Compose
 * stand-in): a measured child, W its width and X its height in pixels; placeAt puts it at a
 * position of its parent (oq3.g places it).
 */
public abstract class pq3 {
    public int W;
    public int X;

    public abstract void placeAt(int x, int y);
}
