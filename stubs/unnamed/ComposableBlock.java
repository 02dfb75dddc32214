package unnamed;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl (part of the Compose stand-in):
 * ComposableLambda under the name some callers use.
 */
public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
