package unnamed;

/**
 * The value of the composition local uz.a that UiHelpers.rememberStateHolder reads (part of the
 * Compose stand-in): the environment a remembered state holder (aq4) is made in. Nothing provides
 * one by default (the local answers null); a provider gives an instance carrying what it names.
 */
public class sz {
    public final Object source;

    public sz(Object source) {
        this.source = source;
    }
}
