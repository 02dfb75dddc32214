/*
 * Holds process-wide singletons: the instance itself, a default spring spec and a Helper.
 */
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final SpringSpecValue DEFAULT_SPEC = cy.F(0.0f, 0.0f, null, 7);
    public static final Helper HELPER = new Helper();
}
