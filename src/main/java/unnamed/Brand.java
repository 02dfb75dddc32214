package unnamed;

/**
 * The product line the app is built for; the build flavor picks one (see BadgeApp.getDeviceType).
 * byteWidth is how many little-endian bytes the line's badges take a timestamp in
 * (ComposeNodeKeys.buildTimestampPacket): two for LEWEAR (up to 65535), four for TECNO.
 */
public enum Brand {
    LEWEAR(2),
    TECNO(4);

    public final int byteWidth;

    Brand(int byteWidth) {
        this.byteWidth = byteWidth;
    }
}
