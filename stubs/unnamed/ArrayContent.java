package unnamed;

/**
 * Stand-in for Compose foundation's TextLinkScope: the annotated text whose links a text shows;
 * its link click handler (ActionRunner3 kind 1) takes it without keeping it.
 */
public final class ArrayContent {
    public final StyledText text;

    public ArrayContent(StyledText text) {
        this.text = text;
    }

    /** The style annotators the text's composition registered (StyleAnnotation blocks). */
    public final java.util.List<ValueCallback> annotators = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * StyleAnnotation(keys, block): while this place of the composition stays (and keys are
     * unchanged), block is registered as one of the text's style annotators; leaving removes it.
     */
    public void render(Object[] keys, ValueCallback block, Composer composer, int changed) {
        ComposeUtils.disposableEffect(java.util.Arrays.asList(keys), (ValueCallback) scope -> {
            annotators.add(block);
            return new Object() {
                public void dispose() {
                    annotators.remove(block);
                }
            };
        }, composer);
    }
}
