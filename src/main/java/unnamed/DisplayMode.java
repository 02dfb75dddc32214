package unnamed;

/**
 * The badge's display (layout) modes, with the layout type number the badge reports for each
 * (the numbering LoadContentJob maps back to these names). A DisplayCategory shows one of them;
 * a device's enabled modes decide which categories its card lists.
 */
public enum DisplayMode {
    STATIC_IMAGE(1),
    CAROUSEL(2),
    DAILY_MOOD(3),
    VIDEO(4),
    VIDEO_PLAYLIST(5),
    CUSTOM_TEXT(6);

    public final int value;

    DisplayMode(int value) {
        this.value = value;
    }
}
