package unnamed;

/** A page's top bar (the device route's header): see MainPages.Header. */
public final class HeaderKt {
    private HeaderKt() {
    }

    /**
     * Header(onBack, modifier, ..., title, composer, changed, defaults): the back button and the title
     * (a composable lambda taking a Composer and an int); the other arguments keep their defaults.
     */
    public static void Header(Action onBack, Object modifier, boolean transparent, Object actions, Object colors, Object subtitle, Object title,
            Composer composer, int changed, int defaults) {
        MainPages.Header(onBack, title, composer);
    }
}
