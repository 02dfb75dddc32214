package unnamed;

/**
 * Stand-in for the Compose runtime's (dynamic) ProvidableCompositionLocal under the name
 * ComposeLocalsKt uses (part of the Compose stand-in): a ProvidableLocal.
 */
public class CompositionLocalHolder extends ProvidableLocal {
    public CompositionLocalHolder(Object defaultFactory) {
        super(defaultFactory);
    }
}
