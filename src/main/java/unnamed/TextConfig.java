/*
 * Builds a BaseTextConfig from one string, passing null, false and 1 for the rest.
 */
package unnamed;

public final class TextConfig extends BaseTextConfig {
    public TextConfig(String str) {
        super(str, null, false, 1);
    }
}
