package unnamed;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl (part of the Compose stand-in):
 * ComposableLambda under the name some callers use; the class of the lambdas that
 * composableLambda remembers, so that it is each of the other names too.
 */
public class ContentHost extends KeyedLambda {
    public ContentHost(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
