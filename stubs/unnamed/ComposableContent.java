package unnamed;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl (part of the Compose stand-in):
 * ComposableLambda under the name some callers use.
 */
public class ComposableContent extends ComposableBlock {
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
