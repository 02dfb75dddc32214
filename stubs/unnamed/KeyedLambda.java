package unnamed;

/**
 * The Compose runtime's ComposableLambdaImpl under the name CommonUtils.kt uses (part of the
 * Compose stand-in): a ComposeContent (ComposableLambda) made with (key, tracked, block);
 * ContentHost, the class composableLambda makes, extends it, so those lambdas are KeyedLambdas too.
 */
public class KeyedLambda extends ComposeContent {
    public KeyedLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
