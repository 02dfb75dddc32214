package unnamed;

/**
 * The product line the app is built for; the build flavor picks one (see BadgeApp.getDeviceType).
 */
public enum Brand {
    LEWEAR,
    TECNO
}
