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

    /** invoke(p1, p2, composer, changed) under the obfuscated name its callers use: runs the lambda with two arguments. */
    public final Object e(Object p1, Object p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }
}
