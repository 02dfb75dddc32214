/*
 * Supplies a ValueResult each time get is called.
 */
package unnamed;

public interface ValueSource {
    ValueResult get();
}
