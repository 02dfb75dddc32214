package unnamed;

/**
 * A one-argument lambda (kotlin's Function1) under the obfuscated name the layout code declares
 * (part of the Compose stand-in): the rulers block of MeasureScope.layout, a child visitor.
 */
public interface z extends ValueCallback {
}
