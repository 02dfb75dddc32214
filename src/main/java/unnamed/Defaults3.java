/*
 * Holds one shared DefaultPolicy, built once at class load from a kind-26 DefaultValueFactory.
 */
package unnamed;

public abstract class Defaults3 {
  public static final DefaultPolicy DEFAULT_POLICY;

  static {
    DefaultValueFactory defaultValueFactory = new DefaultValueFactory((byte) 26);
    DEFAULT_POLICY = new DefaultPolicy(defaultValueFactory, (byte) 0);
  }
}
