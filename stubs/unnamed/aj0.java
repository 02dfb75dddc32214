package unnamed;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl (part of the Compose stand-in), under the
 * obfuscated callers' name: the class of the lambdas composableLambda remembers, so that it is
 * each of the other names (ComposableLambda, ComposableContent, ComposeContent, ContentHost) too.
 */
public class aj0 extends ContentHost {
    public aj0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
