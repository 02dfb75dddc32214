package unnamed;

/**
 * Wraps the media screen's main content (ContentLambda3 kind 3): the content is composed in place;
 * keyboardAware says the screen edits text on a brand without its own layout, where the content
 * makes room for the keyboard (the Compose stand-in lays nothing out, so nothing moves).
 */
public final class TipVisibility {
    private TipVisibility() {
    }

    public static void show(int changed, Object content, Composer composer, boolean keyboardAware) {
        composer.startGroup(0x9f6);
        ComposeCalls.call(content, composer, changed & 0xe);
        composer.endGroup(false);
    }
}
