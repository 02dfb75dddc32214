/*
 * Final, empty subclass of BaseHandler2 that adds or overrides nothing.
 */
package unnamed;

public final class DefaultBase extends BaseHandler2 {
}
