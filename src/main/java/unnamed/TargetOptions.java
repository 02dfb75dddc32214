/*
 * Declares option keys for a target's name, of type String, and its class, of type Class.
 */
package unnamed;

public interface TargetOptions extends BaseConfig {
   Option TARGET_NAME = new Option("camerax.core.target.name", String.class, null);
   Option TARGET_CLASS = new Option("camerax.core.target.class", Class.class, null);
}
