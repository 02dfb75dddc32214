/*
 * Declares a single method that returns an ab0.
 */
package unnamed;

public interface za0 {
   ab0 getCameraXConfig();
}
