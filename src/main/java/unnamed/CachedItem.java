/*
 * Mutable holder that pairs an item key with its main-axis size and prints both.
 */
package unnamed;

// Key and main axis size of a measured item.
public final class CachedItem {

    public static final j95 EMPTY_INSTANCE = new j95((byte) 24);

    public java.lang.Object key;
    public int mainAxisSize;

    @Override
    public final java.lang.String toString() {
        java.lang.Object obj = this.key;
        int i = this.mainAxisSize;
        // For key "a" and size 12 this yields "CachedItem(key=a, mainAxisSize=12)".
        StringBuilder sb = new StringBuilder("CachedItem(key=");
        sb.append(obj);
        sb.append(", mainAxisSize=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
