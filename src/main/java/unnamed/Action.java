/*
 * Declares a no-argument callback whose invoke returns an arbitrary result.
 */
package unnamed;

public interface Action extends SuspendFunctionBase {
  Object invoke();
}
