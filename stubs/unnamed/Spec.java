package unnamed;

/**
 * Stand-in for the Compose runtime's ProvidableCompositionLocal made by
 * staticCompositionLocalOf(defaultFactory), under the name SharedSpecs uses (part of the Compose
 * stand-in): a composition local whose value, where none is provided, comes from its factory.
 */
public final class Spec extends ProvidableLocal {
    public Spec(Object defaultFactory) {
        super(defaultFactory);
    }
}
