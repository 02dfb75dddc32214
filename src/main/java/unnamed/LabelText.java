package unnamed;

/**
 * LabelText(label, modifier): one line of label text laid out by modifier (ComposeLambda2 kind 22
 * is its restart).
 */
public final class LabelText {
    private LabelText() {
    }

    public static void render(String label, ComposeModifier modifier, Composer composer, int changed) {
        TextComposables.text(label, modifier, 0L, null, 0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
    }
}
