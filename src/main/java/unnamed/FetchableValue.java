/*
 * A ReadableState that also exposes a value through fetch().
 */
package unnamed;

public interface FetchableValue extends ReadableState {
    Object fetch();
}
