package unnamed;

/**
 * Stand-in for Compose material's Text (part of the Compose stand-in), under the name some callers
 * use: a subclass of TextComposables, whose text it inherits.
 */
public final class Texts extends TextComposables {
    private Texts() {
    }
}
