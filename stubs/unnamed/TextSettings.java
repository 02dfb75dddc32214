package unnamed;

/**
 * Compose UI's TextAlign under the name ComposableSwitchLambda builds it with (part of the
 * Compose stand-in): the same as TextAlignment (3 = center).
 */
public final class TextSettings extends TextAlignment {
    public TextSettings(int value) {
        super(value);
    }
}
