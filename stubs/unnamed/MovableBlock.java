package unnamed;

/**
 * Stand-in for the Compose runtime's MovableContent (part of the Compose stand-in): content is a
 * composable lambda taking one parameter, then a Composer and an int. Composer.invokeMovableContent
 * runs it in a movable group keyed by this object, so its remembered state follows it.
 */
public final class MovableBlock {
    public final Object content;

    public MovableBlock(Object content) {
        this.content = content;
    }
}
