package unnamed;

/** The "guide" route's page on a tablet when the guide is not shipped: see MainPages.GuidePlaceholder. */
public final class GuidePlaceholder {
    private GuidePlaceholder() {
    }

    public static void Content(Action onBack, Composer composer, int changed) {
        MainPages.GuidePlaceholder(onBack, composer, changed);
    }
}
