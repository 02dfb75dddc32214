package unnamed;

/**
 * Compose UI's ContentDrawScope under the name draw lambdas cast their scope to (part of the
 * Compose stand-in): a DrawContentScope whose b() is drawContent.
 */
public interface DrawContext extends DrawContentScope {
    default void b() {
        drawContent();
    }
}
