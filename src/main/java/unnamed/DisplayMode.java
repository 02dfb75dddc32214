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

    /**
     * The modes a badge with these capabilities (Capability values) shows: pictures and carousels
     * with IMAGE, the mood clips, videos and playlists with VIDEO, a text with TEXT.
     */
    public static java.util.Set forCapabilities(java.util.Set capabilities) {
        java.util.LinkedHashSet modes = new java.util.LinkedHashSet();
        if (capabilities.contains(Capability.IMAGE)) {
            modes.add(STATIC_IMAGE);
            modes.add(CAROUSEL);
        }
        if (capabilities.contains(Capability.VIDEO)) {
            modes.add(DAILY_MOOD);
            modes.add(VIDEO);
            modes.add(VIDEO_PLAYLIST);
        }
        if (capabilities.contains(Capability.TEXT)) {
            modes.add(CUSTOM_TEXT);
        }
        return modes;
    }
}
