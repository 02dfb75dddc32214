/*
 * Interface that exposes the shared DefaultsKey instance as the constant DEFAULT.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultsKey DEFAULT = DefaultsKey.INSTANCE;
}
